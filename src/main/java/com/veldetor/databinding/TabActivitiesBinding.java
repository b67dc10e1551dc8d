/*
 * Abstract binding for the tab_activities layout: it holds the five view references passed to its
 * constructor and the TabActivitiesViewModel variable, and offers static factories. The inflate
 * and bind overloads without a component fill in DataBindingUtil's default component and delegate
 * to the deprecated forms, which call inflateInternal or bind with R.layout.tab_activities and
 * cast the result. setViewModel is left to the implementing class, which stores mViewModel and
 * schedules a rebind.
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
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.veldetor.R;
import com.veldetor.ui.notification.activities.TabActivitiesViewModel;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class TabActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView aviPage;

  @NonNull
  public final LinearLayout llNodataFound;

  @NonNull
  public final RecyclerView rvActivities;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Written only by the implementing class's setViewModel and read back by getViewModel; null
   * until a view model is set.
   */
  @Bindable
  protected TabActivitiesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observer slots the implementing class uses, 2 in
   * TabActivitiesBindingImpl.
   */
  protected TabActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView aviPage, LinearLayout llNodataFound, RecyclerView rvActivities,
      ShimmerFrameLayout shimmerViewContainer, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aviPage = aviPage;
    this.llNodataFound = llNodataFound;
    this.rvActivities = rvActivities;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable TabActivitiesViewModel viewModel);

  @Nullable
  public TabActivitiesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TabActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because tab_activities is bound by a TabActivitiesBinding subclass;
    // attachToRoot decides whether the inflated view is added to root.
    return (TabActivitiesBinding)inflateInternal(inflater, R.layout.tab_activities, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TabActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the view is inflated detached and gets no layout
    // params from a parent.
    return (TabActivitiesBinding)inflateInternal(inflater, R.layout.tab_activities, null, false, bindingComponent);
  }

  public static TabActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabActivitiesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of an already inflated tab_activities layout.
    return (TabActivitiesBinding)bind(bindingComponent, view, R.layout.tab_activities);
  }
}
