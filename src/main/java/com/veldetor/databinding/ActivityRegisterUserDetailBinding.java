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

import com.makeramen.roundedimageview.RoundedImageView;
import com.wang.avi.AVLoadingIndicatorView;

import com.veldetor.R;

public abstract class ActivityRegisterUserDetailBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final EditText edFullname;

  @NonNull
  public final EditText edUsername;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final RoundedImageView ivProPic;

  @NonNull
  public final LinearLayout llFullName;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final RelativeLayout rlFemale;

  @NonNull
  public final RelativeLayout rlMale;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvTitleGender;

  @NonNull
  public final TextView tvTitleProPic;

  protected ActivityRegisterUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi,
      EditText edFullname,
      EditText edUsername,
      ImageView ivFemale,
      ImageView ivMale,
      RoundedImageView ivProPic,
      LinearLayout llFullName,
      LinearLayout llUpload,
      LinearLayout llUserName,
      RelativeLayout rlFemale,
      RelativeLayout rlMale,
      TextView tvFemale,
      TextView tvMale,
      TextView tvTitleGender,
      TextView tvTitleProPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.edFullname = edFullname;
    this.edUsername = edUsername;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.ivProPic = ivProPic;
    this.llFullName = llFullName;
    this.llUpload = llUpload;
    this.llUserName = llUserName;
    this.rlFemale = rlFemale;
    this.rlMale = rlMale;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvTitleGender = tvTitleGender;
    this.tvTitleProPic = tvTitleProPic;
  }

  @NonNull
  public static ActivityRegisterUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterUserDetailBinding>inflateInternal(inflater, R.layout.activity_register_user_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterUserDetailBinding>inflateInternal(inflater, R.layout.activity_register_user_detail, null, false, component);
  }

  public static ActivityRegisterUserDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterUserDetailBinding)bind(component, view, R.layout.activity_register_user_detail);
  }
}
