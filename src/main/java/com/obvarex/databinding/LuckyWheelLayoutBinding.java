/*
 * Gives typed access to the ImageView and WheelView of lucky_wheel_layout, and creates bindings
 * either by inflating that layout or by attaching to a view already inflated from it. Each inflate
 * or bind overload without a component argument passes DataBindingUtil's default binding component
 * to its matching overload. Those overloads then build the concrete binding through
 * ViewDataBinding's shared helpers, with the layout id fixed to lucky_wheel_layout.
 */
package com.obvarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obvarex.WheelView;

public abstract class LuckyWheelLayoutBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivStart;
  @NonNull
  public final WheelView wvMainWheel;
  // methods
  protected LuckyWheelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStart, WheelView wvMainWheel) {
    // The two view references are final and must arrive already located in the inflated tree; the
    // subclass passes them in from its bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStart = ivStart;
    this.wvMainWheel = wvMainWheel;
  }
  // inflaters
  @NonNull
  public static LuckyWheelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LuckyWheelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters, and the caller
    // must add the returned root view itself.
    return ViewDataBinding.<LuckyWheelLayoutBinding>inflateInternal(inflater, com.obvarex.R.layout.lucky_wheel_layout, root, attachToRoot, component);
  }
  @NonNull
  public static LuckyWheelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LuckyWheelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LuckyWheelLayoutBinding>inflateInternal(inflater, com.obvarex.R.layout.lucky_wheel_layout, null, false, component);
  }
  public static LuckyWheelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LuckyWheelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from lucky_wheel_layout, since that layout id
    // is what bind is asked to match.
    return (LuckyWheelLayoutBinding)bind(component, view, com.obvarex.R.layout.lucky_wheel_layout);
  }
}
