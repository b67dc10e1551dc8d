/*
 * Abstract binding type for the winning-reward list row. It holds the five views and the three
 * bindable values pts, pos and prefix, while a subclass supplies the setters that store the values
 * and schedule rebinding. The static inflate and bind methods create or attach an instance for
 * R.layout.listitem_winning_reward, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.veldetor.R;

public abstract class ListitemWinningRewardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvUserNo;

  /**
   * Written only through the subclass setters; the getters return the last stored value.
   */
  @Bindable
  protected String mPts;

  /**
   * Zero-based position; the implementation displays it plus one and keeps the raw value as a tag.
   */
  @Bindable
  protected int mPos;

  @Bindable
  protected String mPrefix;

  /**
   * _localFieldCount is the number of observable-field slots the subclass will use; the
   * winning-reward implementation passes 0.
   */
  protected ListitemWinningRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdPlaceHolder, LinearLayout llProfile, TextView tvName, TextView tvPoints,
      TextView tvUserNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.llProfile = llProfile;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
    this.tvUserNo = tvUserNo;
  }

  public abstract void setPts(@Nullable String pts);

  @Nullable
  public String getPts() {
    return mPts;
  }

  public abstract void setPos(int pos);

  public int getPos() {
    return mPos;
  }

  public abstract void setPrefix(@Nullable String prefix);

  @Nullable
  public String getPrefix() {
    return mPrefix;
  }

  /**
   * Same as the four-argument form, using the default component.
   */
  @NonNull
  public static ListitemWinningRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemWinningRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemWinningRewardBinding>inflateInternal(inflater, R.layout.listitem_winning_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemWinningRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemWinningRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ListitemWinningRewardBinding>inflateInternal(inflater, R.layout.listitem_winning_reward, null, false, component);
  }

  public static ListitemWinningRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemWinningRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view; the cast assumes the view came from
    // listitem_winning_reward.
    return (ListitemWinningRewardBinding)bind(component, view, R.layout.listitem_winning_reward);
  }
}
