/*
 * Declares the row binding for a transaction history list: the public view fields callers read,
 * the bindable TransactionItemViewModel field, and static helpers that inflate the
 * listitem_transactionhistory layout or bind an existing view of it. The helpers only cast what
 * the parent's inflateInternal or bind returns, so the concrete binding is chosen by the data
 * binding library for that layout and must implement setViewModel. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated forms that take one.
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

public abstract class ListitemTransactionhistoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flAdPlaceHolder;
    @NonNull
    public final android.widget.LinearLayout llMessage;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvMonth;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTransDate;
    /**
     * Written by the subclass's setViewModel, which also marks the binding dirty and requests a
     * rebind; getViewModel returns this reference unchanged and may return null.
     */
    @Bindable
    protected com.veldetor.ui.transaction.transactionHistory.TransactionItemViewModel mViewModel;

    protected ListitemTransactionhistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout flAdPlaceHolder, android.widget.LinearLayout llMessage, android.widget.TextView tvAmount,
        android.widget.TextView tvMonth, android.widget.TextView tvName, android.widget.TextView tvStatus,
        android.widget.TextView tvTransDate) {
        // _localFieldCount tells the parent how many observable fields the subclass tracks; each
        // view field is final and assigned once here in this fixed order.
        super(_bindingComponent, _root, _localFieldCount);
        this.flAdPlaceHolder = flAdPlaceHolder;
        this.llMessage = llMessage;
        this.tvAmount = tvAmount;
        this.tvMonth = tvMonth;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvTransDate = tvTransDate;
    }
    public abstract void setViewModel(@Nullable com.veldetor.ui.transaction.transactionHistory.TransactionItemViewModel viewModel);
    @Nullable
    public com.veldetor.ui.transaction.transactionHistory.TransactionItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ListitemTransactionhistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemTransactionhistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListitemTransactionhistoryBinding)inflateInternal(inflater, R.layout.listitem_transactionhistory, root, attachToRoot, component);
    }
    @NonNull
    public static ListitemTransactionhistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemTransactionhistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the row view has no parent layout
        // parameters until a caller adds it to a container.
        return (ListitemTransactionhistoryBinding)inflateInternal(inflater, R.layout.listitem_transactionhistory, null, false, component);
    }
    /**
     * Binds an already inflated view; the view must come from listitem_transactionhistory, since
     * the layout id passed on is fixed.
     */
    public static ListitemTransactionhistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemTransactionhistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListitemTransactionhistoryBinding)bind(component, view, R.layout.listitem_transactionhistory);
    }
}
