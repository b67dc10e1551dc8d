/*
 * Declares the typed view handles and the view-model slot for the listitem_activities row, along
 * with the static entry points that build or attach a binding for it. Callers get an instance
 * either by inflating the layout through inflate, or by wrapping an already inflated view through
 * bind. Both paths hand the listitem_activities layout id to ViewDataBinding, while a concrete
 * subclass such as ListitemActivitiesBindingImpl supplies the views and the rebinding logic. The
 * view fields are fixed at construction, but the view model can be replaced at any time through
 * setViewModel.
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
import com.veldetor.ui.notification.activities.ActivitiesItemViewModel;

public abstract class ListitemActivitiesBinding extends ViewDataBinding {

    /**
     * getViewModel reads this field. In the shown subclass only setViewModel writes it, so
     * assigning it directly would skip the dirty-flag marking that schedules a rebind.
     */
    @Bindable
    protected ActivitiesItemViewModel mViewModel;

    @NonNull
    public final FrameLayout flAdPlaceHolder;

    @NonNull
    public final RoundedImageView ivImage;

    @NonNull
    public final RoundedImageView ivProfilePic;

    @NonNull
    public final RoundedImageView ivSeen;

    @NonNull
    public final LinearLayout llActivities;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTime;

    /**
     * Subclasses pass the views found in the inflated layout in this parameter order.
     * _localFieldCount is the number of LiveData observer slots the subclass registers in.
     */
    protected ListitemActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flAdPlaceHolder, RoundedImageView ivImage, RoundedImageView ivProfilePic,
            RoundedImageView ivSeen, LinearLayout llActivities, TextView tvDesc, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAdPlaceHolder = flAdPlaceHolder;
        this.ivImage = ivImage;
        this.ivProfilePic = ivProfilePic;
        this.ivSeen = ivSeen;
        this.llActivities = llActivities;
        this.tvDesc = tvDesc;
        this.tvTime = tvTime;
    }

    /**
     * Implementations store the model and schedule a rebind, and null is accepted.
     */
    public abstract void setViewModel(@Nullable ActivitiesItemViewModel viewModel);

    @Nullable
    public ActivitiesItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default binding component. When attachToRoot is false, root only supplies
     * layout parameters and the row is not added to it.
     */
    @NonNull
    public static ListitemActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListitemActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListitemActivitiesBinding>inflateInternal(inflater, R.layout.listitem_activities, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row is created detached and gets no parent layout parameters
     * until it is added to a container.
     */
    @NonNull
    public static ListitemActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListitemActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListitemActivitiesBinding>inflateInternal(inflater, R.layout.listitem_activities, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from listitem_activities instead of inflating a new
     * one; the cast in the overload below assumes that layout.
     */
    public static ListitemActivitiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListitemActivitiesBinding)bind(component, view, R.layout.listitem_activities);
    }
}
