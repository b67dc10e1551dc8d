/*
 * Holds the views of the dialog_hidden_pin layout as three public final fields: a continue
 * TextView, a title TextView and a PinView named tvPinNo. The static inflate and bind factories
 * pass that layout id to ViewDataBinding and cast the result to this type. Each overload without a
 * component argument delegates to its deprecated twin, passing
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
import android.widget.TextView;

import com.chaos.view.PinView;
import com.veldetor.R;

public abstract class DialogHiddenPinBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContinue;
    @NonNull
    public final TextView tvDialogPinTitle;
    @NonNull
    public final PinView tvPinNo;

    protected DialogHiddenPinBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvContinue
            , TextView tvDialogPinTitle
            , PinView tvPinNo
    ) {
        // The local field count goes to ViewDataBinding unchanged; the three views are stored
        // afterward.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContinue = tvContinue;
        this.tvDialogPinTitle = tvDialogPinTitle;
        this.tvPinNo = tvPinNo;
    }

    @NonNull
    public static DialogHiddenPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root may be null; attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHiddenPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogHiddenPinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_hidden_pin, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHiddenPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHiddenPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned binding's root view is detached.
        return (DialogHiddenPinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_hidden_pin, null, false, component);
    }

    public static DialogHiddenPinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHiddenPinBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from dialog_hidden_pin instead of inflating a new one.
        return (DialogHiddenPinBinding) bind(component, view, R.layout.dialog_hidden_pin);
    }
}
