/*
 * Declares the binding type for the listitem_feed feed row layout. It holds one final reference to
 * each view in the row that has an id, and a PostViewModel variable. The static inflate and bind
 * methods create an instance from a LayoutInflater or an existing view. Each method without a
 * component argument fills in DataBindingUtil's default component and forwards to the deprecated
 * overload that takes one. A concrete subclass supplies setViewModel and the binding logic.
 */
package com.veldetor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.veldetor.R;
import com.veldetor.ui.home.homeFragment.PostViewModel;
import com.veldetor.view.SquareLinearLayout;

/**
 * The base class is abstract: it only exposes the views and the bindable view model, and a
 * concrete subclass performs the bindings.
 */
public abstract class ListitemFeedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLinkProfile;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMutuals;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final LottieAnimationView ivSupperAnim;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llFeed;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final MaterialCardView llLinkMessage;

  @NonNull
  public final LinearLayout llOtherProfile;

  @NonNull
  public final LinearLayout llPartOne;

  @NonNull
  public final LinearLayout llPartTwo;

  @NonNull
  public final LinearLayout llProfilePic;

  @NonNull
  public final SquareLinearLayout llSLL;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSharePostUser;

  @NonNull
  public final LinearLayout llViews;

  @NonNull
  public final ImageView mapYoutubeImage;

  @NonNull
  public final FrameLayout rlMedias;

  @NonNull
  public final TextView tvAddednewPhoto;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIsEdited;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvLinkDescription;

  @NonNull
  public final TextView tvLinkTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvOtherLbl;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvShares;

  @NonNull
  public final TextView tvSupers;

  @NonNull
  public final TextView tvTagFriend;

  @NonNull
  public final TextView tvTagFriendName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final View viewLine;

  @Bindable
  protected PostViewModel mViewModel;

  /**
   * Called by the concrete subclass with views already taken from the inflated layout; the
   * constructor only stores them, so each field is fixed for the life of the binding.
   */
  protected ListitemFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdPlaceHolder, ImageView ivLike, ImageView ivLinkProfile, ImageView ivMenu,
      ImageView ivMutuals, ImageView ivPost, RoundedImageView ivProfile,
      LottieAnimationView ivSupperAnim, LinearLayout llComments, LinearLayout llEdit,
      LinearLayout llFeed, LinearLayout llLike, MaterialCardView llLinkMessage,
      LinearLayout llOtherProfile, LinearLayout llPartOne, LinearLayout llPartTwo,
      LinearLayout llProfilePic, SquareLinearLayout llSLL, LinearLayout llShare,
      LinearLayout llSharePostUser, LinearLayout llViews, ImageView mapYoutubeImage,
      FrameLayout rlMedias, TextView tvAddednewPhoto, TextView tvComments, TextView tvCount,
      TextView tvDesc, TextView tvIsEdited, TextView tvLike, TextView tvLink,
      TextView tvLinkDescription, TextView tvLinkTitle, TextView tvLocation, TextView tvOther,
      TextView tvOtherLbl, TextView tvReadMore, TextView tvShares, TextView tvSupers,
      TextView tvTagFriend, TextView tvTagFriendName, TextView tvTime, TextView tvUserName,
      ViewFlipper viewFlipper, View viewLine) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.ivLike = ivLike;
    this.ivLinkProfile = ivLinkProfile;
    this.ivMenu = ivMenu;
    this.ivMutuals = ivMutuals;
    this.ivPost = ivPost;
    this.ivProfile = ivProfile;
    this.ivSupperAnim = ivSupperAnim;
    this.llComments = llComments;
    this.llEdit = llEdit;
    this.llFeed = llFeed;
    this.llLike = llLike;
    this.llLinkMessage = llLinkMessage;
    this.llOtherProfile = llOtherProfile;
    this.llPartOne = llPartOne;
    this.llPartTwo = llPartTwo;
    this.llProfilePic = llProfilePic;
    this.llSLL = llSLL;
    this.llShare = llShare;
    this.llSharePostUser = llSharePostUser;
    this.llViews = llViews;
    this.mapYoutubeImage = mapYoutubeImage;
    this.rlMedias = rlMedias;
    this.tvAddednewPhoto = tvAddednewPhoto;
    this.tvComments = tvComments;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvIsEdited = tvIsEdited;
    this.tvLike = tvLike;
    this.tvLink = tvLink;
    this.tvLinkDescription = tvLinkDescription;
    this.tvLinkTitle = tvLinkTitle;
    this.tvLocation = tvLocation;
    this.tvOther = tvOther;
    this.tvOtherLbl = tvOtherLbl;
    this.tvReadMore = tvReadMore;
    this.tvShares = tvShares;
    this.tvSupers = tvSupers;
    this.tvTagFriend = tvTagFriend;
    this.tvTagFriendName = tvTagFriendName;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.viewFlipper = viewFlipper;
    this.viewLine = viewLine;
  }

  /**
   * Implemented by the concrete subclass, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PostViewModel viewModel);

  @Nullable
  public PostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListitemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.listitem_feed and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<ListitemFeedBinding>inflateInternal(inflater, R.layout.listitem_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemFeedBinding>inflateInternal(inflater, R.layout.listitem_feed, null, false, component);
  }

  /**
   * Wraps a view already inflated from listitem_feed instead of inflating a new one.
   */
  public static ListitemFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for R.layout.listitem_feed; the cast assumes the
    // view came from that layout.
    return (ListitemFeedBinding)bind(component, view, R.layout.listitem_feed);
  }
}
