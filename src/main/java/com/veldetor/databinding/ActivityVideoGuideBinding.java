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
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binding for activity_video_guide; views only, no bindable variables.
 */
public abstract class ActivityVideoGuideBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final RecyclerView rvVideoGuide;

  @NonNull
  public final View toolbar;

  /**
   * Parameters follow the alphabetical order of the view fields; the Impl passes its casts in
   * the same order.
   */
  protected ActivityVideoGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, RecyclerView rvVideoGuide, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.rvVideoGuide = rvVideoGuide;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityVideoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoGuideBinding>inflateInternal(inflater, R.layout.activity_video_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoGuideBinding>inflateInternal(inflater, R.layout.activity_video_guide, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from activity_video_guide.
   */
  public static ActivityVideoGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoGuideBinding)bind(component, view, R.layout.activity_video_guide);
  }
}
