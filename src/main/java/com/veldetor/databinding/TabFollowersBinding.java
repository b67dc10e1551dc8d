/*
 * Abstract binding for the tab_followers layout: it keeps the seven view references passed to its
 * constructor and the FollowersViewModel variable, and offers static factories. Overloads without
 * a component supply DataBindingUtil's default component and delegate to the deprecated forms,
 * which inflate R.layout.tab_followers through inflateInternal, or bind an existing view, and cast
 * the result. Storing the view model and scheduling a rebind are left to the abstract setViewModel
 * of the implementing class.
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
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.veldetor.R;
import com.veldetor.ui.friends.followers.FollowersViewModel;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class TabFollowersBinding extends ViewDataBinding {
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
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through the implementing class's setViewModel and read by getViewModel; null
   * until a view model is set.
   */
  @Bindable
  protected FollowersViewModel mViewModel;

  /**
   * _localFieldCount is the number of observer slots the implementing class reserves; the seven
   * views are stored as given, and the fields are final so they cannot be swapped later.
   */
  protected TabFollowersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView aviPage, LinearLayout llNodataFound, RecyclerView rvFriends,
      ShimmerFrameLayout shimmerViewContainer, SwipeRefreshLayout swipeRefresh,
      TextView tvNoDataFound, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aviPage = aviPage;
    this.llNodataFound = llNodataFound;
    this.rvFriends = rvFriends;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefresh = swipeRefresh;
    this.tvNoDataFound = tvNoDataFound;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable FollowersViewModel viewModel);

  @Nullable
  public FollowersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TabFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on tab_followers being bound by a TabFollowersBinding subclass; attachToRoot
    // decides whether the new view is added to root.
    return (TabFollowersBinding)inflateInternal(inflater, R.layout.tab_followers, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TabFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false, so the view is inflated detached and gets no layout params
    // from a parent.
    return (TabFollowersBinding)inflateInternal(inflater, R.layout.tab_followers, null, false, bindingComponent);
  }

  public static TabFollowersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabFollowersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an already inflated tab_followers layout, or the cast fails.
    return (TabFollowersBinding)bind(bindingComponent, view, R.layout.tab_followers);
  }
}
