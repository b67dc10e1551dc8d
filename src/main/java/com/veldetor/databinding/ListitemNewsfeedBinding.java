/*
 * Declares the views of a news-feed post row and its nullable item view model, and the static
 * calls that inflate that row or bind a view already built from it. The data binding library
 * locates the views and passes them by position to the protected constructor. The constructor
 * stores each view in a public final field, so callers can reach it without findViewById.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldetor.ui.profile.newsfeed.NewsFeedItemViewModel;
import com.veldetor.view.SquareLinearLayout;

/**
 * Abstract because setViewModel is left to a subclass, which decides how model changes reach the
 * views below.
 */
public abstract class ListitemNewsfeedBinding extends android.databinding.ViewDataBinding  {

    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    public final ImageView ivPost;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivProfile;
    @NonNull
    public final LinearLayout llComments;
    @NonNull
    public final LinearLayout llFeed;
    @NonNull
    public final LinearLayout llLike;
    @NonNull
    public final LinearLayout llOtherProfile;
    @NonNull
    public final LinearLayout llPartOne;
    @NonNull
    public final LinearLayout llPartTwo;
    /**
     * Typed as the app's SquareLinearLayout, so this field and its constructor parameter must
     * change together with the layout element's type.
     */
    @NonNull
    public final SquareLinearLayout llSLL;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final ImageView mapYoutubeImage;
    @NonNull
    public final RelativeLayout rlMedias;
    @NonNull
    public final TextView tvAddednewPhoto;
    @NonNull
    public final TextView tvComments;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvOther;
    @NonNull
    public final TextView tvOtherLbl;
    @NonNull
    public final TextView tvShares;
    @NonNull
    public final TextView tvSupers;
    @NonNull
    public final TextView tvTagFriend;
    @NonNull
    public final TextView tvTagFriendName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUserName;
    /**
     * Nullable and protected: only setViewModel implementations write it, and getViewModel returns
     * it as stored.
     */
    @Bindable
    protected NewsFeedItemViewModel mViewModel;

    /**
     * Arguments arrive sorted by field name, and each is assigned to the field of the same name.
     * Many share a type, so swapping two arguments of the same type would still compile but would
     * attach the wrong view.
     */
    protected ListitemNewsfeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLike, ImageView ivMenu, ImageView ivPost
        , com.makeramen.roundedimageview.RoundedImageView ivProfile, LinearLayout llComments, LinearLayout llFeed
        , LinearLayout llLike, LinearLayout llOtherProfile, LinearLayout llPartOne, LinearLayout llPartTwo
        , SquareLinearLayout llSLL, LinearLayout llShare, ImageView mapYoutubeImage, RelativeLayout rlMedias
        , TextView tvAddednewPhoto, TextView tvComments, TextView tvDesc, TextView tvLike, TextView tvLocation
        , TextView tvOther, TextView tvOtherLbl, TextView tvShares, TextView tvSupers, TextView tvTagFriend
        , TextView tvTagFriendName, TextView tvTime, TextView tvUserName) {
        // _localFieldCount sizes the base class's table of observed fields before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLike = ivLike;
        this.ivMenu = ivMenu;
        this.ivPost = ivPost;
        this.ivProfile = ivProfile;
        this.llComments = llComments;
        this.llFeed = llFeed;
        this.llLike = llLike;
        this.llOtherProfile = llOtherProfile;
        this.llPartOne = llPartOne;
        this.llPartTwo = llPartTwo;
        this.llSLL = llSLL;
        this.llShare = llShare;
        this.mapYoutubeImage = mapYoutubeImage;
        this.rlMedias = rlMedias;
        this.tvAddednewPhoto = tvAddednewPhoto;
        this.tvComments = tvComments;
        this.tvDesc = tvDesc;
        this.tvLike = tvLike;
        this.tvLocation = tvLocation;
        this.tvOther = tvOther;
        this.tvOtherLbl = tvOtherLbl;
        this.tvShares = tvShares;
        this.tvSupers = tvSupers;
        this.tvTagFriend = tvTagFriend;
        this.tvTagFriendName = tvTagFriendName;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
    }
    /**
     * Only declared here; the concrete row decides which views a new model updates.
     */
    public abstract void setViewModel(@Nullable NewsFeedItemViewModel viewModel);
    @Nullable
    public NewsFeedItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListitemNewsfeedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless the app installed one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListitemNewsfeedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is to this abstract type; the object returned is whichever concrete binding the
        // library maps to listitem_newsfeed.
        return (ListitemNewsfeedBinding)ViewDataBinding.inflateInternal(inflater, com.veldetor.R.layout.listitem_newsfeed, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListitemNewsfeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListitemNewsfeedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is passed, so the row comes back unattached and its root layout parameters are
        // not resolved against a container.
        return (ListitemNewsfeedBinding)ViewDataBinding.inflateInternal(inflater, com.veldetor.R.layout.listitem_newsfeed, null, false, bindingComponent);
    }
    public static ListitemNewsfeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemNewsfeedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from listitem_newsfeed instead of creating a new one.
        return (ListitemNewsfeedBinding)bind(bindingComponent, view, com.veldetor.R.layout.listitem_newsfeed);
    }
}
