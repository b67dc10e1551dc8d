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

/**
 * Binding for R.layout.raw_chat_list, one chat message row with a received and a sent bubble; it
 * has no variables, ChatAdapter fills the views itself.
 */
public abstract class RawChatListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivReceiverGift;
    @NonNull
    public final ImageView ivSenderGift;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final LinearLayout llReceived;
    @NonNull
    public final LinearLayout llSender;
    @NonNull
    public final TextView tvReceived;
    @NonNull
    public final TextView tvReceivedTime;
    @NonNull
    public final TextView tvSender;
    @NonNull
    public final TextView tvSenderTime;

    protected RawChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView ivReceiverGift, ImageView ivSenderGift, ImageView ivStatus,
                                 LinearLayout llReceived, LinearLayout llSender, TextView tvReceived,
                                 TextView tvReceivedTime, TextView tvSender, TextView tvSenderTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivReceiverGift = ivReceiverGift;
        this.ivSenderGift = ivSenderGift;
        this.ivStatus = ivStatus;
        this.llReceived = llReceived;
        this.llSender = llSender;
        this.tvReceived = tvReceived;
        this.tvReceivedTime = tvReceivedTime;
        this.tvSender = tvSender;
        this.tvSenderTime = tvSenderTime;
    }

    @NonNull
    public static RawChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RawChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        return (RawChatListBinding) inflateInternal(inflater, R.layout.raw_chat_list, root, attachToRoot, component);
    }

    @NonNull
    public static RawChatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RawChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RawChatListBinding) inflateInternal(inflater, R.layout.raw_chat_list, null, false, component);
    }

    public static RawChatListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RawChatListBinding bind(@NonNull View view, @Nullable Object component) {
        return (RawChatListBinding) bind(component, view, R.layout.raw_chat_list);
    }
}
