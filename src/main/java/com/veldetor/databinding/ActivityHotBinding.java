/*
 * Holds typed references to the views of the activity_hot layout and offers static factories that
 * either inflate that layout or bind a view already inflated from it. Each returns the concrete
 * binding as this abstract type. Every overload without a component argument forwards to its
 * counterpart using DataBindingUtil's default component.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.veldetor.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ActivityHotBinding extends ViewDataBinding {
    @NonNull
    public final AVLoadingIndicatorView aviPage;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final LinearLayout llNoDataFound;
    @NonNull
    public final RecyclerView rvHotList;
    @NonNull
    public final View toolbar;
    protected ActivityHotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AVLoadingIndicatorView aviPage, LinearLayout llMain, LinearLayout llNoDataFound
        , RecyclerView rvHotList, View toolbar) {
        // _localFieldCount is passed on to ViewDataBinding unchanged, and the views are stored
        // only after that call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.aviPage = aviPage;
        this.llMain = llMain;
        this.llNoDataFound = llNoDataFound;
        this.rvHotList = rvHotList;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActivityHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; when false, root, if
        // given, only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityHotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_hot, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view of the result gets no parent
        // layout parameters.
        return (ActivityHotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_hot, null, false, component);
    }
    public static ActivityHotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHotBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the activity_hot layout id so ViewDataBinding can pick the binding for that
        // layout; the cast narrows the general result.
        return (ActivityHotBinding)bind(component, view, R.layout.activity_hot);
    }
}
