/*
 * Declares the binding for a video guide list row: a public llMain view, a bindable VideoGuide
 * field, and static helpers that inflate listitem_video_guide or bind an existing view of it.
 * setVideo is left to the subclass; getVideo returns the stored reference, which is null until a
 * video is set. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated forms that take one.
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

public abstract class ListitemVideoGuideBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llMain;
    @Bindable
    protected com.veldetor.data.network.model.VideoGuide mVideo;

    protected ListitemVideoGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout llMain) {
        super(_bindingComponent, _root, _localFieldCount);
        // llMain is the only view exposed; in ListitemVideoGuideBindingImpl it is bindings[0], the
        // root of the row.
        this.llMain = llMain;
    }
    public abstract void setVideo(@Nullable com.veldetor.data.network.model.VideoGuide video);
    @Nullable
    public com.veldetor.data.network.model.VideoGuide getVideo() {
        return mVideo;
    }
    @NonNull
    public static ListitemVideoGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemVideoGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned root is
        // not added to it.
        return (ListitemVideoGuideBinding)inflateInternal(inflater, R.layout.listitem_video_guide, root, attachToRoot, component);
    }
    @NonNull
    public static ListitemVideoGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemVideoGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attaching: the caller must add the returned root to a container
        // itself.
        return (ListitemVideoGuideBinding)inflateInternal(inflater, R.layout.listitem_video_guide, null, false, component);
    }
    public static ListitemVideoGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemVideoGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must belong to listitem_video_guide, since the layout id passed on is fixed.
        return (ListitemVideoGuideBinding)bind(component, view, R.layout.listitem_video_guide);
    }
}
