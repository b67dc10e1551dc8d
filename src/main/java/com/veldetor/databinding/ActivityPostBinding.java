/*
 * Exposes typed references to the views of the activity_post layout and static factories that
 * inflate or bind it. The constructor just stores thirty-one views in the order given. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_post, and the
 * shorter overloads supply DataBindingUtil.getDefaultComponent(). No layout variables or
 * observable fields are declared here, so callers work with the views directly.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.veldetor.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Abstract: it only stores views. A subclass must locate them and implement the binding pass
 * declared by ViewDataBinding.
 */
public abstract class ActivityPostBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final EditText edDesc;

  /**
   * Typed ImageView, so only image and View methods are available on it, not child management.
   */
  @NonNull
  public final ImageView flDone;

  @NonNull
  public final LinearLayout flImages;

  @NonNull
  public final ImageView ivLinkProfile;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final RoundedImageView ivYoutubePreview;

  @NonNull
  public final ImageView ivYoutubeRemove;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llGallery;

  /**
   * The only MaterialCardView field; code that styles it as a card works on this field, not on a
   * child view.
   */
  @NonNull
  public final MaterialCardView llLinkMessage;

  /**
   * llLocation, llOther and llTagFriend are all typed TextView. setText works on them directly,
   * and there are no children to look up.
   */
  @NonNull
  public final TextView llLocation;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView llOther;

  @NonNull
  public final LinearLayout llPickLocation;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView llTagFriend;

  @NonNull
  public final LinearLayout llYoutube;

  @NonNull
  public final RelativeLayout rlYoutubeView;

  @NonNull
  public final TextView tvAddednewPhoto;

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
  public final TextView tvPostCancel;

  @NonNull
  public final TextView tvShareNow;

  @NonNull
  public final TextView tvTagFriendName;

  /**
   * Plain View: without a cast, only generic View operations such as visibility apply.
   */
  @NonNull
  public final View viewLine;

  /**
   * Views arrive by position. Twelve parameters are TextView, so swapping two of them still
   * compiles but points a field at the wrong view. A reorder must be matched wherever this
   * constructor is called.
   */
  protected ActivityPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, EditText edDesc, ImageView flDone, LinearLayout flImages,
      ImageView ivLinkProfile, ImageView ivMenu, ImageView ivPlay, ImageView ivYoutube,
      RoundedImageView ivYoutubePreview, ImageView ivYoutubeRemove, LinearLayout llCamera,
      LinearLayout llGallery, MaterialCardView llLinkMessage, TextView llLocation,
      LinearLayout llMain, TextView llOther, LinearLayout llPickLocation, LinearLayout llTag,
      TextView llTagFriend, LinearLayout llYoutube, RelativeLayout rlYoutubeView,
      TextView tvAddednewPhoto, TextView tvLink, TextView tvLinkDescription, TextView tvLinkTitle,
      TextView tvLocation, TextView tvOther, TextView tvPostCancel, TextView tvShareNow,
      TextView tvTagFriendName, View viewLine) {
    // The base class receives the observed-field count; each field below is then assigned exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.edDesc = edDesc;
    this.flDone = flDone;
    this.flImages = flImages;
    this.ivLinkProfile = ivLinkProfile;
    this.ivMenu = ivMenu;
    this.ivPlay = ivPlay;
    this.ivYoutube = ivYoutube;
    this.ivYoutubePreview = ivYoutubePreview;
    this.ivYoutubeRemove = ivYoutubeRemove;
    this.llCamera = llCamera;
    this.llGallery = llGallery;
    this.llLinkMessage = llLinkMessage;
    this.llLocation = llLocation;
    this.llMain = llMain;
    this.llOther = llOther;
    this.llPickLocation = llPickLocation;
    this.llTag = llTag;
    this.llTagFriend = llTagFriend;
    this.llYoutube = llYoutube;
    this.rlYoutubeView = rlYoutubeView;
    this.tvAddednewPhoto = tvAddednewPhoto;
    this.tvLink = tvLink;
    this.tvLinkDescription = tvLinkDescription;
    this.tvLinkTitle = tvLinkTitle;
    this.tvLocation = tvLocation;
    this.tvOther = tvOther;
    this.tvPostCancel = tvPostCancel;
    this.tvShareNow = tvShareNow;
    this.tvTagFriendName = tvTagFriendName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so adapters registered through
    // DataBindingUtil.setDefaultComponent apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, yet both parent-taking overloads end here. Passing R.layout.activity_post
    // keeps the inflated tree and these fields in step.
    return ViewDataBinding.<ActivityPostBinding>inflateInternal(inflater, R.layout.activity_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root is unattached, and the caller must add it, e.g.
    // as the activity content.
    return ViewDataBinding.<ActivityPostBinding>inflateInternal(inflater, R.layout.activity_post, null, false, component);
  }

  public static ActivityPostBinding bind(@NonNull View view) {
    // Adopts an existing view tree instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_post, and the cast expects a binding of this class
    // back.
    return (ActivityPostBinding)bind(component, view, R.layout.activity_post);
  }
}
