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

import com.wang.avi.AVLoadingIndicatorView;

import com.veldetor.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final EditText edEmailAddress;

  @NonNull
  public final EditText edFullname;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edReferral;

  @NonNull
  public final EditText edUsername;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llEmailAddress;

  @NonNull
  public final LinearLayout llFullName;

  @NonNull
  public final LinearLayout llGetOtp;

  @NonNull
  public final LinearLayout llMobileNo;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llReferralcode;

  @NonNull
  public final LinearLayout llSignUp;

  @NonNull
  public final TextView tvRegHead;

  @NonNull
  public final TextView tvStep1;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi,
      EditText edEmailAddress,
      EditText edFullname,
      EditText edPassword,
      EditText edReferral,
      EditText edUsername,
      ImageView ivLogo,
      LinearLayout llEmailAddress,
      LinearLayout llFullName,
      LinearLayout llGetOtp,
      LinearLayout llMobileNo,
      LinearLayout llPassword,
      LinearLayout llReferralcode,
      LinearLayout llSignUp,
      TextView tvRegHead,
      TextView tvStep1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.edEmailAddress = edEmailAddress;
    this.edFullname = edFullname;
    this.edPassword = edPassword;
    this.edReferral = edReferral;
    this.edUsername = edUsername;
    this.ivLogo = ivLogo;
    this.llEmailAddress = llEmailAddress;
    this.llFullName = llFullName;
    this.llGetOtp = llGetOtp;
    this.llMobileNo = llMobileNo;
    this.llPassword = llPassword;
    this.llReferralcode = llReferralcode;
    this.llSignUp = llSignUp;
    this.tvRegHead = tvRegHead;
    this.tvStep1 = tvStep1;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
