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

/**
 * Binding for R.layout.activity_message_friends; the friend list to start a message with; each public field is a view from that layout, set once in the constructor.
 */
public abstract class ActivityMessageFriendsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llNodataFound;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvFriends;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    @Bindable
    protected com.veldetor.ui.messages.messageFriend.MessageFriendsViewModel mViewModel;

    protected ActivityMessageFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llNodataFound, android.support.v7.widget.RecyclerView rvFriends, com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer, android.support.v4.widget.SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNodataFound = llNodataFound;
        this.rvFriends = rvFriends;
        this.shimmerViewContainer = shimmerViewContainer;
        this.swipeRefresh = swipeRefresh;
    }

    @Nullable
    public com.veldetor.ui.messages.messageFriend.MessageFriendsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.veldetor.ui.messages.messageFriend.MessageFriendsViewModel viewModel);

    @NonNull
    public static ActivityMessageFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMessageFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityMessageFriendsBinding) inflateInternal(inflater, R.layout.activity_message_friends, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMessageFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMessageFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMessageFriendsBinding) inflateInternal(inflater, R.layout.activity_message_friends, null, false, component);
    }

    public static ActivityMessageFriendsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageFriendsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMessageFriendsBinding) bind(component, view, R.layout.activity_message_friends);
    }
}
