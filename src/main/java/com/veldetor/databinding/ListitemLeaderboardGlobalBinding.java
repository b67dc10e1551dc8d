/*
 * Keeps direct references to the views of the global leaderboard row layout, plus two bound
 * values: a row position and a MonthlyDaily entry. The static inflate and bind factories create an
 * instance from a LayoutInflater or from an existing view, always for
 * R.layout.listitem_leaderboard_global. The setters are abstract and are left to a subclass, which
 * stores each value and schedules the views to update. Callers reach the views through the public
 * final fields and read the values back through the getters.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.veldetor.R;
import com.veldetor.data.network.model.MonthlyDaily;

public abstract class ListitemLeaderboardGlobalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNo;

  @Bindable
  protected int mPos;

  @Bindable
  protected MonthlyDaily mMonthlyDaily;

  /**
   * Each view is stored exactly as passed. The subclass takes them from the layout's bindings
   * array in this parameter order, so the order must stay in step with it.
   */
  protected ListitemLeaderboardGlobalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdPlaceHolder, RoundedImageView ivProfile, LinearLayout llProfile,
      RelativeLayout rlProfile, TextView tvName, TextView tvPoints, TextView tvUserName,
      TextView tvUserNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.ivProfile = ivProfile;
    this.llProfile = llProfile;
    this.rlProfile = rlProfile;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
    this.tvUserName = tvUserName;
    this.tvUserNo = tvUserNo;
  }

  /**
   * An implementation must store pos and mark it dirty; otherwise the next binding pass will not
   * refresh the views that depend on it.
   */
  public abstract void setPos(int pos);

  public int getPos() {
    return mPos;
  }

  /**
   * Null is accepted. The subclass then clears the text and image fields that come from the entry.
   */
  public abstract void setMonthlyDaily(@Nullable MonthlyDaily monthlyDaily);

  @Nullable
  public MonthlyDaily getMonthlyDaily() {
    return mMonthlyDaily;
  }

  @NonNull
  public static ListitemLeaderboardGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component and passes it to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemLeaderboardGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListitemLeaderboardGlobalBinding)ViewDataBinding.<ListitemLeaderboardGlobalBinding>inflateInternal(inflater, R.layout.listitem_leaderboard_global, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemLeaderboardGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemLeaderboardGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the view comes back unattached. Layout params from
    // a parent are not applied.
    return (ListitemLeaderboardGlobalBinding)ViewDataBinding.<ListitemLeaderboardGlobalBinding>inflateInternal(inflater, R.layout.listitem_leaderboard_global, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout, using the default component.
   */
  public static ListitemLeaderboardGlobalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemLeaderboardGlobalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemLeaderboardGlobalBinding)bind(component, view, R.layout.listitem_leaderboard_global);
  }
}
