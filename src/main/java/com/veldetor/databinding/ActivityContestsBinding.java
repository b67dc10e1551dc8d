/*
 * Gives typed access to the views of the activity_contests layout, plus a slot for a view model.
 * The protected constructor stores each located view once. setViewModel is left to a subclass, and
 * getViewModel returns whatever is currently in mViewModel. inflate and bind create an instance
 * through ViewDataBinding for that layout, using DataBindingUtil's default component unless a
 * caller passes one to the deprecated overloads.
 */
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.veldetor.R;
import com.veldetor.ui.wallet.myrefferals.MyRefferalsViewModel;
import com.wang.avi.AVLoadingIndicatorView;

@SuppressWarnings("unchecked")
public abstract class ActivityContestsBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView aviPage;

  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final LinearLayout llNodataFound;

  @NonNull
  public final RecyclerView rvContests;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvNoDataFound;

  @Bindable
  protected MyRefferalsViewModel mViewModel;

  /**
   * The eight views arrive already located, and _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass tracks.
   */
  protected ActivityContestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView aviPage, FrameLayout flAdPlaceHolder, LinearLayout llNodataFound,
      RecyclerView rvContests, ShimmerFrameLayout shimmerViewContainer, SwipeRefreshLayout swipeRefresh,
      View toolbar, TextView tvNoDataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aviPage = aviPage;
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.llNodataFound = llNodataFound;
    this.rvContests = rvContests;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvNoDataFound = tvNoDataFound;
  }

  /**
   * Abstract, so a subclass writes mViewModel and handles any refresh that follows. The annotation
   * allows null.
   */
  public abstract void setViewModel(@Nullable MyRefferalsViewModel viewModel);

  /**
   * Returns null before any value has been stored.
   */
  @Nullable
  public MyRefferalsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the new tree is added to
   * root.
   */
  @NonNull
  public static ActivityContestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContestsBinding>inflateInternal(inflater, R.layout.activity_contests, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters reach the root view.
   */
  @NonNull
  public static ActivityContestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContestsBinding>inflateInternal(inflater, R.layout.activity_contests, null, false, component);
  }

  /**
   * Only for a view inflated from activity_contests; the layout id selects which binding to
   * create.
   */
  public static ActivityContestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContestsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContestsBinding)bind(component, view, R.layout.activity_contests);
  }
}
