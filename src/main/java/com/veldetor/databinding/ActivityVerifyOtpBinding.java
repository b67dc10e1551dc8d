package com.veldetor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

import com.veldetor.R;

public abstract class ActivityVerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final EditText edConfPassword;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edVerificationCode;

  @NonNull
  public final LinearLayout llConfPassword;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final LinearLayout llVerifyResend;

  @NonNull
  public final TextView tvForgotPass;

  @NonNull
  public final TextView tvResend;

  @Bindable
  protected boolean mIsSignUp;

  @Bindable
  protected java.lang.String mContactNo;

  protected ActivityVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi,
      EditText edConfPassword,
      EditText edPassword,
      EditText edVerificationCode,
      LinearLayout llConfPassword,
      LinearLayout llPassword,
      LinearLayout llVerificationCode,
      LinearLayout llVerify,
      LinearLayout llVerifyResend,
      TextView tvForgotPass,
      TextView tvResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.edConfPassword = edConfPassword;
    this.edPassword = edPassword;
    this.edVerificationCode = edVerificationCode;
    this.llConfPassword = llConfPassword;
    this.llPassword = llPassword;
    this.llVerificationCode = llVerificationCode;
    this.llVerify = llVerify;
    this.llVerifyResend = llVerifyResend;
    this.tvForgotPass = tvForgotPass;
    this.tvResend = tvResend;
  }

  public abstract void setIsSignUp(boolean isSignUp);

  public boolean getIsSignUp() {
    return mIsSignUp;
  }

  public abstract void setContactNo(@Nullable java.lang.String contactNo);

  @Nullable
  public java.lang.String getContactNo() {
    return mContactNo;
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyOtpBinding>inflateInternal(inflater, R.layout.activity_verify_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyOtpBinding>inflateInternal(inflater, R.layout.activity_verify_otp, null, false, component);
  }

  public static ActivityVerifyOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifyOtpBinding)bind(component, view, R.layout.activity_verify_otp);
  }
}
