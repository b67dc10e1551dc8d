package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldetor.R;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView footerControlIndicator1;

  @NonNull
  public final ImageView footerControlIndicator2;

  @NonNull
  public final ImageView footerControlIndicator3;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final TextView llLetsGetStarted;

  @NonNull
  public final ViewPager pager;

  protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView footerControlIndicator1,
      ImageView footerControlIndicator2,
      ImageView footerControlIndicator3,
      ImageView ivUser,
      LinearLayout llFooter,
      TextView llLetsGetStarted,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerControlIndicator1 = footerControlIndicator1;
    this.footerControlIndicator2 = footerControlIndicator2;
    this.footerControlIndicator3 = footerControlIndicator3;
    this.ivUser = ivUser;
    this.llFooter = llFooter;
    this.llLetsGetStarted = llLetsGetStarted;
    this.pager = pager;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  public static ActivityOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }
}
