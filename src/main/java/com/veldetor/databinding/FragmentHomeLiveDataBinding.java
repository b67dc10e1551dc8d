/*
 * Declares the typed view holder for the home live-data fragment layout, with one public final
 * field per view that the constructor sets once, plus a bindable HomeViewModel slot. Instances
 * come from the static inflate overloads, which inflate R.layout.fragment_home_live_data, or from
 * bind, which attaches to a view already inflated from that layout. The overloads without a
 * component argument pass DataBindingUtil's default component, and each route ends in
 * ViewDataBinding's inflateInternal or bind. The view model is written only through the subclass's
 * setViewModel and read back through getViewModel.
 */
package com.veldetor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.veldetor.R;
import com.veldetor.ui.home.homeFragment.HomeViewModel;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentHomeLiveDataBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final AVLoadingIndicatorView aviPage;

  @NonNull
  public final RoundedImageView ivBlackTrans;

  @NonNull
  public final LottieAnimationView ivDailyReward;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final LottieAnimationView ivFortuneSpinner;

  @NonNull
  public final LottieAnimationView ivGift;

  @NonNull
  public final LottieAnimationView ivMonthlyReward;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final LottieAnimationView ivRedeem;

  @NonNull
  public final ImageView ivShortcut;

  @NonNull
  public final ImageView ivTransferPoints;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final LinearLayout llFeedsNodataFound;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llShortcutMenu;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RecyclerView rvFeed;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the view model last passed to setViewModel; it stays null until a subclass sets it, and
   * getViewModel simply returns it.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Takes the views already located by the subclass and assigns them in field order;
   * _localFieldCount tells the parent how many observable slots the subclass will register.
   */
  protected FragmentHomeLiveDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, AVLoadingIndicatorView aviPage, RoundedImageView ivBlackTrans,
      LottieAnimationView ivDailyReward, ImageView ivDot,
      LottieAnimationView ivFortuneSpinner, LottieAnimationView ivGift,
      LottieAnimationView ivMonthlyReward, RoundedImageView ivProfile,
      LottieAnimationView ivRedeem, ImageView ivShortcut, ImageView ivTransferPoints,
      ImageView ivWhatsapp, LinearLayout llFeedsNodataFound, LinearLayout llInvite,
      LinearLayout llMore, LinearLayout llShortcutMenu, RelativeLayout rlMain, RecyclerView rvFeed,
      ShimmerFrameLayout shimmerViewContainer, SwipeRefreshLayout swipeRefresh,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.aviPage = aviPage;
    this.ivBlackTrans = ivBlackTrans;
    this.ivDailyReward = ivDailyReward;
    this.ivDot = ivDot;
    this.ivFortuneSpinner = ivFortuneSpinner;
    this.ivGift = ivGift;
    this.ivMonthlyReward = ivMonthlyReward;
    this.ivProfile = ivProfile;
    this.ivRedeem = ivRedeem;
    this.ivShortcut = ivShortcut;
    this.ivTransferPoints = ivTransferPoints;
    this.ivWhatsapp = ivWhatsapp;
    this.llFeedsNodataFound = llFeedsNodataFound;
    this.llInvite = llInvite;
    this.llMore = llMore;
    this.llShortcutMenu = llShortcutMenu;
    this.rlMain = rlMain;
    this.rvFeed = rvFeed;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefresh = swipeRefresh;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the reference here and schedules a rebind; null is accepted and leaves the
   * bound views without a view model.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeLiveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this and the four-argument overload inflate the
    // same layout with the same parent and attach rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeLiveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root (attached only when attachToRoot is true) and
    // returns the binding created for it, cast to this type.
    return ViewDataBinding.<FragmentHomeLiveDataBinding>inflateInternal(inflater, R.layout.fragment_home_live_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeLiveDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root is not attached anywhere, so the caller must add
    // binding.getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeLiveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false makes the layout inflate standalone, without layout
    // params from a parent.
    return ViewDataBinding.<FragmentHomeLiveDataBinding>inflateInternal(inflater, R.layout.fragment_home_live_data, null, false, component);
  }

  public static FragmentHomeLiveDataBinding bind(@NonNull View view) {
    // Expects view to be the root of a fragment_home_live_data layout that is already inflated,
    // rather than inflating anything new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomeLiveDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns a binding made for this layout id.
    return (FragmentHomeLiveDataBinding)bind(component, view, R.layout.fragment_home_live_data);
  }
}
