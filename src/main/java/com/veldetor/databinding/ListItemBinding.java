/*
 * Abstract binding for R.layout.list_item whose layout exposes no named views and no variables, so
 * it only offers static factories. Each inflate or bind overload without a component delegates to
 * its deprecated twin with DataBindingUtil's default component, which then calls the
 * ViewDataBinding helper with the layout id.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldetor.R;

/**
 * The Data Binding alternative of R.layout.list_item, which helps gain the Data Binding
 * declaration needed for binding XML.
 *
 * @see R.layout.list_item
 */
public abstract class ListItemBinding extends ViewDataBinding {
    /**
     * No typed view fields are added; the subclass passes its own count of observable fields.
     */
    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The result is cast because inflateInternal is generic over the binding type.
        return (ListItemBinding) ViewDataBinding.<ListItemBinding>inflateInternal(inflater, R.layout.list_item, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (ListItemBinding) ViewDataBinding.<ListItemBinding>inflateInternal(inflater, R.layout.list_item, null, false, bindingComponent);
    }
    
    public static ListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view, checking it against R.layout.list_item.
        return (ListItemBinding)bind(bindingComponent, view, R.layout.list_item);
    }

}
