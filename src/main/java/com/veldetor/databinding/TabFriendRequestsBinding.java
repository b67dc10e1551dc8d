/*
 * Declares the typed view references and view-model property for the tab_friend_requests layout,
 * plus static helpers that inflate it or bind an existing view to it. A generated subclass passes
 * the mapped views into the constructor and implements setViewModel for a TabRequestsViewModel.
 * The inflate and bind overloads without a component argument call the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), and those pass R.layout.tab_friend_requests to
 * ViewDataBinding.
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
import com.veldetor.ui.notification.request.TabRequestsViewModel;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class TabFriendRequestsBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView aviPage;

  @NonNull
  public final LinearLayout llNewMessage;

  @NonNull
  public final LinearLayout llNodataFound;

  @NonNull
  public final RecyclerView rvRequests;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected TabRequestsViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. Each view is
   * stored once in a final field.
   */
  protected TabFriendRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView aviPage, LinearLayout llNewMessage, LinearLayout llNodataFound,
      RecyclerView rvRequests, ShimmerFrameLayout shimmerViewContainer,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aviPage = aviPage;
    this.llNewMessage = llNewMessage;
    this.llNodataFound = llNodataFound;
    this.rvRequests = rvRequests;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations record the model and schedule a rebind, so the views change on the next
   * binding pass.
   */
  public abstract void setViewModel(@Nullable TabRequestsViewModel viewModel);

  @Nullable
  public TabRequestsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TabFriendRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabFriendRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.tab_friend_requests and returns its binding, cast to this
    // type.
    return ViewDataBinding.<TabFriendRequestsBinding>inflateInternal(inflater, R.layout.tab_friend_requests, root, attachToRoot, component);
  }

  @NonNull
  public static TabFriendRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabFriendRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must place getRoot() in a hierarchy.
    return ViewDataBinding.<TabFriendRequestsBinding>inflateInternal(inflater, R.layout.tab_friend_requests, null, false, component);
  }

  public static TabFriendRequestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabFriendRequestsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from tab_friend_requests.
    return (TabFriendRequestsBinding)bind(component, view, R.layout.tab_friend_requests);
  }
}
