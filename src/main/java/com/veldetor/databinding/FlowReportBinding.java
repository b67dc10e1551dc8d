package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldetor.R;

public abstract class FlowReportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFlowLayout;

  @NonNull
  public final TextView tvReasonName;

  protected FlowReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFlowLayout,
      TextView tvReasonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFlowLayout = llFlowLayout;
    this.tvReasonName = tvReasonName;
  }

  @NonNull
  public static FlowReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlowReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlowReportBinding>inflateInternal(inflater, R.layout.flow_report, root, attachToRoot, component);
  }

  @NonNull
  public static FlowReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlowReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FlowReportBinding>inflateInternal(inflater, R.layout.flow_report, null, false, component);
  }

  public static FlowReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlowReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FlowReportBinding)bind(component, view, R.layout.flow_report);
  }
}
