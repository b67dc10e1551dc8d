/*
 * Holds typed references to the six views of the activity_home_invites layout, with static
 * factories that inflate that layout or attach to a view already inflated from it; there is no
 * bindable variable. The short overloads add DataBindingUtil's default component and delegate to
 * the deprecated ones, which pass R.layout.activity_home_invites to the ViewDataBinding helpers.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.veldetor.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ActivityHomeInvitesBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final AVLoadingIndicatorView aviPage;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Declared as a plain View, so anything inside it is reached by casting or lookup.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * The views arrive already located by a subclass; _localFieldCount is forwarded unchanged to the
   * base class.
   */
  protected ActivityHomeInvitesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, AVLoadingIndicatorView aviPage, RecyclerView rvData,
      ShimmerFrameLayout shimmerViewContainer, View toolbar, TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.aviPage = aviPage;
    this.rvData = rvData;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @NonNull
  public static ActivityHomeInvitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeInvitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root.
    return ViewDataBinding.<ActivityHomeInvitesBinding>inflateInternal(inflater, R.layout.activity_home_invites, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHomeInvitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeInvitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the tree is returned detached.
    return ViewDataBinding.<ActivityHomeInvitesBinding>inflateInternal(inflater, R.layout.activity_home_invites, null, false, bindingComponent);
  }

  public static ActivityHomeInvitesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeInvitesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an activity_home_invites layout for the cast to hold.
    return (ActivityHomeInvitesBinding)bind(bindingComponent, view, R.layout.activity_home_invites);
  }
}
