package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;
import com.wang.avi.AVLoadingIndicatorView;

import com.veldetor.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText edMobileNo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llGetOtp;

  @NonNull
  public final LinearLayout llMobileNo;

  @NonNull
  public final TextView tvForgotPass;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi,
      CountryCodePicker ccp,
      EditText edMobileNo,
      ImageView ivLogo,
      LinearLayout llGetOtp,
      LinearLayout llMobileNo,
      TextView tvForgotPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.ccp = ccp;
    this.edMobileNo = edMobileNo;
    this.ivLogo = ivLogo;
    this.llGetOtp = llGetOtp;
    this.llMobileNo = llMobileNo;
    this.tvForgotPass = tvForgotPass;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
