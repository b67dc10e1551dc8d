package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldetor.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binding for activity_monthly_reward; views only, no bindable variables.
 */
public abstract class ActivityMonthlyRewardBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView aviPage;

  @NonNull
  public final FloatingActionButton fabRule;

  @NonNull
  public final RecyclerView rvMonthlyReward;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvRewards;

  /**
   * Parameters follow the alphabetical order of the view fields; the Impl passes its casts in
   * the same order.
   */
  protected ActivityMonthlyRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView aviPage, FloatingActionButton fabRule, RecyclerView rvMonthlyReward,
      View toolbar, TextView tvDiamond, TextView tvRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aviPage = aviPage;
    this.fabRule = fabRule;
    this.rvMonthlyReward = rvMonthlyReward;
    this.toolbar = toolbar;
    this.tvDiamond = tvDiamond;
    this.tvRewards = tvRewards;
  }

  @NonNull
  public static ActivityMonthlyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonthlyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMonthlyRewardBinding>inflateInternal(inflater, R.layout.activity_monthly_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMonthlyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonthlyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMonthlyRewardBinding>inflateInternal(inflater, R.layout.activity_monthly_reward, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from activity_monthly_reward.
   */
  public static ActivityMonthlyRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonthlyRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMonthlyRewardBinding)bind(component, view, R.layout.activity_monthly_reward);
  }
}
