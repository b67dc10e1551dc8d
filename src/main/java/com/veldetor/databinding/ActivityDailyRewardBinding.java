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

import com.obvarex.LuckyWheel;
import com.veldetor.R;

/**
 * Binding for activity_daily_reward (the lucky wheel screen); views only, no bindable variables.
 */
public abstract class ActivityDailyRewardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final LuckyWheel lwvPoint;

  @NonNull
  public final RelativeLayout rlWinner;

  @NonNull
  public final TextView tvSpin;

  @NonNull
  public final TextView tvSpinHistory;

  @NonNull
  public final TextView tvWinnerName;

  @NonNull
  public final TextView tvWinningAmount;

  @NonNull
  public final TextView tvWinningTime;

  /**
   * Parameters follow the alphabetical order of the view fields; the Impl passes its casts in
   * the same order.
   */
  protected ActivityDailyRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, ImageView ivBack, ImageView ivSound, LuckyWheel lwvPoint,
      RelativeLayout rlWinner, TextView tvSpin, TextView tvSpinHistory, TextView tvWinnerName,
      TextView tvWinningAmount, TextView tvWinningTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.ivBack = ivBack;
    this.ivSound = ivSound;
    this.lwvPoint = lwvPoint;
    this.rlWinner = rlWinner;
    this.tvSpin = tvSpin;
    this.tvSpinHistory = tvSpinHistory;
    this.tvWinnerName = tvWinnerName;
    this.tvWinningAmount = tvWinningAmount;
    this.tvWinningTime = tvWinningTime;
  }

  @NonNull
  public static ActivityDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDailyRewardBinding>inflateInternal(inflater, R.layout.activity_daily_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDailyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDailyRewardBinding>inflateInternal(inflater, R.layout.activity_daily_reward, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from activity_daily_reward.
   */
  public static ActivityDailyRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDailyRewardBinding)bind(component, view, R.layout.activity_daily_reward);
  }
}
