/*
 * Defines the typed views and view-model accessor for the withdraw history tab layout, with
 * setViewModel left abstract. The static inflate and bind overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and forward to overloads that pass
 * R.layout.tab_withdraw_history to ViewDataBinding, so each entry point yields a binding for that
 * layout only. The constructor stores each view once in a final field; a subclass supplies them
 * already located.
 */
package com.veldetor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldetor.R;
import com.veldetor.ui.transaction.withdrawHistory.WithdrawHistoryViewModel;

public abstract class TabWithdrawHistoryBinding extends ViewDataBinding {

    @NonNull
    public final com.wang.avi.AVLoadingIndicatorView avi;
    @NonNull
    public final com.wang.avi.AVLoadingIndicatorView aviPage;
    @NonNull
    public final android.widget.LinearLayout llDataNotFound;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvTransactionhistory;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.view.View toolbar;
    /**
     * Null until a subclass's setViewModel stores a view model; getViewModel returns it as is.
     */
    @Bindable
    protected WithdrawHistoryViewModel mViewModel;

    /**
     * The subclass passes the number of observed local fields and the views in this exact
     * parameter order.
     */
    protected TabWithdrawHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.wang.avi.AVLoadingIndicatorView avi, com.wang.avi.AVLoadingIndicatorView aviPage
        , android.widget.LinearLayout llDataNotFound, android.support.v7.widget.RecyclerView rvTransactionhistory
        , com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer, android.support.v4.widget.SwipeRefreshLayout swipeRefresh
        , android.view.View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avi = avi;
        this.aviPage = aviPage;
        this.llDataNotFound = llDataNotFound;
        this.rvTransactionhistory = rvTransactionhistory;
        this.shimmerViewContainer = shimmerViewContainer;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable WithdrawHistoryViewModel viewModel);
    @Nullable
    public WithdrawHistoryViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static TabWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root, attachToRoot has no effect and no parent layout params are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TabWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TabWithdrawHistoryBinding>inflateInternal(inflater, R.layout.tab_withdraw_history, root, attachToRoot, component);
    }
    @NonNull
    public static TabWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and delegates to the two-argument overload that inflates with
        // no root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TabWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent: null root, not attached.
        return ViewDataBinding.<TabWithdrawHistoryBinding>inflateInternal(inflater, R.layout.tab_withdraw_history, null, false, component);
    }
    public static TabWithdrawHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TabWithdrawHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from tab_withdraw_history.
        return (TabWithdrawHistoryBinding)bind(component, view, R.layout.tab_withdraw_history);
    }
}
