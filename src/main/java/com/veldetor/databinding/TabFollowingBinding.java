/*
 * Declares the typed view references and the view-model property for the tab_following layout,
 * together with static entry points that inflate that layout or bind an existing view to it. A
 * generated subclass supplies the views through the constructor and implements setViewModel.
 * Callers reach that subclass through inflate or bind, which return it typed as this class. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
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
import com.veldetor.ui.friends.following.FollowingViewModel;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class TabFollowingBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView aviPage;

  @NonNull
  public final LinearLayout llNodataFound;

  @NonNull
  public final RecyclerView rvFollowing;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected FollowingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The views arrive already
   * cast from the mapped slot array and are fixed as final fields.
   */
  protected TabFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView aviPage, LinearLayout llNodataFound, RecyclerView rvFollowing,
      ShimmerFrameLayout shimmerViewContainer, SwipeRefreshLayout swipeRefresh, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aviPage = aviPage;
    this.llNodataFound = llNodataFound;
    this.rvFollowing = rvFollowing;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefresh = swipeRefresh;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views update on
   * the next binding pass, not inside this call.
   */
  public abstract void setViewModel(@Nullable FollowingViewModel viewModel);

  @Nullable
  public FollowingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TabFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root. false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.tab_following and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<TabFollowingBinding>inflateInternal(inflater, R.layout.tab_following, root, attachToRoot, component);
  }

  @NonNull
  public static TabFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<TabFollowingBinding>inflateInternal(inflater, R.layout.tab_following, null, false, component);
  }

  public static TabFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabFollowingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from tab_following, so that this layout's binding is what
    // comes back.
    return (TabFollowingBinding)bind(component, view, R.layout.tab_following);
  }
}
