/*
 * Holds direct references to the views of the listitem_contests layout and one bindable int
 * position, so list code can reach each view without looking it up. The static inflate overloads
 * build a new view tree from R.layout.listitem_contests, and the bind overloads attach to an
 * existing root view. Overloads without a component pass DataBindingUtil.getDefaultComponent() on
 * to the deprecated ones that take it as Object. The abstract setPos is left to the concrete
 * subclass, which stores the value in mPos and schedules the pass that writes it into views;
 * getPos only reads the field back.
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

/**
 * Abstract so that a subclass supplies setPos and the binding pass; this class only records views
 * that the subclass has already located.
 */
public abstract class ListitemContestsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final RoundedImageView ivContest;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvCheckResult;

  @NonNull
  public final TextView tvComingSoon;

  @NonNull
  public final TextView tvContestTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final TextView tvSendRequest;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWinners;

  @NonNull
  public final TextView tvWinningPoints;

  /**
   * Bindable makes pos an observable property; it is protected so the subclass setter can write it
   * directly, and it stays 0 until setPos is called.
   */
  @Bindable
  protected int mPos;

  protected ListitemContestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdPlaceHolder, RoundedImageView ivContest, LinearLayout llResult,
      LinearLayout llReward, TextView tvAddFriend, TextView tvCheckResult, TextView tvComingSoon,
      TextView tvContestTitle, TextView tvDesc, TextView tvFriend, TextView tvRewards,
      TextView tvSendRequest, TextView tvStatus, TextView tvWinners, TextView tvWinningPoints) {
    // Every view argument is stored as given, in the order listed; the subclass passes them from
    // its mapped array, so swapping two arguments of the same type would silently bind the wrong
    // view.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.ivContest = ivContest;
    this.llResult = llResult;
    this.llReward = llReward;
    this.tvAddFriend = tvAddFriend;
    this.tvCheckResult = tvCheckResult;
    this.tvComingSoon = tvComingSoon;
    this.tvContestTitle = tvContestTitle;
    this.tvDesc = tvDesc;
    this.tvFriend = tvFriend;
    this.tvRewards = tvRewards;
    this.tvSendRequest = tvSendRequest;
    this.tvStatus = tvStatus;
    this.tvWinners = tvWinners;
    this.tvWinningPoints = tvWinningPoints;
  }

  /**
   * The concrete subclass stores pos, marks it dirty and requests a rebind, so callers see view
   * changes only after that pass runs.
   */
  public abstract void setPos(int pos);

  public int getPos() {
    return mPos;
  }

  @NonNull
  public static ListitemContestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil; with attachToRoot true the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link DataBindingUtil#inflate(
   * LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   * <code>DataBindingUtil.inflate(inflater, R.layout.listitem_contests, root, attachToRoot, component)</code>
   * }
   */
  @NonNull
  @Deprecated
  public static ListitemContestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding; the explicit type argument
    // fixes the return type.
    return ViewDataBinding.<ListitemContestsBinding>inflateInternal(inflater, R.layout.listitem_contests, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemContestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the caller must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link DataBindingUtil#inflate(
   * LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   * <code>DataBindingUtil.inflate(inflater, R.layout.listitem_contests, null, false, component)</code>
   * }
   */
  @NonNull
  @Deprecated
  public static ListitemContestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied to the root
    // view.
    return ViewDataBinding.<ListitemContestsBinding>inflateInternal(inflater, R.layout.listitem_contests, null, false, component);
  }

  public static ListitemContestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)
   * <code>DataBindingUtil.bind(view, component)</code>
   * }
   */
  @Deprecated
  public static ListitemContestsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the listitem_contests layout id, so view is expected to be the
    // root of that layout.
    return (ListitemContestsBinding)bind(component, view, R.layout.listitem_contests);
  }
}
