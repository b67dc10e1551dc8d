/*
 * Holds typed references to the views of the activity_hashtag layout plus a bindable
 * HashtagViewModel, and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. The short overloads fill in DataBindingUtil's default component
 * and delegate to the deprecated ones, which call the ViewDataBinding inflate or bind helpers with
 * R.layout.activity_hashtag. ActivityHashtagBindingImpl supplies the view references through the
 * constructor and implements setViewModel.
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
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.veldetor.R;
import com.veldetor.ui.home.hashtag.HashtagViewModel;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ActivityHashtagBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final AVLoadingIndicatorView aviPage;

  @NonNull
  public final LinearLayout llFeedsNodataFound;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RecyclerView rvFeed;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View toolbar;

  /**
   * Written only by the subclass's setViewModel and read by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected HashtagViewModel mViewModel;

  /**
   * The views arrive already located and cast by the subclass; _localFieldCount is the number of
   * observable slots the base class tracks, which ActivityHashtagBindingImpl passes as 2.
   */
  protected ActivityHashtagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, AVLoadingIndicatorView aviPage, LinearLayout llFeedsNodataFound,
      RelativeLayout rlMain, RecyclerView rvFeed, ShimmerFrameLayout shimmerViewContainer,
      SwipeRefreshLayout swipeRefresh, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.aviPage = aviPage;
    this.llFeedsNodataFound = llFeedsNodataFound;
    this.rlMain = rlMain;
    this.rvFeed = rvFeed;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind; null is accepted and
   * makes the next pass hand null inputs to the bound views.
   */
  public abstract void setViewModel(@Nullable HashtagViewModel viewModel);

  @Nullable
  public HashtagViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityHashtagBinding>inflateInternal(inflater, R.layout.activity_hashtag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the inflated tree is returned without a
    // parent.
    return ViewDataBinding.<ActivityHashtagBinding>inflateInternal(inflater, R.layout.activity_hashtag, null, false, bindingComponent);
  }

  public static ActivityHashtagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHashtagBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an activity_hashtag layout; the cast relies on that layout id
    // producing this binding type.
    return (ActivityHashtagBinding)bind(bindingComponent, view, R.layout.activity_hashtag);
  }
}
