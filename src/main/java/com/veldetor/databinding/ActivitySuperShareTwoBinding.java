package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

import com.veldetor.R;

public abstract class ActivitySuperShareTwoBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final EditText edEndDate;

  @NonNull
  public final EditText edStartDate;

  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llPromtLocation;

  @NonNull
  public final RecyclerView rvNotify;

  @NonNull
  public final SwitchCompat switchNotify;

  @NonNull
  public final TextView tvEstimentedPts;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPostShareCancel;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTerms;

  protected ActivitySuperShareTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi,
      EditText edEndDate,
      EditText edStartDate,
      FrameLayout flAdPlaceHolder,
      ImageView ivDone,
      LinearLayout llHeader,
      LinearLayout llPromtLocation,
      RecyclerView rvNotify,
      SwitchCompat switchNotify,
      TextView tvEstimentedPts,
      TextView tvLocation,
      TextView tvPostShareCancel,
      TextView tvStep,
      TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.edEndDate = edEndDate;
    this.edStartDate = edStartDate;
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.ivDone = ivDone;
    this.llHeader = llHeader;
    this.llPromtLocation = llPromtLocation;
    this.rvNotify = rvNotify;
    this.switchNotify = switchNotify;
    this.tvEstimentedPts = tvEstimentedPts;
    this.tvLocation = tvLocation;
    this.tvPostShareCancel = tvPostShareCancel;
    this.tvStep = tvStep;
    this.tvTerms = tvTerms;
  }

  @NonNull
  public static ActivitySuperShareTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuperShareTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuperShareTwoBinding>inflateInternal(inflater, R.layout.activity_super_share_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuperShareTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuperShareTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuperShareTwoBinding>inflateInternal(inflater, R.layout.activity_super_share_two, null, false, component);
  }

  public static ActivitySuperShareTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuperShareTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySuperShareTwoBinding)bind(component, view, R.layout.activity_super_share_two);
  }
}
