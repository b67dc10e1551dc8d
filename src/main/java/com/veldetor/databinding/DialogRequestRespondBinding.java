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

public abstract class DialogRequestRespondBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancelRequest;

  @NonNull
  public final TextView tvConfirm;

  protected DialogRequestRespondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancelRequest,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancelRequest = tvCancelRequest;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogRequestRespondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRequestRespondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRequestRespondBinding>inflateInternal(inflater, R.layout.dialog_request_respond, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRequestRespondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRequestRespondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRequestRespondBinding>inflateInternal(inflater, R.layout.dialog_request_respond, null, false, component);
  }

  public static DialogRequestRespondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRequestRespondBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRequestRespondBinding)bind(component, view, R.layout.dialog_request_respond);
  }
}
