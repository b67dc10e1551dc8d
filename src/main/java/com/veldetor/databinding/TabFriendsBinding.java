/*
 * Provides typed access to the views of the tab_friends layout and holds the FriendsViewModel
 * bound to it. The static inflate and bind methods create or attach a binding for that layout and
 * cast the result to this type. A subclass supplies the concrete views through the constructor and
 * implements setViewModel. Callers inflate or bind first, then set the view model so the layout's
 * expressions can read it.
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
import com.veldetor.ui.friends.FriendsViewModel;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class TabFriendsBinding extends ViewDataBinding {
    /**
     * Each view field is filled once in the constructor from the subclass's mapped views and is
     * never reassigned.
     */
    @NonNull
    public final AVLoadingIndicatorView aviPage;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final LinearLayout llNodataFound;
    @NonNull
    public final RecyclerView rvFriends;
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvTitle;
    /**
     * Stays null until setViewModel is called; the Bindable annotation lets changes to it be
     * announced through notifyPropertyChanged.
     */
    @Bindable
    protected FriendsViewModel mViewModel;

    /**
     * The local field count goes to the base class, which sizes its table of observed fields from
     * it.
     */
    protected TabFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AVLoadingIndicatorView aviPage, LinearLayout llMain, LinearLayout llNodataFound,
                                RecyclerView rvFriends, ShimmerFrameLayout shimmerViewContainer,
                                SwipeRefreshLayout swipeRefresh, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aviPage = aviPage;
        this.llMain = llMain;
        this.llNodataFound = llNodataFound;
        this.rvFriends = rvFriends;
        this.shimmerViewContainer = shimmerViewContainer;
        this.swipeRefresh = swipeRefresh;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns null before any model is set, or after null is set.
     */
    @Nullable
    public FriendsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable FriendsViewModel viewModel);

    /**
     * Uses the application's default binding component; when attachToRoot is true, the inflated
     * view is added to root.
     */
    @NonNull
    public static TabFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal building the binding registered for
        // R.layout.tab_friends.
        return (TabFriendsBinding) inflateInternal(inflater, R.layout.tab_friends, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the result is not attached and no parent's layout params are
     * applied.
     */
    @NonNull
    public static TabFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TabFriendsBinding) inflateInternal(inflater, R.layout.tab_friends, null, false, component);
    }

    /**
     * The view must be the root of an inflated tab_friends layout; the result is cast to this
     * type.
     */
    public static TabFriendsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabFriendsBinding bind(@NonNull View view, @Nullable Object component) {
        return (TabFriendsBinding) bind(component, view, R.layout.tab_friends);
    }
}
