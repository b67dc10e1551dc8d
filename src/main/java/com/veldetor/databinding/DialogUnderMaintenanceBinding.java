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

public abstract class DialogUnderMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUnderMaintenenanceOk;

  protected DialogUnderMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUnderMaintenenanceOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUnderMaintenenanceOk = tvUnderMaintenenanceOk;
  }

  @NonNull
  public static DialogUnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnderMaintenanceBinding>inflateInternal(inflater, R.layout.dialog_under_maintenance, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUnderMaintenanceBinding>inflateInternal(inflater, R.layout.dialog_under_maintenance, null, false, component);
  }

  public static DialogUnderMaintenanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnderMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUnderMaintenanceBinding)bind(component, view, R.layout.dialog_under_maintenance);
  }
}
