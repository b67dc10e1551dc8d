/*
 * Gives typed access to the views of the activity_contest_ranking layout, plus static inflate and
 * bind entry points that produce an instance through ViewDataBinding. The constructor stores each
 * located view in a final field. The overloads without a component fill in DataBindingUtil's
 * default component before delegating.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.veldetor.R;

/**
 * Callers do not construct this directly; the subclass that ViewDataBinding creates supplies the
 * views.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityContestRankingBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivContest;

  @NonNull
  public final LinearLayout llNodataFound;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final RecyclerView rvRanks;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Held as a plain View, so callers reach only View members unless they cast the value.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvCheckState;

  @NonNull
  public final TextView tvContestTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWinners;

  @NonNull
  public final TextView tvWinningPoints;

  /**
   * The argument order must match the subclass's call. With twelve TextView parameters in a row, a
   * swap still compiles but sends a view to the wrong field.
   */
  protected ActivityContestRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivContest, LinearLayout llNodataFound, LinearLayout llReward,
      RecyclerView rvRanks, ShimmerFrameLayout shimmerViewContainer, SwipeRefreshLayout swipeRefresh,
      View toolbar, TextView tvAddFriend, TextView tvCheckState, TextView tvContestTitle,
      TextView tvDesc, TextView tvFriend, TextView tvNoDataFound, TextView tvRewards,
      TextView tvStatus, TextView tvWinners, TextView tvWinningPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContest = ivContest;
    this.llNodataFound = llNodataFound;
    this.llReward = llReward;
    this.rvRanks = rvRanks;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvAddFriend = tvAddFriend;
    this.tvCheckState = tvCheckState;
    this.tvContestTitle = tvContestTitle;
    this.tvDesc = tvDesc;
    this.tvFriend = tvFriend;
    this.tvNoDataFound = tvNoDataFound;
    this.tvRewards = tvRewards;
    this.tvStatus = tvStatus;
    this.tvWinners = tvWinners;
    this.tvWinningPoints = tvWinningPoints;
  }

  /**
   * With attachToRoot false, root only provides layout parameters, and the returned root view is
   * not yet in the hierarchy.
   */
  @NonNull
  public static ActivityContestRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContestRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContestRankingBinding>inflateInternal(inflater, R.layout.activity_contest_ranking, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so no container layout parameters are applied.
   */
  @NonNull
  public static ActivityContestRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContestRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContestRankingBinding>inflateInternal(inflater, R.layout.activity_contest_ranking, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_contest_ranking tree, and the layout id tells
   * ViewDataBinding which binding to create.
   */
  public static ActivityContestRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This form lets a caller pass its own component, while the other overloads always use the
   * default one.
   */
  @Deprecated
  public static ActivityContestRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContestRankingBinding)bind(component, view, R.layout.activity_contest_ranking);
  }
}
