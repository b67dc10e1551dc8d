/*
 * Declares the views of the referrals list row and its nullable item view model, plus static calls
 * that inflate the row or bind a view already built from it. The concrete subclass implements
 * setViewModel and reads the view model's LiveData fields when it rebinds. getViewModel returns
 * whatever model was last stored.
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

import com.veldetor.ui.wallet.myrefferals.MyRefferalsItemViewModel;

public abstract class ListitemMyrefferalsBinding extends android.databinding.ViewDataBinding  {

    /**
     * Located by resource id in the subclass; no binding step writes to it.
     */
    @NonNull
    public final FrameLayout flAdPlaceHolder;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivProfile;
    @NonNull
    public final LinearLayout llProfile;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvUserName;
    /**
     * May be null, in which case the subclass registers no LiveData and binds null or empty
     * values.
     */
    @Bindable
    protected MyRefferalsItemViewModel mViewModel;

    protected ListitemMyrefferalsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flAdPlaceHolder, com.makeramen.roundedimageview.RoundedImageView ivProfile
        , LinearLayout llProfile, TextView tvName, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAdPlaceHolder = flAdPlaceHolder;
        this.ivProfile = ivProfile;
        this.llProfile = llProfile;
        this.tvName = tvName;
        this.tvUserName = tvUserName;
    }
    /**
     * Implementations store the model, mark it dirty and schedule a rebind; getViewModel reads the
     * stored field directly.
     */
    public abstract void setViewModel(@Nullable MyRefferalsItemViewModel viewModel);
    @Nullable
    public MyRefferalsItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListitemMyrefferalsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListitemMyrefferalsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated row is added to root; otherwise root only
        // supplies layout parameters, as with LayoutInflater.
        return (ListitemMyrefferalsBinding)ViewDataBinding.inflateInternal(inflater, com.veldetor.R.layout.listitem_myrefferals, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListitemMyrefferalsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListitemMyrefferalsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so the row's layout parameters are not resolved against any
        // container and the row is returned unattached.
        return (ListitemMyrefferalsBinding)ViewDataBinding.inflateInternal(inflater, com.veldetor.R.layout.listitem_myrefferals, null, false, bindingComponent);
    }
    public static ListitemMyrefferalsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemMyrefferalsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ListitemMyrefferalsBinding)bind(bindingComponent, view, com.veldetor.R.layout.listitem_myrefferals);
    }
}
