/*
 * Base binding for the list_item_task layout: it exposes four views and keeps three bindable
 * values, a position, a status and a title, which the concrete subclass turns into view state.
 * Getters return the stored fields. Setters are abstract so the subclass can mark its dirty flags
 * and schedule a rebind on each change. Static inflate and bind factories create or attach the
 * binding, and the shorter overloads supply the default binding component.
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

public abstract class ListItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final LinearLayout llmain;

  @NonNull
  public final TextView tvCompleteIt;

  @NonNull
  public final TextView tvDesc;

  @Bindable
  protected int mPos;

  @Bindable
  protected int mStatus;

  @Bindable
  protected String mTitle;

  protected ListItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdPlaceHolder, LinearLayout llmain, TextView tvCompleteIt, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.llmain = llmain;
    this.tvCompleteIt = tvCompleteIt;
    this.tvDesc = tvDesc;
  }

  /**
   * Implementations store the value and trigger a rebind; writing mPos directly would leave the
   * views showing the old value.
   */
  public abstract void setPos(int pos);

  public int getPos() {
    return mPos;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setStatus(int status);

  public int getStatus() {
    return mStatus;
  }

  @NonNull
  public static ListItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_task, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout params until a container adds it.
    return (ListItemTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_task, null, false, component);
  }

  public static ListItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemTaskBinding)bind(component, view, R.layout.list_item_task);
  }
}
