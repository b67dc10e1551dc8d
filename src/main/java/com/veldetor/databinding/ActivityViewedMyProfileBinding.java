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

/**
 * Binding for R.layout.activity_viewed_my_profile; the list of people who viewed the user's profile; each public field is a view from that layout, set once in the constructor.
 */
public abstract class ActivityViewedMyProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View appBar;
    @NonNull
    public final com.wang.avi.AVLoadingIndicatorView aviPage;
    @NonNull
    public final android.widget.FrameLayout flAdPlaceHolder;
    @NonNull
    public final android.widget.LinearLayout llNodataFound;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvViewedProfile;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.TextView tvWatchAdvertisement;
    @Bindable
    protected com.veldetor.ui.viewedProfile.ViewedProfileViewModel mViewModel;

    protected ActivityViewedMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View appBar, com.wang.avi.AVLoadingIndicatorView aviPage, android.widget.FrameLayout flAdPlaceHolder, android.widget.LinearLayout llNodataFound, android.support.v7.widget.RecyclerView rvViewedProfile, com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer, android.support.v4.widget.SwipeRefreshLayout swipeRefresh, android.widget.TextView tvWatchAdvertisement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.aviPage = aviPage;
        this.flAdPlaceHolder = flAdPlaceHolder;
        this.llNodataFound = llNodataFound;
        this.rvViewedProfile = rvViewedProfile;
        this.shimmerViewContainer = shimmerViewContainer;
        this.swipeRefresh = swipeRefresh;
        this.tvWatchAdvertisement = tvWatchAdvertisement;
    }

    @Nullable
    public com.veldetor.ui.viewedProfile.ViewedProfileViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.veldetor.ui.viewedProfile.ViewedProfileViewModel viewModel);

    @NonNull
    public static ActivityViewedMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityViewedMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityViewedMyProfileBinding) inflateInternal(inflater, R.layout.activity_viewed_my_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityViewedMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityViewedMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityViewedMyProfileBinding) inflateInternal(inflater, R.layout.activity_viewed_my_profile, null, false, component);
    }

    public static ActivityViewedMyProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityViewedMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityViewedMyProfileBinding) bind(component, view, R.layout.activity_viewed_my_profile);
    }
}
