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

import com.veldetor.R;
import com.veldetor.ui.gifts.gifthistory.GiftHistoryViewModel;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Base binding for the gift history list; holds the views of activity_gift_history and the
 * GiftHistoryViewModel bound to them.
 */
public abstract class ActivityGiftHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final AVLoadingIndicatorView aviPage;

  @NonNull
  public final LinearLayout llNodataFound;

  @NonNull
  public final RecyclerView rvGiftHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View toolbar;

  /**
   * Null until setViewModel is called; written only through setViewModel, which schedules the
   * rebind.
   */
  @Bindable
  protected GiftHistoryViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the view fields; the Impl passes its casts in
   * the same order.
   */
  protected ActivityGiftHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, AVLoadingIndicatorView aviPage, LinearLayout llNodataFound,
      RecyclerView rvGiftHistory, SwipeRefreshLayout swipeRefresh, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.aviPage = aviPage;
    this.llNodataFound = llNodataFound;
    this.rvGiftHistory = rvGiftHistory;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable GiftHistoryViewModel viewModel);

  @Nullable
  public GiftHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftHistoryBinding>inflateInternal(inflater, R.layout.activity_gift_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftHistoryBinding>inflateInternal(inflater, R.layout.activity_gift_history, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from activity_gift_history.
   */
  public static ActivityGiftHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGiftHistoryBinding)bind(component, view, R.layout.activity_gift_history);
  }
}
