package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.MediaView;

import com.veldetor.R;

public abstract class LayoutNativeFbAdsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adUnit;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final TextView nativeAdCallToAction;

  @NonNull
  public final ImageView nativeAdIcon;

  @NonNull
  public final MediaView nativeAdMedia;

  @NonNull
  public final TextView nativeAdSocialContext;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final TextView sponsoredLabel;

  protected LayoutNativeFbAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adUnit,
      TextView nativeAdBody,
      TextView nativeAdCallToAction,
      ImageView nativeAdIcon,
      MediaView nativeAdMedia,
      TextView nativeAdSocialContext,
      TextView nativeAdTitle,
      TextView sponsoredLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adUnit = adUnit;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeAdSocialContext = nativeAdSocialContext;
    this.nativeAdTitle = nativeAdTitle;
    this.sponsoredLabel = sponsoredLabel;
  }

  @NonNull
  public static LayoutNativeFbAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNativeFbAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNativeFbAdsBinding>inflateInternal(inflater, R.layout.layout_native_fb_ads, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNativeFbAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNativeFbAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutNativeFbAdsBinding>inflateInternal(inflater, R.layout.layout_native_fb_ads, null, false, component);
  }

  public static LayoutNativeFbAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNativeFbAdsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNativeFbAdsBinding)bind(component, view, R.layout.layout_native_fb_ads);
  }
}
