/*
 * Declares the row binding for the listitem_following layout. It holds nine final view references
 * set once in the constructor, a bindable FollowingItemViewModel that subclasses set through the
 * abstract setViewModel, and static factories. The inflate overloads inflate
 * R.layout.listitem_following through inflateInternal and cast the result, while the bind
 * overloads attach to a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.veldetor.R;
import com.veldetor.ui.friends.following.FollowingItemViewModel;

public abstract class ListitemFollowingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flAdPlaceHolder;
    @NonNull
    public final RoundedImageView ivProfile;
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
     * Only subclasses assign this field, and getViewModel returns null until one does.
     */
    @Bindable
    protected FollowingItemViewModel mViewModel;
    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots. The view
     * arguments are stored in the same order as the fields are declared.
     */
    protected ListitemFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flAdPlaceHolder
        , RoundedImageView ivProfile
        , LinearLayout llMessage
        , LinearLayout llProfile
        , TextView tvFollow
        , TextView tvFollowing
        , TextView tvName
        , TextView tvRequested
        , TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAdPlaceHolder = flAdPlaceHolder;
        this.ivProfile = ivProfile;
        this.llMessage = llMessage;
        this.llProfile = llProfile;
        this.tvFollow = tvFollow;
        this.tvFollowing = tvFollowing;
        this.tvName = tvName;
        this.tvRequested = tvRequested;
        this.tvUserName = tvUserName;
    }
    public abstract void setViewModel(@Nullable FollowingItemViewModel viewModel);
    @Nullable
    public FollowingItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListitemFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListitemFollowingBinding)inflateInternal(inflater, R.layout.listitem_following, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListitemFollowingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the row is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListitemFollowingBinding)inflateInternal(inflater, R.layout.listitem_following, null, false, bindingComponent);
    }
    /**
     * The view given must come from listitem_following, since the result is cast to this type.
     */
    public static ListitemFollowingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemFollowingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ListitemFollowingBinding)bind(bindingComponent, view, R.layout.listitem_following);
    }
}
