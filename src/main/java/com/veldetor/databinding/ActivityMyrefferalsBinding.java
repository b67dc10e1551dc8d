package com.veldetor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.veldetor.R;
import com.veldetor.ui.wallet.myrefferals.MyRefferalsViewModel;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Base binding for the referrals list; holds the views of activity_myrefferals and the
 * MyRefferalsViewModel bound to them.
 */
public abstract class ActivityMyrefferalsBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView aviPage;

  @NonNull
  public final LinearLayout llNodataFound;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View toolbar;

  /**
   * Null until setViewModel is called; written only through setViewModel, which schedules the
   * rebind.
   */
  @Bindable
  protected MyRefferalsViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the view fields; the Impl passes its casts in
   * the same order.
   */
  protected ActivityMyrefferalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView aviPage, LinearLayout llNodataFound, RecyclerView rvFriends,
      ShimmerFrameLayout shimmerViewContainer, SwipeRefreshLayout swipeRefresh, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aviPage = aviPage;
    this.llNodataFound = llNodataFound;
    this.rvFriends = rvFriends;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MyRefferalsViewModel viewModel);

  @Nullable
  public MyRefferalsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyrefferalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyrefferalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyrefferalsBinding>inflateInternal(inflater, R.layout.activity_myrefferals, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyrefferalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyrefferalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyrefferalsBinding>inflateInternal(inflater, R.layout.activity_myrefferals, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from activity_myrefferals.
   */
  public static ActivityMyrefferalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyrefferalsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyrefferalsBinding)bind(component, view, R.layout.activity_myrefferals);
  }
}
