package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldetor.R;

/**
 * Binding for dialog_win_coin; views only, no bindable variables.
 */
public abstract class DialogWinCoinBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOkWin;

  @NonNull
  public final TextView tvPoint;

  /**
   * Parameters follow the alphabetical order of the view fields; the Impl passes its casts in
   * the same order.
   */
  protected DialogWinCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOkWin, TextView tvPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOkWin = tvOkWin;
    this.tvPoint = tvPoint;
  }

  @NonNull
  public static DialogWinCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWinCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWinCoinBinding>inflateInternal(inflater, R.layout.dialog_win_coin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWinCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWinCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWinCoinBinding>inflateInternal(inflater, R.layout.dialog_win_coin, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from dialog_win_coin.
   */
  public static DialogWinCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWinCoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWinCoinBinding)bind(component, view, R.layout.dialog_win_coin);
  }
}
