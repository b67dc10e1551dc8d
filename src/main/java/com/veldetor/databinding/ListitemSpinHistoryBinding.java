/*
 * Declares the spin-history list item binding: its root LinearLayout, a bindable SpinHistory
 * property, and static ways to inflate listitem_spin_history or bind an inflated view. Overloads
 * without a component argument forward with DataBindingUtil.getDefaultComponent(). Writing the
 * property is left to the subclass, which also triggers the rebind.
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
import android.widget.LinearLayout;

import com.veldetor.R;
import com.veldetor.data.network.model.SpinHistory;

public abstract class ListitemSpinHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @Bindable
  protected SpinHistory mSpinHistory;

  protected ListitemSpinHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
  }

  /**
   * Implementations must store the value and schedule a rebind, as the subclass does with dirty
   * bit 0x1.
   */
  public abstract void setSpinHistory(@Nullable SpinHistory spinHistory);

  @Nullable
  public SpinHistory getSpinHistory() {
    // Returns the last value passed to setSpinHistory, or null if none was set.
    return mSpinHistory;
  }

  @NonNull
  public static ListitemSpinHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSpinHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<ListitemSpinHistoryBinding>inflateInternal(inflater, R.layout.listitem_spin_history, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemSpinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSpinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemSpinHistoryBinding>inflateInternal(inflater, R.layout.listitem_spin_history, null, false, component);
  }

  public static ListitemSpinHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemSpinHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from listitem_spin_history for the cast to this type to hold.
    return (ListitemSpinHistoryBinding)bind(component, view, R.layout.listitem_spin_history);
  }
}
