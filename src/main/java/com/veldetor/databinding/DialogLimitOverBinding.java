/*
 * Holds the views of the dialog_limit_over layout as six public final fields: a FrameLayout named
 * flNativeAd, a RoundedImageView banner, alert title and message TextViews, and two action
 * TextViews, tvFindFriend and tvFindNotNow. The static inflate and bind factories pass that layout
 * id to ViewDataBinding and cast the result to this type. Each overload without a component
 * argument delegates to its deprecated twin, passing DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the views a subclass hands it.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.veldetor.R;

public abstract class DialogLimitOverBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flNativeAd;
    @NonNull
    public final RoundedImageView ivBanner;
    @NonNull
    public final TextView tvAlertMessage;
    @NonNull
    public final TextView tvAlertTitle;
    @NonNull
    public final TextView tvFindFriend;
    @NonNull
    public final TextView tvFindNotNow;

    protected DialogLimitOverBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flNativeAd
            , RoundedImageView ivBanner
            , TextView tvAlertMessage
            , TextView tvAlertTitle
            , TextView tvFindFriend
            , TextView tvFindNotNow
    ) {
        // The local field count goes to ViewDataBinding unchanged; the six views are stored
        // afterward and are never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.flNativeAd = flNativeAd;
        this.ivBanner = ivBanner;
        this.tvAlertMessage = tvAlertMessage;
        this.tvAlertTitle = tvAlertTitle;
        this.tvFindFriend = tvFindFriend;
        this.tvFindNotNow = tvFindNotNow;
    }

    @NonNull
    public static DialogLimitOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root may be null; attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLimitOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogLimitOverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_limit_over, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLimitOverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLimitOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned binding's root view is not attached to
        // any ViewGroup.
        return (DialogLimitOverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_limit_over, null, false, component);
    }

    public static DialogLimitOverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLimitOverBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from dialog_limit_over instead of inflating a new one.
        return (DialogLimitOverBinding) bind(component, view, R.layout.dialog_limit_over);
    }
}
