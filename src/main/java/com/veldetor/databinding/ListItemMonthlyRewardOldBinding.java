/*
 * Declares the view references and bindable variables for the list_item_monthly_reward_old layout,
 * with abstract setters left to a subclass and static inflate and bind helpers that return this
 * type. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload asks
 * ViewDataBinding for the layout's binding and casts it to this class.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.veldetor.R;
import com.veldetor.view.SquareLinearLayout;

public abstract class ListItemMonthlyRewardOldBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivDiamondCheck;
    @NonNull
    public final SquareLinearLayout llMain;
    @NonNull
    public final TextView tvCheckIn;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvMonthYear;
    @NonNull
    public final TextView tvPoints;
    /**
     * Backing fields for getStatus, getDayNo, getSuffix and getBalance. Nothing in this class
     * writes them, so the getters return 0 or null until a subclass setter stores a value.
     */
    @Bindable
    protected int mStatus;
    @Bindable
    protected String mDayNo;
    @Bindable
    protected String mSuffix;
    @Bindable
    protected String mBalance;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The six view references are final, so a
     * binding keeps the views it was built with.
     */
    protected ListItemMonthlyRewardOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ImageView ivDiamondCheck, SquareLinearLayout llMain, TextView tvCheckIn,
                                              TextView tvDay, TextView tvMonthYear, TextView tvPoints) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDiamondCheck = ivDiamondCheck;
        this.llMain = llMain;
        this.tvCheckIn = tvCheckIn;
        this.tvDay = tvDay;
        this.tvMonthYear = tvMonthYear;
        this.tvPoints = tvPoints;
    }

    /**
     * Abstract, so the subclass decides how a new status reaches the field and the views.
     */
    public abstract void setStatus(int status);

    public int getStatus() {
        return mStatus;
    }

    @Nullable
    public String getDayNo() {
        return mDayNo;
    }

    public abstract void setDayNo(@Nullable String dayNo);

    @Nullable
    public String getSuffix() {
        return mSuffix;
    }

    public abstract void setSuffix(@Nullable String suffix);

    @Nullable
    public String getBalance() {
        return mBalance;
    }

    public abstract void setBalance(@Nullable String balance);

    @NonNull
    public static ListItemMonthlyRewardOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemMonthlyRewardOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object bindingComponent) {
        // Inflates list_item_monthly_reward_old and casts the binding; root and attachToRoot are
        // handled as in LayoutInflater.inflate.
        return (ListItemMonthlyRewardOldBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.list_item_monthly_reward_old, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemMonthlyRewardOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemMonthlyRewardOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not
        // attached anywhere.
        return (ListItemMonthlyRewardOldBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.list_item_monthly_reward_old, null, false, bindingComponent);
    }

    public static ListItemMonthlyRewardOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemMonthlyRewardOldBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from list_item_monthly_reward_old, using
        // the static base-class bind that takes the component first.
        return (ListItemMonthlyRewardOldBinding) bind(bindingComponent, view, R.layout.list_item_monthly_reward_old);
    }

}
