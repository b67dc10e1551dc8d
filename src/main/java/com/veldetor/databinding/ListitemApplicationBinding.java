/*
 * Declares the typed view handles for the listitem_application row and its two bound inputs, an
 * int position and an ApplicationListItemViewModel. It also provides static entry points that
 * inflate the layout or attach to an already inflated view. Both inflate paths and bind pass the
 * listitem_application layout id to ViewDataBinding. A concrete subclass such as
 * ListitemApplicationBindingImpl supplies the views in constructor order and implements the
 * setters. The getters only return the stored values, so changes must go through the abstract
 * setters for a rebind to be scheduled.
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
import com.veldetor.ui.applicationDownload.ApplicationListItemViewModel;

public abstract class ListitemApplicationBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flAdPlaceHolder;

    @NonNull
    public final RoundedImageView ivProfile;

    @NonNull
    public final LinearLayout llMessage;

    @NonNull
    public final LinearLayout llProfile;

    @NonNull
    public final TextView tvCompleteIt;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUserName;

    /**
     * Holds 0 until setPos is called; in the shown subclass it ends up as the tag of llProfile.
     */
    @Bindable
    protected int mPos;

    /**
     * May be null. getViewModel returns whatever the last setViewModel call stored.
     */
    @Bindable
    protected ApplicationListItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of LiveData observer slots the subclass uses, and the views
     * arrive in the parameter order below.
     */
    protected ListitemApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flAdPlaceHolder, RoundedImageView ivProfile, LinearLayout llMessage,
            LinearLayout llProfile, TextView tvCompleteIt, TextView tvName, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAdPlaceHolder = flAdPlaceHolder;
        this.ivProfile = ivProfile;
        this.llMessage = llMessage;
        this.llProfile = llProfile;
        this.tvCompleteIt = tvCompleteIt;
        this.tvName = tvName;
        this.tvUserName = tvUserName;
    }

    /**
     * Implementations must store the value and mark it dirty, because getPos only reads the field.
     */
    public abstract void setPos(int pos);

    public int getPos() {
        return mPos;
    }

    public abstract void setViewModel(@Nullable ApplicationListItemViewModel viewModel);

    @Nullable
    public ApplicationListItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default component. When attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ListitemApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListitemApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListitemApplicationBinding>inflateInternal(inflater, R.layout.listitem_application, root, attachToRoot, component);
    }

    /**
     * With no parent, the row is created detached and has no parent layout parameters.
     */
    @NonNull
    public static ListitemApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListitemApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListitemApplicationBinding>inflateInternal(inflater, R.layout.listitem_application, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from listitem_application; the cast in the overload
     * below assumes that layout.
     */
    public static ListitemApplicationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemApplicationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListitemApplicationBinding)bind(component, view, R.layout.listitem_application);
    }
}
