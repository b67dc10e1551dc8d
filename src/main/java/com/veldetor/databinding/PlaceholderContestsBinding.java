package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldetor.R;

/**
 * Binding for placeholder_contests, the grey loading card; it has neither view fields nor variables.
 */
public abstract class PlaceholderContestsBinding extends ViewDataBinding {
  /**
   * Parameters follow the alphabetical order of the view fields; the Impl passes its casts in
   * the same order.
   */
  protected PlaceholderContestsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PlaceholderContestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaceholderContestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlaceholderContestsBinding>inflateInternal(inflater, R.layout.placeholder_contests, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceholderContestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaceholderContestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlaceholderContestsBinding>inflateInternal(inflater, R.layout.placeholder_contests, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from placeholder_contests.
   */
  public static PlaceholderContestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceholderContestsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlaceholderContestsBinding)bind(component, view, R.layout.placeholder_contests);
  }
}
