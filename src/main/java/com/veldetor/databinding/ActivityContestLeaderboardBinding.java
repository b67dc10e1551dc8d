/*
 * Holds typed references to the views of the activity_contest_leaderboard layout and offers static
 * ways to create them. inflate builds the view tree from that layout, and bind attaches to a tree
 * that was already inflated. Both routes go through ViewDataBinding, which creates the concrete
 * subclass, locates each view and passes them to the protected constructor, so each public view
 * field is set once and then stays fixed. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.veldetor.R;
import com.veldetor.ui.tablayout.CustomTabLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Abstract, so a subclass that knows where each view sits in the inflated tree supplies the views,
 * while callers work only with this type and its final fields.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityContestLeaderboardBinding extends ViewDataBinding {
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

  /**
   * Profile images, name labels and point labels come in three sets numbered 1 to 3, and code that
   * fills them must keep each image aligned with the labels of the same number.
   */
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
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSecondUserDetail;

  @NonNull
  public final LinearLayout llSecondUserProfile;

  @NonNull
  public final LinearLayout llThirdUserDetail;

  @NonNull
  public final LinearLayout llThirdUserProfile;

  @NonNull
  public final RecyclerView rvLeaderBoard;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final CustomTabLayout tabLayout2;

  @NonNull
  public final TextView tvEmpty;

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
   * Receives views already located by the caller and stores each in its matching field. Many
   * arguments share a type, so a swapped argument still compiles but puts a view in the wrong
   * field. _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks.
   */
  protected ActivityContestLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AVLoadingIndicatorView avi, CollapsingToolbarLayout collapsingToolbar,
      LinearLayout headerView, ImageView ivBack, RoundedImageView ivProfile1, RoundedImageView ivProfile2,
      RoundedImageView ivProfile3, LinearLayout llFirstUserDetail, LinearLayout llFirstUserPro,
      LinearLayout llMain, LinearLayout llSecondUserDetail, LinearLayout llSecondUserProfile,
      LinearLayout llThirdUserDetail, LinearLayout llThirdUserProfile, RecyclerView rvLeaderBoard,
      ShimmerFrameLayout shimmerViewContainer, CustomTabLayout tabLayout, CustomTabLayout tabLayout2,
      TextView tvEmpty, TextView tvName1, TextView tvName2, TextView tvName3, TextView tvPoints1,
      TextView tvPoints2, TextView tvPoints3, TextView tvTitle) {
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
    this.llMain = llMain;
    this.llSecondUserDetail = llSecondUserDetail;
    this.llSecondUserProfile = llSecondUserProfile;
    this.llThirdUserDetail = llThirdUserDetail;
    this.llThirdUserProfile = llThirdUserProfile;
    this.rvLeaderBoard = rvLeaderBoard;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tabLayout = tabLayout;
    this.tabLayout2 = tabLayout2;
    this.tvEmpty = tvEmpty;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvPoints1 = tvPoints1;
    this.tvPoints2 = tvPoints2;
    this.tvPoints3 = tvPoints3;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates the layout into root when attachToRoot is true. With false, root only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityContestLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContestLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContestLeaderboardBinding>inflateInternal(inflater, R.layout.activity_contest_leaderboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout parameters from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityContestLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContestLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContestLeaderboardBinding>inflateInternal(inflater, R.layout.activity_contest_leaderboard, null, false, component);
  }

  /**
   * Wraps a view that was inflated from activity_contest_leaderboard, and the layout id passed on
   * tells ViewDataBinding which binding to create for it.
   */
  public static ActivityContestLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContestLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContestLeaderboardBinding)bind(component, view, R.layout.activity_contest_leaderboard);
  }
}
