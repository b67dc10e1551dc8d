/*
 * Declares the binding for a viewed-profile list row: nine public view fields, including a
 * RoundedImageView from the makeramen library, a bindable ViewedProfileItemViewModel, and static
 * helpers that inflate listitem_viewed_profile or bind a view of it. The view fields are final and
 * set once by the protected constructor, whose argument order a subclass must follow when passing
 * views up. Writes to the model go through the abstract setViewModel, while getViewModel returns
 * the stored reference, which may be null.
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

import com.veldetor.R;

public abstract class ListitemViewedProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flAdPlaceHolder;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivProfile;
    @NonNull
    public final android.widget.LinearLayout llProfile;
    @NonNull
    public final android.widget.TextView tvAddFriend;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvFriend;
    @NonNull
    public final android.widget.TextView tvMutual;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvSendRequest;
    @Bindable
    protected com.veldetor.ui.viewedProfile.ViewedProfileItemViewModel mViewModel;

    protected ListitemViewedProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout flAdPlaceHolder, com.makeramen.roundedimageview.RoundedImageView ivProfile,
        android.widget.LinearLayout llProfile, android.widget.TextView tvAddFriend, android.widget.TextView tvDesc,
        android.widget.TextView tvFriend, android.widget.TextView tvMutual, android.widget.TextView tvName,
        android.widget.TextView tvSendRequest) {
        // _localFieldCount is how many observed fields the subclass tracks; the parent sizes its
        // observer storage from it.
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
    public abstract void setViewModel(@Nullable com.veldetor.ui.viewedProfile.ViewedProfileItemViewModel viewModel);
    @Nullable
    public com.veldetor.ui.viewedProfile.ViewedProfileItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ListitemViewedProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemViewedProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListitemViewedProfileBinding)inflateInternal(inflater, R.layout.listitem_viewed_profile, root, attachToRoot, component);
    }
    @NonNull
    public static ListitemViewedProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemViewedProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root to a container.
        return (ListitemViewedProfileBinding)inflateInternal(inflater, R.layout.listitem_viewed_profile, null, false, component);
    }
    public static ListitemViewedProfileBinding bind(@NonNull View view) {
        // The view must belong to listitem_viewed_profile, since the layout id passed on is fixed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemViewedProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListitemViewedProfileBinding)bind(component, view, R.layout.listitem_viewed_profile);
    }
}
