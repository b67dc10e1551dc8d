/*
 * Declares the typed view fields and view-model accessor for the transaction history tab layout,
 * leaving setViewModel to a subclass. Each static inflate or bind overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and forwards to an overload that calls
 * ViewDataBinding with R.layout.tab_transaction_history, so every entry point ties the result to
 * that one layout. The view fields are final and assigned once in the constructor from views the
 * subclass has already located.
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
import com.veldetor.ui.transaction.transactionHistory.TransactionViewModel;

public abstract class TabTransactionHistoryBinding extends ViewDataBinding {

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
     * Holds the last view model given to setViewModel in a subclass; stays null until then.
     */
    @Bindable
    protected TransactionViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
     * view arguments come in a fixed order the subclass must match.
     */
    protected TabTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public abstract void setViewModel(@Nullable TransactionViewModel viewModel);
    @Nullable
    public TransactionViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static TabTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is null, LayoutInflater ignores attachToRoot and the layout gets no parent
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TabTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TabTransactionHistoryBinding>inflateInternal(inflater, R.layout.tab_transaction_history, root, attachToRoot, component);
    }
    @NonNull
    public static TabTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TabTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated view is not attached to any parent.
        return ViewDataBinding.<TabTransactionHistoryBinding>inflateInternal(inflater, R.layout.tab_transaction_history, null, false, component);
    }
    public static TabTransactionHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TabTransactionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from tab_transaction_history.
        return (TabTransactionHistoryBinding)bind(component, view, R.layout.tab_transaction_history);
    }
}
