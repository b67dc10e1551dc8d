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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

import com.veldetor.R;

public abstract class ActivityRegisterVerificationTwoBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final EditText edMobileNo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llVerification;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvMobileCode;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvStep2;

  protected ActivityRegisterVerificationTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi,
      EditText edMobileNo,
      ImageView ivLogo,
      LinearLayout llHeader,
      LinearLayout llMain,
      LinearLayout llMobile,
      LinearLayout llVerification,
      LinearLayout llVerificationCode,
      RelativeLayout rlMain,
      TextView tvDesc,
      TextView tvHeading,
      TextView tvMobileCode,
      TextView tvRegister,
      TextView tvResend,
      TextView tvStep2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.edMobileNo = edMobileNo;
    this.ivLogo = ivLogo;
    this.llHeader = llHeader;
    this.llMain = llMain;
    this.llMobile = llMobile;
    this.llVerification = llVerification;
    this.llVerificationCode = llVerificationCode;
    this.rlMain = rlMain;
    this.tvDesc = tvDesc;
    this.tvHeading = tvHeading;
    this.tvMobileCode = tvMobileCode;
    this.tvRegister = tvRegister;
    this.tvResend = tvResend;
    this.tvStep2 = tvStep2;
  }

  @NonNull
  public static ActivityRegisterVerificationTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterVerificationTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterVerificationTwoBinding>inflateInternal(inflater, R.layout.activity_register_verification_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterVerificationTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterVerificationTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterVerificationTwoBinding>inflateInternal(inflater, R.layout.activity_register_verification_two, null, false, component);
  }

  public static ActivityRegisterVerificationTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterVerificationTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterVerificationTwoBinding)bind(component, view, R.layout.activity_register_verification_two);
  }
}
