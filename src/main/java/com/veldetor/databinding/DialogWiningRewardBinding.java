package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldetor.R;

/**
 * Binding for dialog_wining_reward; its only view field is the reward list.
 */
public abstract class DialogWiningRewardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvReward;

  /**
   * Parameters follow the alphabetical order of the view fields; the Impl passes its casts in
   * the same order.
   */
  protected DialogWiningRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReward = rvReward;
  }

  @NonNull
  public static DialogWiningRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWiningRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWiningRewardBinding>inflateInternal(inflater, R.layout.dialog_wining_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWiningRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWiningRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWiningRewardBinding>inflateInternal(inflater, R.layout.dialog_wining_reward, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from dialog_wining_reward.
   */
  public static DialogWiningRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWiningRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWiningRewardBinding)bind(component, view, R.layout.dialog_wining_reward);
  }
}
