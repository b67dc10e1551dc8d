/*
 * Declares the abstract binding for the activity_post_detail layout. Public final fields expose
 * its views, and a protected bindable field holds the PostDetailViewModel. Every static inflate or
 * bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_post_detail. The result is cast back to this type. The non-deprecated
 * overloads only add DataBindingUtil.getDefaultComponent() as the component. A concrete subclass
 * must implement setViewModel, since that is the only abstract method.
 */
package com.veldetor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.veldetor.ui.home.postdetail.PostDetailViewModel;

public abstract class ActivityPostDetailBinding extends ViewDataBinding {

    /**
     * Each view field is final and set exactly once in the constructor, from the parameter of the
     * same name.
     */
    @NonNull
    public final android.view.View appBar;
    @NonNull
    public final com.wang.avi.AVLoadingIndicatorView avi;
    @NonNull
    public final android.widget.ImageView ivLike;
    @NonNull
    public final android.widget.ImageView ivMenu;
    @NonNull
    public final android.widget.ImageView ivPost;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivProfile;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView ivSupperAnim;
    @NonNull
    public final android.widget.LinearLayout llComments;
    @NonNull
    public final android.widget.LinearLayout llFeed;
    @NonNull
    public final android.widget.LinearLayout llLike;
    @NonNull
    public final android.widget.LinearLayout llOtherProfile;
    @NonNull
    public final android.widget.LinearLayout llPartOne;
    @NonNull
    public final android.widget.LinearLayout llPartTwo;
    @NonNull
    public final com.veldetor.view.SquareLinearLayout llSLL;
    @NonNull
    public final android.widget.LinearLayout llShare;
    @NonNull
    public final android.widget.ImageView mapYoutubeImage;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final android.widget.RelativeLayout rlMedias;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final com.veldetor.ui.tablayout.CustomTabLayout tabLayout;
    @NonNull
    public final android.widget.TextView tvAddednewPhoto;
    @NonNull
    public final android.widget.TextView tvComments;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvLike;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final android.widget.TextView tvOther;
    @NonNull
    public final android.widget.TextView tvOtherLbl;
    @NonNull
    public final android.widget.TextView tvShares;
    @NonNull
    public final android.widget.TextView tvSupers;
    @NonNull
    public final android.widget.TextView tvTagFriend;
    @NonNull
    public final android.widget.TextView tvTagFriendName;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvUserName;
    @Bindable
    protected PostDetailViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * watches. The view arguments must come in the same order as the parameter list, because each
     * is stored unchanged in its matching field.
     */
    protected ActivityPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View appBar, com.wang.avi.AVLoadingIndicatorView avi, android.widget.ImageView ivLike
        , android.widget.ImageView ivMenu, android.widget.ImageView ivPost, com.makeramen.roundedimageview.RoundedImageView ivProfile
        , com.airbnb.lottie.LottieAnimationView ivSupperAnim, android.widget.LinearLayout llComments, android.widget.LinearLayout llFeed
        , android.widget.LinearLayout llLike, android.widget.LinearLayout llOtherProfile, android.widget.LinearLayout llPartOne
        , android.widget.LinearLayout llPartTwo, com.veldetor.view.SquareLinearLayout llSLL, android.widget.LinearLayout llShare
        , android.widget.ImageView mapYoutubeImage, ViewPager pager, android.widget.RelativeLayout rlMedias
        , com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer, com.veldetor.ui.tablayout.CustomTabLayout tabLayout, android.widget.TextView tvAddednewPhoto
        , android.widget.TextView tvComments, android.widget.TextView tvDesc, android.widget.TextView tvLike
        , android.widget.TextView tvLocation, android.widget.TextView tvOther, android.widget.TextView tvOtherLbl
        , android.widget.TextView tvShares, android.widget.TextView tvSupers, android.widget.TextView tvTagFriend
        , android.widget.TextView tvTagFriendName, android.widget.TextView tvTime, android.widget.TextView tvUserName
    ) {
        // Java requires the superclass constructor to run before any of these final fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.avi = avi;
        this.ivLike = ivLike;
        this.ivMenu = ivMenu;
        this.ivPost = ivPost;
        this.ivProfile = ivProfile;
        this.ivSupperAnim = ivSupperAnim;
        this.llComments = llComments;
        this.llFeed = llFeed;
        this.llLike = llLike;
        this.llOtherProfile = llOtherProfile;
        this.llPartOne = llPartOne;
        this.llPartTwo = llPartTwo;
        this.llSLL = llSLL;
        this.llShare = llShare;
        this.mapYoutubeImage = mapYoutubeImage;
        this.pager = pager;
        this.rlMedias = rlMedias;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tabLayout = tabLayout;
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
     * Abstract, so each concrete binding decides how it stores the model and which rebinding it
     * requests.
     */
    public abstract void setViewModel(@Nullable PostDetailViewModel viewModel);
    @Nullable
    public PostDetailViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityPostDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies the layout parameters. root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPostDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated, but the other overloads still delegate here. The cast assumes the layout
        // maps to a subclass of this type.
        return ((ActivityPostDetailBinding)ViewDataBinding.inflateInternal(inflater, com.veldetor.R.layout.activity_post_detail, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityPostDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPostDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false means the layout's root view is not attached
        // anywhere. Its layout_ attributes have no parent to be resolved against, so the caller
        // must add binding.getRoot() itself.
        return ((ActivityPostDetailBinding)ViewDataBinding.inflateInternal(inflater, com.veldetor.R.layout.activity_post_detail, null, false, component));
    }
    public static ActivityPostDetailBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated from activity_post_detail instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPostDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // ViewDataBinding.bind looks the view up with this layout id. The cast then narrows its
        // result to this type.
        return (ActivityPostDetailBinding)bind(component, view, com.veldetor.R.layout.activity_post_detail);
    }
}
