package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.veldetor.R;

/**
 * Binding for activity_scratch_reward; views only, no bindable variables.
 */
public abstract class ActivityScratchRewardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvScratchNow;

  /**
   * Parameters follow the alphabetical order of the view fields; the Impl passes its casts in
   * the same order.
   */
  protected ActivityScratchRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdPlaceHolder, View toolbar, TextView tvScratchNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.toolbar = toolbar;
    this.tvScratchNow = tvScratchNow;
  }

  @NonNull
  public static ActivityScratchRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScratchRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScratchRewardBinding>inflateInternal(inflater, R.layout.activity_scratch_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScratchRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScratchRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScratchRewardBinding>inflateInternal(inflater, R.layout.activity_scratch_reward, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from activity_scratch_reward.
   */
  public static ActivityScratchRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScratchRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScratchRewardBinding)bind(component, view, R.layout.activity_scratch_reward);
  }
}
