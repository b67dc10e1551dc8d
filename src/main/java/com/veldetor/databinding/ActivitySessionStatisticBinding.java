package com.veldetor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldetor.R;

/**
 * Base binding for the spin session summary. Four bindable numbers (old balance, spins played,
 * points earned, current balance) are shown in the four tagged text views.
 */
public abstract class ActivitySessionStatisticBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCurrentBalance;

  @NonNull
  public final TextView tvEarnCoin;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvOldCoin;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvPlaySpin;

  @Bindable
  protected double mOldCoin;

  @Bindable
  protected int mPlaySpin;

  @Bindable
  protected int mEarnCoin;

  @Bindable
  protected double mCurrentBalance;

  /**
   * Parameters follow the alphabetical order of the view fields; the Impl passes its casts in
   * the same order.
   */
  protected ActivitySessionStatisticBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAdPlaceHolder, ImageView ivBack,
      TextView tvCurrentBalance, TextView tvEarnCoin, TextView tvExit, TextView tvOldCoin,
      TextView tvPlay, TextView tvPlaySpin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.ivBack = ivBack;
    this.tvCurrentBalance = tvCurrentBalance;
    this.tvEarnCoin = tvEarnCoin;
    this.tvExit = tvExit;
    this.tvOldCoin = tvOldCoin;
    this.tvPlay = tvPlay;
    this.tvPlaySpin = tvPlaySpin;
  }

  public abstract void setOldCoin(double oldCoin);

  public double getOldCoin() {
    return mOldCoin;
  }

  public abstract void setPlaySpin(int playSpin);

  public int getPlaySpin() {
    return mPlaySpin;
  }

  public abstract void setEarnCoin(int earnCoin);

  public int getEarnCoin() {
    return mEarnCoin;
  }

  public abstract void setCurrentBalance(double currentBalance);

  public double getCurrentBalance() {
    return mCurrentBalance;
  }

  @NonNull
  public static ActivitySessionStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySessionStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySessionStatisticBinding>inflateInternal(inflater, R.layout.activity_session_statistic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySessionStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySessionStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySessionStatisticBinding>inflateInternal(inflater, R.layout.activity_session_statistic, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from activity_session_statistic.
   */
  public static ActivitySessionStatisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySessionStatisticBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySessionStatisticBinding)bind(component, view, R.layout.activity_session_statistic);
  }
}
