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
import com.wang.avi.AVLoadingIndicatorView;

import com.veldetor.R;

public abstract class ActivitySuperShareOneBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final EditText edDesc;

  @NonNull
  public final LinearLayout flImages;

  @NonNull
  public final ImageView ivLinkProfile;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RoundedImageView ivYoutubePreview;

  @NonNull
  public final ImageView ivYoutubeRemove;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final MaterialCardView llLinkMessage;

  @NonNull
  public final TextView llLocation;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView llOther;

  @NonNull
  public final LinearLayout llPickLocation;

  @NonNull
  public final LinearLayout llShare;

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
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEstimentedPts;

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
  public final TextView tvStep;

  @NonNull
  public final TextView tvSuperShareTitle;

  @NonNull
  public final TextView tvTagFriendName;

  @NonNull
  public final View viewLine;

  protected ActivitySuperShareOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi,
      EditText edDesc,
      LinearLayout flImages,
      ImageView ivLinkProfile,
      ImageView ivNext,
      ImageView ivPlay,
      RoundedImageView ivYoutubePreview,
      ImageView ivYoutubeRemove,
      LinearLayout llCamera,
      LinearLayout llGallery,
      LinearLayout llHeader,
      MaterialCardView llLinkMessage,
      TextView llLocation,
      LinearLayout llMain,
      TextView llOther,
      LinearLayout llPickLocation,
      LinearLayout llShare,
      LinearLayout llTag,
      TextView llTagFriend,
      LinearLayout llYoutube,
      RelativeLayout rlYoutubeView,
      TextView tvAddednewPhoto,
      TextView tvCancel,
      TextView tvEstimentedPts,
      TextView tvLink,
      TextView tvLinkDescription,
      TextView tvLinkTitle,
      TextView tvLocation,
      TextView tvOther,
      TextView tvStep,
      TextView tvSuperShareTitle,
      TextView tvTagFriendName,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.edDesc = edDesc;
    this.flImages = flImages;
    this.ivLinkProfile = ivLinkProfile;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivYoutubePreview = ivYoutubePreview;
    this.ivYoutubeRemove = ivYoutubeRemove;
    this.llCamera = llCamera;
    this.llGallery = llGallery;
    this.llHeader = llHeader;
    this.llLinkMessage = llLinkMessage;
    this.llLocation = llLocation;
    this.llMain = llMain;
    this.llOther = llOther;
    this.llPickLocation = llPickLocation;
    this.llShare = llShare;
    this.llTag = llTag;
    this.llTagFriend = llTagFriend;
    this.llYoutube = llYoutube;
    this.rlYoutubeView = rlYoutubeView;
    this.tvAddednewPhoto = tvAddednewPhoto;
    this.tvCancel = tvCancel;
    this.tvEstimentedPts = tvEstimentedPts;
    this.tvLink = tvLink;
    this.tvLinkDescription = tvLinkDescription;
    this.tvLinkTitle = tvLinkTitle;
    this.tvLocation = tvLocation;
    this.tvOther = tvOther;
    this.tvStep = tvStep;
    this.tvSuperShareTitle = tvSuperShareTitle;
    this.tvTagFriendName = tvTagFriendName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivitySuperShareOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuperShareOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuperShareOneBinding>inflateInternal(inflater, R.layout.activity_super_share_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuperShareOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuperShareOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuperShareOneBinding>inflateInternal(inflater, R.layout.activity_super_share_one, null, false, component);
  }

  public static ActivitySuperShareOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuperShareOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySuperShareOneBinding)bind(component, view, R.layout.activity_super_share_one);
  }
}
