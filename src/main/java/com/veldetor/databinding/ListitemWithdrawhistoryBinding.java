/*
 * Abstract binding type for the withdraw-history list row. It exposes seven views and a bindable
 * WithdrawItemViewModel, and leaves setViewModel abstract for the subclass that stores the model
 * and schedules rebinding. The static inflate and bind methods create or attach an instance for
 * R.layout.listitem_withdrawhistory, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldetor.R;
import com.veldetor.ui.transaction.withdrawHistory.WithdrawItemViewModel;

public abstract class ListitemWithdrawhistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransDate;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it as stored, possibly
   * null.
   */
  @Bindable
  protected WithdrawItemViewModel mViewModel;

  /**
   * Stores the views found by the subclass constructor; the fields are final, so each binding
   * keeps the same views for its whole life.
   */
  protected ListitemWithdrawhistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAdPlaceHolder, LinearLayout llMessage, TextView tvAmount,
      TextView tvMonth, TextView tvName, TextView tvStatus, TextView tvTransDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.llMessage = llMessage;
    this.tvAmount = tvAmount;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTransDate = tvTransDate;
  }

  public abstract void setViewModel(@Nullable WithdrawItemViewModel viewModel);

  @Nullable
  public WithdrawItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default component.
   */
  @NonNull
  public static ListitemWithdrawhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemWithdrawhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemWithdrawhistoryBinding>inflateInternal(inflater, R.layout.listitem_withdrawhistory, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemWithdrawhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemWithdrawhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ListitemWithdrawhistoryBinding>inflateInternal(inflater, R.layout.listitem_withdrawhistory, null, false, component);
  }

  public static ListitemWithdrawhistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemWithdrawhistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view; the cast assumes the view came from
    // listitem_withdrawhistory.
    return (ListitemWithdrawhistoryBinding)bind(component, view, R.layout.listitem_withdrawhistory);
  }
}
