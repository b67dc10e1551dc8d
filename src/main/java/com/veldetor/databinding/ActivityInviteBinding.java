/*
 * Exposes typed references to every view of the activity_invite layout, together with an
 * InviteViewModel slot that subclasses fill through setViewModel. The views are received once in
 * the constructor and kept in final fields. The view model can change later and is read back
 * through getViewModel. Static inflate and bind overloads create or attach the concrete binding
 * for activity_invite. Those without a component argument forward to the default component from
 * DataBindingUtil.
 */
package com.veldetor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldetor.R;
import com.veldetor.ui.invites.InviteViewModel;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ActivityInviteBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AVLoadingIndicatorView avi;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final CoordinatorLayout coordinatorlayout;
    @NonNull
    public final LinearLayout headerView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivInfo;
    @NonNull
    public final ImageView ivResync;
    @NonNull
    public final ImageView ivSync;
    @NonNull
    public final ImageView ivUnBlockBack;
    @NonNull
    public final LinearLayout llBlocked;
    @NonNull
    public final LinearLayout llCopy;
    @NonNull
    public final LinearLayout llFB;
    @NonNull
    public final LinearLayout llInsta;
    @NonNull
    public final LinearLayout llMore;
    @NonNull
    public final LinearLayout llNodataFound;
    @NonNull
    public final LinearLayout llSyncing;
    @NonNull
    public final LinearLayout llUnBlock;
    @NonNull
    public final LinearLayout llWhatsapp;
    @NonNull
    public final RelativeLayout rlBlur;
    @NonNull
    public final RecyclerView rvInvites;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvSyncNow;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUnBlockTitle;
    @NonNull
    public final TextView tvUnblock;
    @Bindable
    protected InviteViewModel mViewModel;
    /**
     * Takes the twenty-seven views in a fixed order that a subclass must follow exactly. Several
     * neighbouring parameters share a type, so a swap would compile yet wire the wrong view.
     */
    protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, AVLoadingIndicatorView avi, CollapsingToolbarLayout collapsingToolbarLayout
        , CoordinatorLayout coordinatorlayout, LinearLayout headerView, ImageView ivBack
        , ImageView ivInfo, ImageView ivResync, ImageView ivSync
        , ImageView ivUnBlockBack, LinearLayout llBlocked, LinearLayout llCopy
        , LinearLayout llFB, LinearLayout llInsta, LinearLayout llMore
        , LinearLayout llNodataFound, LinearLayout llSyncing, LinearLayout llUnBlock
        , LinearLayout llWhatsapp, RelativeLayout rlBlur, RecyclerView rvInvites
        , Toolbar toolbar, TextView tvDesc, TextView tvSyncNow
        , TextView tvTitle, TextView tvUnBlockTitle, TextView tvUnblock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.avi = avi;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinatorlayout = coordinatorlayout;
        this.headerView = headerView;
        this.ivBack = ivBack;
        this.ivInfo = ivInfo;
        this.ivResync = ivResync;
        this.ivSync = ivSync;
        this.ivUnBlockBack = ivUnBlockBack;
        this.llBlocked = llBlocked;
        this.llCopy = llCopy;
        this.llFB = llFB;
        this.llInsta = llInsta;
        this.llMore = llMore;
        this.llNodataFound = llNodataFound;
        this.llSyncing = llSyncing;
        this.llUnBlock = llUnBlock;
        this.llWhatsapp = llWhatsapp;
        this.rlBlur = rlBlur;
        this.rvInvites = rvInvites;
        this.toolbar = toolbar;
        this.tvDesc = tvDesc;
        this.tvSyncNow = tvSyncNow;
        this.tvTitle = tvTitle;
        this.tvUnBlockTitle = tvUnBlockTitle;
        this.tvUnblock = tvUnblock;
    }
    /**
     * Abstract here; what getViewModel later returns depends on what the concrete binding stores
     * into mViewModel.
     */
    public abstract void setViewModel(@Nullable InviteViewModel viewModel);
    @Nullable
    public InviteViewModel getViewModel() {
        // Returns whatever was last stored, or null before any view model is set.
        return mViewModel;
    }
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root, if given,
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the result of inflateInternal for R.layout.activity_invite; the cast holds only if
        // that layout maps to an ActivityInviteBinding subclass.
        return (ActivityInviteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned tree is detached and has no parent
        // layout parameters.
        return (ActivityInviteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite, null, false, component);
    }
    public static ActivityInviteBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_invite, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInviteBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed to ViewDataBinding.bind selects which binding is produced for the
        // view; the cast narrows it to this type.
        return (ActivityInviteBinding)bind(component, view, R.layout.activity_invite);
    }
}
