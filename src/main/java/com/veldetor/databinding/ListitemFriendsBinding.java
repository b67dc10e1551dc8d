/*
 * Abstract binding for the friends list row: it holds final references to nine views of
 * R.layout.listitem_friends and a bindable FriendsItemViewModel. Its static inflate and bind
 * helpers create the binding for that layout or attach it to an existing view. Storing the model
 * and scheduling a rebind are left to a subclass's setViewModel.
 */
package com.veldetor.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldetor.R;

public abstract class ListitemFriendsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flAdPlaceHolder;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivProfile;

    @NonNull
    public final android.widget.LinearLayout llProfile;

    @NonNull
    public final TextView tvAddFriend;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvFriend;

    @NonNull
    public final TextView tvMutual;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSendRequest;

    @Bindable
    protected com.veldetor.ui.friends.FriendsItemViewModel mViewModel;

    /**
     * Every view is passed in already found, so the fields are final and set once;
     * _localFieldCount goes to ViewDataBinding to size its observed-field slots.
     */
    protected ListitemFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout flAdPlaceHolder, com.makeramen.roundedimageview.RoundedImageView ivProfile,
        android.widget.LinearLayout llProfile, TextView tvAddFriend, TextView tvDesc,
        TextView tvFriend, TextView tvMutual, TextView tvName, TextView tvSendRequest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAdPlaceHolder = flAdPlaceHolder;
        this.ivProfile = ivProfile;
        this.llProfile = llProfile;
        this.tvAddFriend = tvAddFriend;
        this.tvDesc = tvDesc;
        this.tvFriend = tvFriend;
        this.tvMutual = tvMutual;
        this.tvName = tvName;
        this.tvSendRequest = tvSendRequest;
    }

    public abstract void setViewModel(@Nullable com.veldetor.ui.friends.FriendsItemViewModel viewModel);

    @Nullable
    public com.veldetor.ui.friends.FriendsItemViewModel getViewModel() {
        // This only reads the field; nothing in this class writes it, so it stays null until a
        // subclass stores a model.
        return mViewModel;
    }

    @NonNull
    public static ListitemFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to the default component from
        // DataBindingUtil, then call the deprecated overload that does the work.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflation always uses listitem_friends; root and attachToRoot keep their usual
        // LayoutInflater meaning.
        return ViewDataBinding.<ListitemFriendsBinding>inflateInternal(inflater, R.layout.listitem_friends, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListitemFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ListitemFriendsBinding>inflateInternal(inflater, R.layout.listitem_friends, null, false, bindingComponent);
    }
    public static ListitemFriendsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemFriendsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of listitem_friends and casts the result to this type.
        return (ListitemFriendsBinding)bind(bindingComponent, view, R.layout.listitem_friends);
    }
}
