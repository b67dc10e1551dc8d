/*
 * Declares the typed handle for the blocked users screen. Public final fields expose the page
 * loading indicator, the main and no-data rows, the user list, the shimmer placeholder, the
 * swipe-to-refresh container and the toolbar, next to a nullable BlockUserViewModel slot. Static
 * inflate and bind factories build or attach an instance for layout activity_block_users through
 * ViewDataBinding. The concrete subclass supplies the views and implements setViewModel.
 */
package com.veldetor.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.veldetor.R;
import com.veldetor.ui.block.BlockUserViewModel;

public abstract class ActivityBlockUsersBinding extends android.databinding.ViewDataBinding {

    /**
     * Stays null until the subclass's setViewModel stores a value; getViewModel only reads it.
     */
    @Nullable
    @Bindable
    protected BlockUserViewModel mViewModel;

    @NonNull
    public final com.wang.avi.AVLoadingIndicatorView aviPage;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final LinearLayout llNodataFound;
    @NonNull
    public final RecyclerView rvBlockUsers;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final View toolbar;
    /**
     * _localFieldCount reserves observable slots in the base class; the subclass passes 2, one per
     * visibility LiveData.
     */
    protected ActivityBlockUsersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.wang.avi.AVLoadingIndicatorView aviPage
        , LinearLayout llMain
        , LinearLayout llNodataFound
        , RecyclerView rvBlockUsers
        , com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer
        , SwipeRefreshLayout swipeRefresh
        , View toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aviPage = aviPage;
        this.llMain = llMain;
        this.llNodataFound = llNodataFound;
        this.rvBlockUsers = rvBlockUsers;
        this.shimmerViewContainer = shimmerViewContainer;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable BlockUserViewModel viewModel);
    @Nullable
    public BlockUserViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot true the layout is added to root at
     * once.
     */
    @NonNull
    public static ActivityBlockUsersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBlockUsersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityBlockUsersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_block_users, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the caller must attach getRoot()
     * itself.
     */
    @NonNull
    public static ActivityBlockUsersBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBlockUsersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityBlockUsersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_block_users, null, false, bindingComponent);
    }
    /**
     * Binds an existing view of activity_block_users rather than inflating a new one, using the
     * default binding component.
     */
    public static ActivityBlockUsersBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBlockUsersBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityBlockUsersBinding)bind(bindingComponent, view, com.veldetor.R.layout.activity_block_users);
    }
}
