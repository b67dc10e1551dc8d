/*
 * Declares the leaderboard layout's views as public final fields and provides static factories
 * that inflate or bind that layout. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.activity_leaderboard, using DataBindingUtil's default
 * component when none is given. The subclass ActivityLeaderboardBindingImpl passes the mapped
 * views into the protected constructor, which sets each field once.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.veldetor.R;
import com.veldetor.ui.tablayout.CustomTabLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Views that carry no expressions appear only as fields here; callers reach them through these
 * fields rather than through findViewById.
 */
public abstract class ActivityLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivProfile1;

  @NonNull
  public final RoundedImageView ivProfile2;

  @NonNull
  public final RoundedImageView ivProfile3;

  @NonNull
  public final LinearLayout llFirstUserDetail;

  @NonNull
  public final LinearLayout llFirstUserPro;

  @NonNull
  public final LinearLayout llSecondUserDetail;

  @NonNull
  public final LinearLayout llSecondUserProfile;

  @NonNull
  public final LinearLayout llThirdUserDetail;

  @NonNull
  public final LinearLayout llThirdUserProfile;

  /**
   * The pager and the two tab layouts are only held here; nothing in this binding links them to
   * each other.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final CustomTabLayout tabLayout2;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvPoints1;

  @NonNull
  public final TextView tvPoints2;

  @NonNull
  public final TextView tvPoints3;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable sources the subclass watches, and
   * ActivityLeaderboardBindingImpl passes 0. The argument order must match the subclass's casts,
   * because each view is assigned by position.
   */
  protected ActivityLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AVLoadingIndicatorView avi, CollapsingToolbarLayout collapsingToolbar,
      LinearLayout headerView, ImageView ivBack, RoundedImageView ivProfile1,
      RoundedImageView ivProfile2, RoundedImageView ivProfile3, LinearLayout llFirstUserDetail,
      LinearLayout llFirstUserPro, LinearLayout llSecondUserDetail,
      LinearLayout llSecondUserProfile, LinearLayout llThirdUserDetail,
      LinearLayout llThirdUserProfile, ViewPager pager, CustomTabLayout tabLayout,
      CustomTabLayout tabLayout2, TextView tvName1, TextView tvName2, TextView tvName3,
      TextView tvPoints1, TextView tvPoints2, TextView tvPoints3, TextView tvTitle) {
    // The base class must be set up before the fields are assigned, as Java requires super to run
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.avi = avi;
    this.collapsingToolbar = collapsingToolbar;
    this.headerView = headerView;
    this.ivBack = ivBack;
    this.ivProfile1 = ivProfile1;
    this.ivProfile2 = ivProfile2;
    this.ivProfile3 = ivProfile3;
    this.llFirstUserDetail = llFirstUserDetail;
    this.llFirstUserPro = llFirstUserPro;
    this.llSecondUserDetail = llSecondUserDetail;
    this.llSecondUserProfile = llSecondUserProfile;
    this.llThirdUserDetail = llThirdUserDetail;
    this.llThirdUserProfile = llThirdUserProfile;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.tabLayout2 = tabLayout2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvPoints1 = tvPoints1;
    this.tvPoints2 = tvPoints2;
    this.tvPoints3 = tvPoints3;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument types the result; a layout other than activity_leaderboard would
    // not give this binding.
    return ViewDataBinding.<ActivityLeaderboardBinding>inflateInternal(inflater, R.layout.activity_leaderboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag make the result a detached view tree.
    return ViewDataBinding.<ActivityLeaderboardBinding>inflateInternal(inflater, R.layout.activity_leaderboard, null, false, component);
  }

  /**
   * Binds an already inflated activity_leaderboard view instead of inflating a new one.
   */
  public static ActivityLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding for R.layout.activity_leaderboard.
    return (ActivityLeaderboardBinding)bind(component, view, R.layout.activity_leaderboard);
  }
}
