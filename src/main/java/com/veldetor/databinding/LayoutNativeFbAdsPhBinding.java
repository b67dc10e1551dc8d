package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.veldetor.R;

public abstract class LayoutNativeFbAdsPhBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout flShimmer;

  @NonNull
  public final View nativeAdMedia;

  protected LayoutNativeFbAdsPhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout flShimmer,
      View nativeAdMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flShimmer = flShimmer;
    this.nativeAdMedia = nativeAdMedia;
  }

  @NonNull
  public static LayoutNativeFbAdsPhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNativeFbAdsPhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNativeFbAdsPhBinding>inflateInternal(inflater, R.layout.layout_native_fb_ads_ph, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNativeFbAdsPhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNativeFbAdsPhBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutNativeFbAdsPhBinding>inflateInternal(inflater, R.layout.layout_native_fb_ads_ph, null, false, component);
  }

  public static LayoutNativeFbAdsPhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNativeFbAdsPhBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNativeFbAdsPhBinding)bind(component, view, R.layout.layout_native_fb_ads_ph);
  }
}
