/*
 * Declares the view references and the view-model field for the friend-request row layout, and
 * provides static factories to inflate or bind that layout. Every factory goes through
 * ViewDataBinding using R.layout.listitem_friend_request. The overloads without a component pass
 * DataBindingUtil's default component. A concrete subclass must supply setViewModel and keep
 * mViewModel up to date.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.veldetor.R;
import com.veldetor.ui.notification.request.FeedItemViewModel;

public abstract class ListitemFriendRequestBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flAdPlaceHolder;
    @NonNull
    public final RoundedImageView ivProfilePic;
    @NonNull
    public final ImageView ivRemove;
    @NonNull
    public final LinearLayout llFriendRequest;
    @NonNull
    public final TextView tvAccept;
    @NonNull
    public final TextView tvFollowBack;
    @NonNull
    public final TextView tvFollowing;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRequested;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvUsername;
    @Bindable
    protected FeedItemViewModel mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding to size the observer slots, and the views are
     * assigned in the same order the subclass passes them from its bindings array.
     */
    protected ListitemFriendRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAdPlaceHolder, RoundedImageView ivProfilePic, ImageView ivRemove, LinearLayout llFriendRequest, TextView tvAccept, TextView tvFollowBack, TextView tvFollowing, TextView tvName, TextView tvRequested, TextView tvStatus, TextView tvUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAdPlaceHolder = flAdPlaceHolder;
        this.ivProfilePic = ivProfilePic;
        this.ivRemove = ivRemove;
        this.llFriendRequest = llFriendRequest;
        this.tvAccept = tvAccept;
        this.tvFollowBack = tvFollowBack;
        this.tvFollowing = tvFollowing;
        this.tvName = tvName;
        this.tvRequested = tvRequested;
        this.tvStatus = tvStatus;
        this.tvUsername = tvUsername;
    }

    /**
     * An implementation is expected to store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable FeedItemViewModel ViewModel);

    @Nullable
    public FeedItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListitemFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListitemFriendRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches. The cast holds only because this layout
        // resource maps to this binding type.
        return (ListitemFriendRequestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listitem_friend_request, null, false, bindingComponent);
    }

    @NonNull
    public static ListitemFriendRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListitemFriendRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true, the inflated row is added to root, which then must not be null.
        return (ListitemFriendRequestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listitem_friend_request, root, attachToRoot, bindingComponent);
    }

    public static ListitemFriendRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemFriendRequestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for a view that is already inflated from this layout.
        return (ListitemFriendRequestBinding)bind(bindingComponent, view, R.layout.listitem_friend_request);
    }
}
