/*
 * Abstract binding for R.layout.list_item_chat_header that exposes a single TextView and no
 * variables. The static inflate and bind overloads without a component forward to their deprecated
 * counterparts using DataBindingUtil's default component, and those call the ViewDataBinding
 * helpers with this layout id, casting the generic result. The concrete subclass supplies the view
 * through the protected constructor.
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
 * The Data Binding alternative of R.layout.list_item_chat_header, which helps gain
 * the Data Binding declaration needed for binding XML.
 *
 * @see R.layout.list_item_chat_header
 */
public abstract class ListItemChatHeaderBinding extends ViewDataBinding {
    /**
     * Filled once by the constructor from the mapped bindings and never reassigned.
     */
    @NonNull
    public final android.widget.TextView tvChatHeader;
    /**
     * The subclass passes the view it found in its bindings array; the base class only stores it.
     */
    protected ListItemChatHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvChatHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvChatHeader = tvChatHeader;
    }
    
    @NonNull
    public static ListItemChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the parent and attach flag together with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ListItemChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The layout id decides which concrete binding inflateInternal creates; the cast narrows
        // its generic result.
        return (ListItemChatHeaderBinding) ViewDataBinding.<ListItemChatHeaderBinding>inflateInternal(inflater, R.layout.list_item_chat_header, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static ListItemChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ListItemChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller places the returned root.
        return (ListItemChatHeaderBinding) ViewDataBinding.<ListItemChatHeaderBinding>inflateInternal(inflater, R.layout.list_item_chat_header, null, false, bindingComponent);
    }
    
    public static ListItemChatHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ListItemChatHeaderBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps an existing view, which must come from R.layout.list_item_chat_header.
        return (ListItemChatHeaderBinding)bind(bindingComponent, view, R.layout.list_item_chat_header);
    }

}
