/*
 * Abstract binding for R.layout.list_item_monthly_reward that exposes eight named views of the row
 * and a bindable MonthlyTaskViewModel. The protected constructor stores the views that the
 * concrete subclass pulls from its bindings array, and the subclass implements setViewModel to
 * store the model and trigger a rebind. Callers obtain an instance through the static inflate and
 * bind overloads; each one without a component forwards to its deprecated counterpart with
 * DataBindingUtil's default component, which calls the ViewDataBinding helper with this layout id
 * and casts the result.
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
import com.veldetor.ui.monthlyReward.MonthlyTaskViewModel;

/**
 * The Data Binding alternative of R.layout.list_item_monthly_reward, which helps gain
 * the Data Binding declaration needed for binding XML.
 *
 * @see R.layout.list_item_monthly_reward
 */
public abstract class ListItemMonthlyRewardBinding extends ViewDataBinding {
    /**
     * Each view field is non-null, final and set only once by the constructor.
     */
    @NonNull
    public final android.widget.ImageView ivDiamondCheck;
    @NonNull
    public final android.widget.LinearLayout llMain;
    @NonNull
    public final android.widget.TextView tvDay;
    @NonNull
    public final android.widget.TextView tvPoints;
    @NonNull
    public final android.widget.TextView tvRedeem;
    @NonNull
    public final android.widget.TextView tvRedirectT1;
    @NonNull
    public final android.widget.TextView tvRedirectT2;
    @NonNull
    public final android.widget.TextView tvWatchVideo;
    @Bindable
    protected MonthlyTaskViewModel mViewModel;
    /**
     * The parameter order fixes how the subclass must pass its bound views; swapping two of the
     * same type would compile but bind the wrong view.
     */
    protected ListItemMonthlyRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDiamondCheck, android.widget.LinearLayout llMain, android.widget.TextView tvDay, android.widget.TextView tvPoints, android.widget.TextView tvRedeem, android.widget.TextView tvRedirectT1, android.widget.TextView tvRedirectT2, android.widget.TextView tvWatchVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDiamondCheck = ivDiamondCheck;
        this.llMain = llMain;
        this.tvDay = tvDay;
        this.tvPoints = tvPoints;
        this.tvRedeem = tvRedeem;
        this.tvRedirectT1 = tvRedirectT1;
        this.tvRedirectT2 = tvRedirectT2;
        this.tvWatchVideo = tvWatchVideo;
    }
    /**
     * Implemented by the subclass, which owns the dirty flags and schedules the rebind.
     */
    public abstract void setViewModel(@Nullable MonthlyTaskViewModel viewModel);
    @Nullable
    public MonthlyTaskViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }
    
    @NonNull
    public static ListItemMonthlyRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ListItemMonthlyRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The layout id selects the concrete binding; the cast narrows the generic return.
        return (ListItemMonthlyRewardBinding) ViewDataBinding.<ListItemMonthlyRewardBinding>inflateInternal(inflater, R.layout.list_item_monthly_reward, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static ListItemMonthlyRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form; the default component is supplied here.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ListItemMonthlyRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Not attached to any parent, so the caller adds the root itself.
        return (ListItemMonthlyRewardBinding) ViewDataBinding.<ListItemMonthlyRewardBinding>inflateInternal(inflater, R.layout.list_item_monthly_reward, null, false, bindingComponent);
    }
    
    public static ListItemMonthlyRewardBinding bind(@NonNull View view) {
        // For a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ListItemMonthlyRewardBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must come from R.layout.list_item_monthly_reward for this lookup to yield this
        // binding type.
        return (ListItemMonthlyRewardBinding)bind(bindingComponent, view, R.layout.list_item_monthly_reward);
    }

}
