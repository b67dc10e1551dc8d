/*
 * Holds the views of the dialog_google_login layout as four public final fields: a close icon, the
 * main LinearLayout, an OK TextView and a message TextView. The static inflate and bind factories
 * pass that layout id to ViewDataBinding and cast the result to this type. Each overload without a
 * component argument delegates to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views handed to it by a
 * subclass.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldetor.R;

public abstract class DialogGoogleLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGoogleDialogClose;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final TextView tvGoogleLoginOk;
    @NonNull
    public final TextView tvGoogleMsg;

    protected DialogGoogleLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivGoogleDialogClose
            , LinearLayout llMain
            , TextView tvGoogleLoginOk
            , TextView tvGoogleMsg
    ) {
        // The local field count goes to ViewDataBinding unchanged; the views are stored afterward
        // and are never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoogleDialogClose = ivGoogleDialogClose;
        this.llMain = llMain;
        this.tvGoogleLoginOk = tvGoogleLoginOk;
        this.tvGoogleMsg = tvGoogleMsg;
    }

    @NonNull
    public static DialogGoogleLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root may be null; attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGoogleLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogGoogleLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_google_login, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGoogleLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGoogleLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned binding's root view is detached and is
        // not added to any ViewGroup.
        return (DialogGoogleLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_google_login, null, false, component);
    }

    public static DialogGoogleLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGoogleLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from dialog_google_login instead of inflating a new one.
        return (DialogGoogleLoginBinding) bind(component, view, R.layout.dialog_google_login);
    }
}
