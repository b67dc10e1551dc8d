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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.veldetor.R;
import com.veldetor.ui.messages.messageFriend.MessageFriendsItemViewModel;

/**
 * Binding for R.layout.list_iem_message_friends, one friend row of the new-message list; each
 * public field is a view from that layout, set once in the constructor.
 */
public abstract class ListIemMessageFriendsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flAdPlaceHolder;
    @NonNull
    public final RoundedImageView ivProfile;
    @NonNull
    public final LinearLayout llProfile;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvMutual;
    @NonNull
    public final TextView tvName;
    @Bindable
    protected MessageFriendsItemViewModel mViewModel;

    protected ListIemMessageFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           FrameLayout flAdPlaceHolder, RoundedImageView ivProfile, LinearLayout llProfile,
                                           TextView tvDesc, TextView tvMutual, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAdPlaceHolder = flAdPlaceHolder;
        this.ivProfile = ivProfile;
        this.llProfile = llProfile;
        this.tvDesc = tvDesc;
        this.tvMutual = tvMutual;
        this.tvName = tvName;
    }

    @Nullable
    public MessageFriendsItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable MessageFriendsItemViewModel viewModel);

    @NonNull
    public static ListIemMessageFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListIemMessageFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        return (ListIemMessageFriendsBinding) inflateInternal(inflater, R.layout.list_iem_message_friends, root, attachToRoot, component);
    }

    @NonNull
    public static ListIemMessageFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListIemMessageFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListIemMessageFriendsBinding) inflateInternal(inflater, R.layout.list_iem_message_friends, null, false, component);
    }

    public static ListIemMessageFriendsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListIemMessageFriendsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListIemMessageFriendsBinding) bind(component, view, R.layout.list_iem_message_friends);
    }
}
