/*
 * Declares the views and the single bindable int of the mutual-friends row layout, and the static
 * calls that inflate that layout or attach to a view already built from it. Each inflate and bind
 * overload ends in the data binding library, which creates the concrete subclass and passes the
 * located views to the protected constructor. Callers then call setPos, and the subclass writes
 * the value into the views on its next rebind.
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
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ListitemMutualFriendsBinding extends android.databinding.ViewDataBinding  {

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivProfile;
    @NonNull
    public final LinearLayout llMessage;
    @NonNull
    public final LinearLayout llProfile;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvFollowing;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRequested;
    @NonNull
    public final TextView tvUserName;
    /**
     * Row position, written only by a subclass's setPos and returned unchanged by getPos.
     */
    @Bindable
    protected int mPos;

    /**
     * Receives views already located in the inflated layout; _localFieldCount is the number of
     * observable fields the subclass tracks, which is zero for the concrete row.
     */
    protected ListitemMutualFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView ivProfile, LinearLayout llMessage
        , LinearLayout llProfile, TextView tvFollow, TextView tvFollowing, TextView tvName, TextView tvRequested
        , TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfile = ivProfile;
        this.llMessage = llMessage;
        this.llProfile = llProfile;
        this.tvFollow = tvFollow;
        this.tvFollowing = tvFollowing;
        this.tvName = tvName;
        this.tvRequested = tvRequested;
        this.tvUserName = tvUserName;
    }
    public abstract void setPos(int pos);
    public int getPos() {
        return mPos;
    }

    @NonNull
    public static ListitemMutualFriendsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was installed,
        // so this call and the four-argument one behave alike by default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListitemMutualFriendsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListitemMutualFriendsBinding)ViewDataBinding.inflateInternal(inflater, com.veldetor.R.layout.listitem_mutual_friends, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListitemMutualFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListitemMutualFriendsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and false for attaching mean the row comes back detached, and the caller
        // must add it to a container itself.
        return (ListitemMutualFriendsBinding)ViewDataBinding.inflateInternal(inflater, com.veldetor.R.layout.listitem_mutual_friends, null, false, bindingComponent);
    }
    public static ListitemMutualFriendsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemMutualFriendsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ListitemMutualFriendsBinding)bind(bindingComponent, view, com.veldetor.R.layout.listitem_mutual_friends);
    }
}
