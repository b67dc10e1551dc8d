package com.veldetor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import com.veldetor.R;

public abstract class DialogEarnCoinValueBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flNativeAd;

  @NonNull
  public final RoundedImageView ivBanner;

  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final TextView tvOk;

  @Bindable
  protected java.lang.String mShareSP;

  @Bindable
  protected java.lang.String mLikeSP;

  @Bindable
  protected java.lang.String mRefSP;

  @Bindable
  protected java.lang.String mCmtSP;

  @Bindable
  protected java.lang.String mPtsToInr;

  protected DialogEarnCoinValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flNativeAd,
      RoundedImageView ivBanner,
      TextView tvAlertTitle,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNativeAd = flNativeAd;
    this.ivBanner = ivBanner;
    this.tvAlertTitle = tvAlertTitle;
    this.tvOk = tvOk;
  }

  public abstract void setShareSP(@Nullable java.lang.String shareSP);

  @Nullable
  public java.lang.String getShareSP() {
    return mShareSP;
  }

  public abstract void setLikeSP(@Nullable java.lang.String likeSP);

  @Nullable
  public java.lang.String getLikeSP() {
    return mLikeSP;
  }

  public abstract void setRefSP(@Nullable java.lang.String refSP);

  @Nullable
  public java.lang.String getRefSP() {
    return mRefSP;
  }

  public abstract void setCmtSP(@Nullable java.lang.String cmtSP);

  @Nullable
  public java.lang.String getCmtSP() {
    return mCmtSP;
  }

  public abstract void setPtsToInr(@Nullable java.lang.String ptsToInr);

  @Nullable
  public java.lang.String getPtsToInr() {
    return mPtsToInr;
  }

  @NonNull
  public static DialogEarnCoinValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEarnCoinValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEarnCoinValueBinding>inflateInternal(inflater, R.layout.dialog_earn_coin_value, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEarnCoinValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEarnCoinValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogEarnCoinValueBinding>inflateInternal(inflater, R.layout.dialog_earn_coin_value, null, false, component);
  }

  public static DialogEarnCoinValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEarnCoinValueBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEarnCoinValueBinding)bind(component, view, R.layout.dialog_earn_coin_value);
  }
}
