package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import com.veldetor.R;

public abstract class DialogMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContactUs;

  @NonNull
  public final ImageView ivContests;

  @NonNull
  public final ImageView ivFriends;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivLeaderBoard;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivPhotos;

  @NonNull
  public final RoundedImageView ivProfilePic;

  @NonNull
  public final ImageView ivRateUs;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivVideoGuide;

  @NonNull
  public final ImageView ivViewedProfile;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayout llContests;

  @NonNull
  public final LinearLayout llFriends;

  @NonNull
  public final LinearLayout llInvites;

  @NonNull
  public final LinearLayout llLeaderboard;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llPhotos;

  @NonNull
  public final LinearLayout llRateUs;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final LinearLayout llTransaction;

  @NonNull
  public final LinearLayout llVideoGuide;

  @NonNull
  public final LinearLayout llViewdMyProfile;

  @NonNull
  public final RelativeLayout moreBottomSheet;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvViewedProfile;

  protected DialogMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContactUs,
      ImageView ivContests,
      ImageView ivFriends,
      ImageView ivHistory,
      ImageView ivInvite,
      ImageView ivLeaderBoard,
      ImageView ivLogout,
      ImageView ivPhotos,
      RoundedImageView ivProfilePic,
      ImageView ivRateUs,
      ImageView ivSettings,
      ImageView ivVideoGuide,
      ImageView ivViewedProfile,
      LinearLayout llContactUs,
      LinearLayout llContests,
      LinearLayout llFriends,
      LinearLayout llInvites,
      LinearLayout llLeaderboard,
      LinearLayout llLogout,
      LinearLayout llPhotos,
      LinearLayout llRateUs,
      LinearLayout llSettings,
      LinearLayout llTransaction,
      LinearLayout llVideoGuide,
      LinearLayout llViewdMyProfile,
      RelativeLayout moreBottomSheet,
      TextView tvFriends,
      TextView tvViewedProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContactUs = ivContactUs;
    this.ivContests = ivContests;
    this.ivFriends = ivFriends;
    this.ivHistory = ivHistory;
    this.ivInvite = ivInvite;
    this.ivLeaderBoard = ivLeaderBoard;
    this.ivLogout = ivLogout;
    this.ivPhotos = ivPhotos;
    this.ivProfilePic = ivProfilePic;
    this.ivRateUs = ivRateUs;
    this.ivSettings = ivSettings;
    this.ivVideoGuide = ivVideoGuide;
    this.ivViewedProfile = ivViewedProfile;
    this.llContactUs = llContactUs;
    this.llContests = llContests;
    this.llFriends = llFriends;
    this.llInvites = llInvites;
    this.llLeaderboard = llLeaderboard;
    this.llLogout = llLogout;
    this.llPhotos = llPhotos;
    this.llRateUs = llRateUs;
    this.llSettings = llSettings;
    this.llTransaction = llTransaction;
    this.llVideoGuide = llVideoGuide;
    this.llViewdMyProfile = llViewdMyProfile;
    this.moreBottomSheet = moreBottomSheet;
    this.tvFriends = tvFriends;
    this.tvViewedProfile = tvViewedProfile;
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMoreBinding>inflateInternal(inflater, R.layout.dialog_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMoreBinding>inflateInternal(inflater, R.layout.dialog_more, null, false, component);
  }

  public static DialogMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMoreBinding)bind(component, view, R.layout.dialog_more);
  }
}
