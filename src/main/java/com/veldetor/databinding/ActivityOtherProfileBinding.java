/*
 * Declares typed references to the views of the activity_other_profile layout, along with static
 * factories that produce them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. Each bind overload ends in ViewDataBinding.bind. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent() as the component. The constructor only stores the views it
 * is handed, so ActivityOtherProfileBindingImpl must locate them first. Callers then read the
 * public final fields, which are assigned once and never change.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.veldetor.R;
import com.veldetor.ui.tablayout.CustomTabLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Abstract because it only holds view references; ActivityOtherProfileBindingImpl finds the views
 * and implements the binding pass declared by ViewDataBinding.
 */
public abstract class ActivityOtherProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMutuals;

  @NonNull
  public final ImageView ivUnBlockBack;

  @NonNull
  public final RoundedImageView ivUserPic;

  @NonNull
  public final LinearLayout llBlocked;

  @NonNull
  public final LinearLayout llFollowers;

  @NonNull
  public final LinearLayout llFollowing;

  @NonNull
  public final LinearLayout llFriends;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llUnBlock;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout rlBlur;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView tvFollowStatus;

  @NonNull
  public final TextView tvFriendStatus;

  @NonNull
  public final TextView tvMutualsFriend;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvTotalFollowers;

  @NonNull
  public final TextView tvTotalFollowing;

  @NonNull
  public final TextView tvTotalFriends;

  @NonNull
  public final TextView tvUnBlockTitle;

  @NonNull
  public final TextView tvUnblock;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserName2;

  /**
   * Views arrive by position. Twelve parameters are TextView and seven are LinearLayout, so
   * swapping two of the same type still compiles but wires a field to the wrong view. Any change
   * to the order must be matched in the subclass's super call.
   */
  protected ActivityOtherProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AVLoadingIndicatorView avi, CoordinatorLayout clMain,
      CollapsingToolbarLayout collapsingToolbar, LinearLayout headerView, ImageView ivBack,
      ImageView ivChat, ImageView ivMenu, ImageView ivMutuals, ImageView ivUnBlockBack,
      RoundedImageView ivUserPic, LinearLayout llBlocked, LinearLayout llFollowers,
      LinearLayout llFollowing, LinearLayout llFriends, LinearLayout llName, LinearLayout llUnBlock,
      ViewPager pager, RelativeLayout rlBlur, CustomTabLayout tabLayout, TextView tvFollowStatus,
      TextView tvFriendStatus, TextView tvMutualsFriend, TextView tvName, TextView tvName2,
      TextView tvTotalFollowers, TextView tvTotalFollowing, TextView tvTotalFriends,
      TextView tvUnBlockTitle, TextView tvUnblock, TextView tvUserName, TextView tvUserName2) {
    // _localFieldCount tells the base class how many observable fields to track;
    // ActivityOtherProfileBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.avi = avi;
    this.clMain = clMain;
    this.collapsingToolbar = collapsingToolbar;
    this.headerView = headerView;
    this.ivBack = ivBack;
    this.ivChat = ivChat;
    this.ivMenu = ivMenu;
    this.ivMutuals = ivMutuals;
    this.ivUnBlockBack = ivUnBlockBack;
    this.ivUserPic = ivUserPic;
    this.llBlocked = llBlocked;
    this.llFollowers = llFollowers;
    this.llFollowing = llFollowing;
    this.llFriends = llFriends;
    this.llName = llName;
    this.llUnBlock = llUnBlock;
    this.pager = pager;
    this.rlBlur = rlBlur;
    this.tabLayout = tabLayout;
    this.tvFollowStatus = tvFollowStatus;
    this.tvFriendStatus = tvFriendStatus;
    this.tvMutualsFriend = tvMutualsFriend;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvTotalFollowers = tvTotalFollowers;
    this.tvTotalFollowing = tvTotalFollowing;
    this.tvTotalFriends = tvTotalFriends;
    this.tvUnBlockTitle = tvUnBlockTitle;
    this.tvUnblock = tvUnblock;
    this.tvUserName = tvUserName;
    this.tvUserName2 = tvUserName2;
  }

  /**
   * Supplies the default component, so adapters registered through
   * DataBindingUtil.setDefaultComponent apply. Otherwise it behaves like the four-argument form.
   */
  @NonNull
  public static ActivityOtherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet both parent-taking overloads end here. Passing
   * R.layout.activity_other_profile keeps the inflated tree and the fields above in step.
   */
  @Deprecated
  @NonNull
  public static ActivityOtherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherProfileBinding>inflateInternal(inflater, R.layout.activity_other_profile, root, attachToRoot, component);
  }

  /**
   * Same as the component overload below, using the default component.
   */
  @NonNull
  public static ActivityOtherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attach. The returned root is not in any hierarchy, and root
   * layout attributes that need a parent are not resolved, so the caller must add the view itself,
   * e.g. with setContentView.
   */
  @Deprecated
  @NonNull
  public static ActivityOtherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherProfileBinding>inflateInternal(inflater, R.layout.activity_other_profile, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one, using the default
   * component.
   */
  public static ActivityOtherProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of activity_other_profile, because that layout id is what
   * ViewDataBinding.bind is told to expect. The cast assumes a binding of this class comes back.
   */
  @Deprecated
  public static ActivityOtherProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOtherProfileBinding)bind(component, view, R.layout.activity_other_profile);
  }
}
