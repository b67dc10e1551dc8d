/*
 * Declares the typed handle for the application list screen. Public final fields give direct
 * access to the loading indicator, the three tier title rows and empty labels, the four
 * RecyclerViews, the toolbar and the other-task label, next to a nullable view model slot. Static
 * inflate and bind factories create or attach an instance for layout activity_application_list
 * through ViewDataBinding. The concrete subclass supplies the views in its constructor and
 * implements setViewModel, which starts each rebinding.
 */
package com.veldetor.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldetor.R;
import com.veldetor.ui.applicationDownload.ApplicationListViewModel;

public abstract class ActivityApplicationListBinding extends android.databinding.ViewDataBinding {

    /**
     * Null until the subclass's setViewModel stores a value here; getViewModel only reads it back.
     */
    @Nullable
    @Bindable
    protected ApplicationListViewModel mViewModel;

    @NonNull
    public final com.wang.avi.AVLoadingIndicatorView avi;
    @NonNull
    public final TextView llEmptyGoldList;
    @NonNull
    public final TextView llEmptyPlatinumList;
    @NonNull
    public final TextView llEmptySilverList;
    @NonNull
    public final LinearLayout llTitleGold;
    @NonNull
    public final LinearLayout llTitlePlatinum;
    @NonNull
    public final LinearLayout llTitleSilver;
    @NonNull
    public final RecyclerView rvGoldApp;
    @NonNull
    public final RecyclerView rvOtherApp;
    @NonNull
    public final RecyclerView rvPlatinumApp;
    @NonNull
    public final RecyclerView rvSilverApp;
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvOtherTask;
    /**
     * Receives views the subclass has already located. _localFieldCount is the number of
     * observable slots the base class reserves; the subclass passes 4, one per visibility LiveData
     * it watches.
     */
    protected ActivityApplicationListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.wang.avi.AVLoadingIndicatorView avi
        , TextView llEmptyGoldList
        , TextView llEmptyPlatinumList
        , TextView llEmptySilverList
        , LinearLayout llTitleGold
        , LinearLayout llTitlePlatinum
        , LinearLayout llTitleSilver
        , RecyclerView rvGoldApp
        , RecyclerView rvOtherApp
        , RecyclerView rvPlatinumApp
        , RecyclerView rvSilverApp
        , View toolbar
        , TextView tvOtherTask
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avi = avi;
        this.llEmptyGoldList = llEmptyGoldList;
        this.llEmptyPlatinumList = llEmptyPlatinumList;
        this.llEmptySilverList = llEmptySilverList;
        this.llTitleGold = llTitleGold;
        this.llTitlePlatinum = llTitlePlatinum;
        this.llTitleSilver = llTitleSilver;
        this.rvGoldApp = rvGoldApp;
        this.rvOtherApp = rvOtherApp;
        this.rvPlatinumApp = rvPlatinumApp;
        this.rvSilverApp = rvSilverApp;
        this.toolbar = toolbar;
        this.tvOtherTask = tvOtherTask;
    }

    public abstract void setViewModel(@Nullable ApplicationListViewModel viewModel);
    @Nullable
    public ApplicationListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Convenience form that uses the default binding component. With attachToRoot true the
     * inflated layout is added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityApplicationListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityApplicationListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityApplicationListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_application_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent by passing a null root and attachToRoot false, so the caller must
     * add getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static ActivityApplicationListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityApplicationListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityApplicationListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_application_list, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of activity_application_list instead of inflating a new one,
     * using the default binding component.
     */
    public static ActivityApplicationListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityApplicationListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityApplicationListBinding)bind(bindingComponent, view, com.veldetor.R.layout.activity_application_list);
    }
}
