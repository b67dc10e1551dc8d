/*
 * Declares the abstract binding for the activity_post_views layout. It exposes eight of the
 * layout's views as public final fields, each set once by the constructor. Every static inflate or
 * bind method reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_post_views and casts the result to this type. The non-deprecated overloads
 * only add DataBindingUtil.getDefaultComponent() as the component.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ActivityPostViewsBinding extends ViewDataBinding {

    @NonNull
    public final com.wang.avi.AVLoadingIndicatorView avi;
    @NonNull
    public final com.wang.avi.AVLoadingIndicatorView aviPage;
    @NonNull
    public final android.widget.LinearLayout llNodataFound;
    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Typed as a plain View, so code that needs toolbar-specific methods has to cast it first.
     */
    @NonNull
    public final android.view.View toolbar;
    @NonNull
    public final android.widget.TextView tvHeaderTitle;
    /**
     * ActivityPostViewsBindingImpl passes bindings[10] for avi and bindings[9] for aviPage. The
     * parameter order here must stay in step with that call, or two views of the same type would
     * silently swap.
     */
    protected ActivityPostViewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.wang.avi.AVLoadingIndicatorView avi, com.wang.avi.AVLoadingIndicatorView aviPage, android.widget.LinearLayout llNodataFound
        , RecyclerView rvData, com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer, SwipeRefreshLayout swipeRefresh
        , android.view.View toolbar, android.widget.TextView tvHeaderTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avi = avi;
        this.aviPage = aviPage;
        this.llNodataFound = llNodataFound;
        this.rvData = rvData;
        this.shimmerViewContainer = shimmerViewContainer;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.tvHeaderTitle = tvHeaderTitle;
    }
    @NonNull
    public static ActivityPostViewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the layout is added to root. With false, root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPostViewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The other overloads delegate here despite the deprecation. The cast expects the binding
        // created for this layout id.
        return ((ActivityPostViewsBinding)ViewDataBinding.inflateInternal(inflater, com.veldetor.R.layout.activity_post_views, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityPostViewsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPostViewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null root and false, so the caller must attach binding.getRoot() itself.
        return ((ActivityPostViewsBinding)ViewDataBinding.inflateInternal(inflater, com.veldetor.R.layout.activity_post_views, null, false, component));
    }
    public static ActivityPostViewsBinding bind(@NonNull android.view.View view) {
        // Reuses a view already inflated from activity_post_views instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPostViewsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding to build for the view.
        return (ActivityPostViewsBinding)bind(component, view, com.veldetor.R.layout.activity_post_views);
    }
}
