/*
 * Provides typed access to the views of the tab_newsfeed layout and holds a NewsFeedViewModel. The
 * static inflate and bind methods create or attach a binding for tab_newsfeed and cast it to this
 * type. A subclass passes in the views and implements setViewModel, which attaches a model to the
 * binding.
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
import com.veldetor.ui.profile.newsfeed.NewsFeedViewModel;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class TabNewsfeedBinding extends ViewDataBinding {
    /**
     * The five view fields are assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final AVLoadingIndicatorView aviPage;
    @NonNull
    public final LinearLayout llFeedsNodataFound;
    @NonNull
    public final RecyclerView rvFeed;
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Stays null until a subclass's setViewModel stores a model; the Bindable annotation allows
     * change notification for it.
     */
    @Bindable
    protected NewsFeedViewModel mViewModel;

    /**
     * The local field count tells the base class how many observed fields it must track.
     */
    protected TabNewsfeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AVLoadingIndicatorView aviPage, LinearLayout llFeedsNodataFound,
                                 RecyclerView rvFeed, ShimmerFrameLayout shimmerViewContainer,
                                 SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aviPage = aviPage;
        this.llFeedsNodataFound = llFeedsNodataFound;
        this.rvFeed = rvFeed;
        this.shimmerViewContainer = shimmerViewContainer;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Returns null while no model is set.
     */
    @Nullable
    public NewsFeedViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable NewsFeedViewModel viewModel);

    /**
     * Passes the default binding component; when attachToRoot is true, the view is added to root.
     */
    @NonNull
    public static TabNewsfeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabNewsfeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal building the binding registered for
        // R.layout.tab_newsfeed.
        return (TabNewsfeedBinding) inflateInternal(inflater, R.layout.tab_newsfeed, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the view comes back unattached.
     */
    @NonNull
    public static TabNewsfeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabNewsfeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TabNewsfeedBinding) inflateInternal(inflater, R.layout.tab_newsfeed, null, false, component);
    }

    /**
     * The view must be the root of an inflated tab_newsfeed layout; the result is cast to this
     * type.
     */
    public static TabNewsfeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabNewsfeedBinding bind(@NonNull View view, @Nullable Object component) {
        return (TabNewsfeedBinding) bind(component, view, R.layout.tab_newsfeed);
    }
}
