/*
 * Declares the binding type for the listitem_followers row. It exposes nine id-bearing views and a
 * FollowersItemViewModel variable. Its static inflate and bind factories forward to overloads that
 * take DataBindingUtil's default component. A concrete subclass implements setViewModel.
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
import com.veldetor.ui.friends.followers.FollowersItemViewModel;

public abstract class ListitemFollowersBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRequested;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected FollowersItemViewModel mViewModel;

  /**
   * Stores the views that the subclass already took from the inflated layout; all nine are final.
   */
  protected ListitemFollowersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdPlaceHolder, RoundedImageView ivProfile, LinearLayout llMessage,
      LinearLayout llProfile, TextView tvFollow, TextView tvFollowing, TextView tvName,
      TextView tvRequested, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.ivProfile = ivProfile;
    this.llMessage = llMessage;
    this.llProfile = llProfile;
    this.tvFollow = tvFollow;
    this.tvFollowing = tvFollowing;
    this.tvName = tvName;
    this.tvRequested = tvRequested;
    this.tvUserName = tvUserName;
  }

  /**
   * Implemented by the concrete subclass, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FollowersItemViewModel viewModel);

  @Nullable
  public FollowersItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListitemFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.listitem_followers and casts the resulting binding to this type.
    return ViewDataBinding.<ListitemFollowersBinding>inflateInternal(inflater, R.layout.listitem_followers, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the row to a
    // parent itself.
    return ViewDataBinding.<ListitemFollowersBinding>inflateInternal(inflater, R.layout.listitem_followers, null, false, component);
  }

  /**
   * Wraps a view already inflated from listitem_followers, using the default component.
   */
  public static ListitemFollowersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemFollowersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemFollowersBinding)bind(component, view, R.layout.listitem_followers);
  }
}
