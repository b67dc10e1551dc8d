/*
 * Holds the views of the dialog_hidden_chat layout as four public final fields: a FrameLayout
 * named flNativeAd, a cancel TextView, a title TextView and a quick-setup TextView. The static
 * inflate and bind factories pass that layout id to ViewDataBinding and cast the result to this
 * type. Each overload without a component argument delegates to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views a subclass hands
 * it.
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

import com.veldetor.R;

public abstract class DialogHiddenChatBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flNativeAd;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDialogTitle;
    @NonNull
    public final TextView tvQuickSetup;

    protected DialogHiddenChatBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flNativeAd
            , TextView tvCancel
            , TextView tvDialogTitle
            , TextView tvQuickSetup
    ) {
        // The local field count goes to ViewDataBinding unchanged; the views are stored after that
        // call.
        super(_bindingComponent, _root, _localFieldCount);
        this.flNativeAd = flNativeAd;
        this.tvCancel = tvCancel;
        this.tvDialogTitle = tvDialogTitle;
        this.tvQuickSetup = tvQuickSetup;
    }

    @NonNull
    public static DialogHiddenChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root may be null; attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHiddenChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogHiddenChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_hidden_chat, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHiddenChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHiddenChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned binding's root view is detached from any
        // ViewGroup.
        return (DialogHiddenChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_hidden_chat, null, false, component);
    }

    public static DialogHiddenChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHiddenChatBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from dialog_hidden_chat instead of inflating a new one.
        return (DialogHiddenChatBinding) bind(component, view, R.layout.dialog_hidden_chat);
    }
}
