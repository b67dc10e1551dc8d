/*
 * Provides typed access to the views of the tab_message_online_friend layout: a profile image, a
 * name, an online indicator, a status text, a list and a no-data panel. It holds no view model.
 * The static inflate and bind methods create or attach a binding for that layout and cast it to
 * this type, and the subclass supplies the views.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.veldetor.R;

public abstract class TabMessageOnlineFriendBinding extends ViewDataBinding {
    /**
     * All six view fields are set once in the constructor and never change.
     */
    @NonNull
    public final ImageView ivOnline;
    @NonNull
    public final RoundedImageView ivProfilePic;
    @NonNull
    public final LinearLayout llNodataFound;
    @NonNull
    public final RecyclerView rvOnlineFriends;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStatus;

    /**
     * The local field count sizes the base class's table of observed fields.
     */
    protected TabMessageOnlineFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView ivOnline, RoundedImageView ivProfilePic,
                                            LinearLayout llNodataFound, RecyclerView rvOnlineFriends,
                                            TextView tvName, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOnline = ivOnline;
        this.ivProfilePic = ivProfilePic;
        this.llNodataFound = llNodataFound;
        this.rvOnlineFriends = rvOnlineFriends;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }


    /**
     * Uses the default binding component; attachToRoot controls whether the view is added to root.
     */
    @NonNull
    public static TabMessageOnlineFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabMessageOnlineFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal building the binding registered for
        // R.layout.tab_message_online_friend.
        return (TabMessageOnlineFriendBinding) inflateInternal(inflater, R.layout.tab_message_online_friend, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach the view.
     */
    @NonNull
    public static TabMessageOnlineFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabMessageOnlineFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TabMessageOnlineFriendBinding) inflateInternal(inflater, R.layout.tab_message_online_friend, null, false, component);
    }

    /**
     * The view must be the root of an inflated tab_message_online_friend layout; the result is
     * cast to this type.
     */
    public static TabMessageOnlineFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabMessageOnlineFriendBinding bind(@NonNull View view, @Nullable Object component) {
        return (TabMessageOnlineFriendBinding) bind(component, view, R.layout.tab_message_online_friend);
    }
}
