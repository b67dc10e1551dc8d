/*
 * Provides typed access to the views of the tab_likes layout and holds a FollowersViewModel. The
 * static inflate and bind methods create or attach a binding for tab_likes and cast it to this
 * type. The subclass passes in the resolved views and implements setViewModel.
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
import com.veldetor.ui.friends.followers.FollowersViewModel;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class TabLikesBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and stays fixed for the life of the
     * binding.
     */
    @NonNull
    public final AVLoadingIndicatorView aviPage;
    @NonNull
    public final LinearLayout llNodataFound;
    @NonNull
    public final RecyclerView rvFriends;
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvNoDataFound;
    /**
     * Stays null until setViewModel stores a model, and is read back through getViewModel.
     */
    @Bindable
    protected FollowersViewModel mViewModel;

    /**
     * The local field count tells the base class how many observable fields it must track for this
     * layout.
     */
    protected TabLikesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AVLoadingIndicatorView aviPage, LinearLayout llNodataFound,
                              RecyclerView rvFriends, ShimmerFrameLayout shimmerViewContainer,
                              SwipeRefreshLayout swipeRefresh, TextView tvNoDataFound) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aviPage = aviPage;
        this.llNodataFound = llNodataFound;
        this.rvFriends = rvFriends;
        this.shimmerViewContainer = shimmerViewContainer;
        this.swipeRefresh = swipeRefresh;
        this.tvNoDataFound = tvNoDataFound;
    }

    /**
     * Returns null before any model is set.
     */
    @Nullable
    public FollowersViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable FollowersViewModel viewModel);

    /**
     * Passes the application's default binding component; when attachToRoot is true, the inflated
     * view is added to root.
     */
    @NonNull
    public static TabLikesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabLikesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal building the binding registered for
        // R.layout.tab_likes.
        return (TabLikesBinding) inflateInternal(inflater, R.layout.tab_likes, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the view comes back unattached.
     */
    @NonNull
    public static TabLikesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabLikesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TabLikesBinding) inflateInternal(inflater, R.layout.tab_likes, null, false, component);
    }

    /**
     * The view must be the root of an inflated tab_likes layout; the result is cast to this type.
     */
    public static TabLikesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabLikesBinding bind(@NonNull View view, @Nullable Object component) {
        return (TabLikesBinding) bind(component, view, R.layout.tab_likes);
    }
}
