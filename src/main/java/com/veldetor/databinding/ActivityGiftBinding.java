package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldetor.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binding for activity_gift (the gift catalogue); views only, no bindable variables.
 */
public abstract class ActivityGiftBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llNodataFound;

  @NonNull
  public final RecyclerView rvGifts;

  @NonNull
  public final TextView tvWalletPoints;

  /**
   * Parameters follow the alphabetical order of the view fields; the Impl passes its casts in
   * the same order.
   */
  protected ActivityGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, FrameLayout flAdPlaceHolder, ImageView ivBack, ImageView ivMenu,
      LinearLayout llNodataFound, RecyclerView rvGifts, TextView tvWalletPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.llNodataFound = llNodataFound;
    this.rvGifts = rvGifts;
    this.tvWalletPoints = tvWalletPoints;
  }

  @NonNull
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftBinding>inflateInternal(inflater, R.layout.activity_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftBinding>inflateInternal(inflater, R.layout.activity_gift, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from activity_gift.
   */
  public static ActivityGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGiftBinding)bind(component, view, R.layout.activity_gift);
  }
}
