/*
 * Holds typed references to the two views of the activity_policies layout, appBar and webView,
 * plus static factories that inflate or bind that layout. The overloads without a component, and
 * bind(View), supply DataBindingUtil.getDefaultComponent(). Each then forwards to a deprecated
 * overload, which calls ViewDataBinding.inflateInternal or bind with R.layout.activity_policies.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.veldetor.R;

public abstract class ActivityPoliciesBinding extends ViewDataBinding {
  /**
   * Typed only as View, so methods specific to an app bar need a cast.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes appBar and webView in this order; both are stored once and never
   * reassigned.
   */
  protected ActivityPoliciesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPoliciesBinding>inflateInternal(inflater, R.layout.activity_policies, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivityPoliciesBinding>inflateInternal(inflater, R.layout.activity_policies, null, false, component);
  }

  public static ActivityPoliciesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPoliciesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_policies, and the cast expects a binding of this
    // class back.
    return (ActivityPoliciesBinding)bind(component, view, R.layout.activity_policies);
  }
}
