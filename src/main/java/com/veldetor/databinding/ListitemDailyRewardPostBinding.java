/*
 * Holds direct references to the views of the listitem_daily_reward_post layout and three bindable
 * inputs: a nullable ApplicationModel, a boolean show flag and an int position. The inflate
 * overloads create a new tree from R.layout.listitem_daily_reward_post, and the bind overloads
 * attach to an existing root. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it as Object. Each input
 * has an abstract setter for a subclass to implement and a concrete getter that returns the stored
 * field.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.veldetor.R;
import com.veldetor.data.network.model.ApplicationModel;

/**
 * Abstract so that a subclass supplies the setters and the binding pass; this class only stores
 * views and input values.
 */
public abstract class ListitemDailyRewardPostBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final LinearLayout llFeed;

  @NonNull
  public final LinearLayout llOtherProfile;

  @NonNull
  public final TextView tvGrabIt;

  @NonNull
  public final TextView tvParticipateNow;

  @NonNull
  public final TextView tvUserName;

  /**
   * Bindable and nullable: until setApplicationModel runs it is null, and getApplicationModel
   * returns that null.
   */
  @Bindable
  protected ApplicationModel mApplicationModel;

  /**
   * Starts false until setDoShowApp is called.
   */
  @Bindable
  protected boolean mDoShowApp;

  /**
   * Starts at 0 until setPos is called.
   */
  @Bindable
  protected int mPos;

  protected ListitemDailyRewardPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivProfile, LinearLayout llFeed, LinearLayout llOtherProfile,
      TextView tvGrabIt, TextView tvParticipateNow, TextView tvUserName) {
    // The views are stored in parameter order; a subclass must pass them in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.llFeed = llFeed;
    this.llOtherProfile = llOtherProfile;
    this.tvGrabIt = tvGrabIt;
    this.tvParticipateNow = tvParticipateNow;
    this.tvUserName = tvUserName;
  }

  /**
   * Accepts null, so a subclass must handle a missing model when binding.
   */
  public abstract void setApplicationModel(@Nullable ApplicationModel applicationModel);

  @Nullable
  public ApplicationModel getApplicationModel() {
    return mApplicationModel;
  }

  /**
   * A subclass is expected to store the flag and request a rebind.
   */
  public abstract void setDoShowApp(boolean doShowApp);

  public boolean getDoShowApp() {
    return mDoShowApp;
  }

  /**
   * A subclass is expected to store pos and request a rebind.
   */
  public abstract void setPos(int pos);

  public int getPos() {
    return mPos;
  }

  @NonNull
  public static ListitemDailyRewardPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link DataBindingUtil#inflate(
   * LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   * <code>DataBindingUtil.inflate(inflater, R.layout.listitem_daily_reward_post, root, attachToRoot, component)</code>
   * }
   */
  @NonNull
  @Deprecated
  public static ListitemDailyRewardPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates listitem_daily_reward_post and returns its binding typed to this class.
    return ViewDataBinding.<ListitemDailyRewardPostBinding>inflateInternal(inflater, R.layout.listitem_daily_reward_post, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemDailyRewardPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link DataBindingUtil#inflate(
   * LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   * <code>DataBindingUtil.inflate(inflater, R.layout.listitem_daily_reward_post, null, false, component)</code>
   * }
   */
  @NonNull
  @Deprecated
  public static ListitemDailyRewardPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false applies no parent layout params.
    return ViewDataBinding.<ListitemDailyRewardPostBinding>inflateInternal(inflater, R.layout.listitem_daily_reward_post, null, false, component);
  }

  public static ListitemDailyRewardPostBinding bind(@NonNull View view) {
    // Delegates with the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)
   * <code>DataBindingUtil.bind(view, component)</code>
   * }
   */
  @Deprecated
  public static ListitemDailyRewardPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the listitem_daily_reward_post id, so view is expected to be the root of
    // that layout.
    return (ListitemDailyRewardPostBinding)bind(component, view, R.layout.listitem_daily_reward_post);
  }
}
