/*
 * Exposes typed references to the seven id-tagged views of activity_allreports: an ImageView, a
 * LinearLayout, a ViewPager, a CustomTabLayout, a Toolbar and two TextViews. The static inflate
 * overloads create that layout, and bind attaches to a view already inflated from it. Each
 * overload without a component argument forwards DataBindingUtil's default binding component to
 * its matching overload.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldetor.ui.tablayout.CustomTabLayout;

public abstract class ActivityAllreportsBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final LinearLayout llWalletHeadBg;
  @NonNull
  public final ViewPager pager;
  @NonNull
  public final CustomTabLayout tabLayout;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvWalletCoin;
  // methods
  protected ActivityAllreportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llWalletHeadBg, ViewPager pager, CustomTabLayout tabLayout,
      Toolbar toolbar, TextView tvTitle, TextView tvWalletCoin) {
    // Only stores views the subclass has already located; no variables are declared for this
    // layout, so nothing else is set up here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llWalletHeadBg = llWalletHeadBg;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvWalletCoin = tvWalletCoin;
  }
  // inflaters
  @NonNull
  public static ActivityAllreportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityAllreportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters for the
    // inflated view, and the caller must add it.
    return ViewDataBinding.<ActivityAllreportsBinding>inflateInternal(inflater, com.veldetor.R.layout.activity_allreports, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityAllreportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityAllreportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the returned view has no parent and no layout parameters
    // from a container.
    return ViewDataBinding.<ActivityAllreportsBinding>inflateInternal(inflater, com.veldetor.R.layout.activity_allreports, null, false, component);
  }
  public static ActivityAllreportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityAllreportsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_allreports, since that layout id
    // is what bind is asked to match.
    return (ActivityAllreportsBinding)bind(component, view, com.veldetor.R.layout.activity_allreports);
  }
}
