/*
 * Holds direct references to the views of the listitem_contests_rank layout and one bindable int
 * position. The inflate overloads create a new view tree from R.layout.listitem_contests_rank, and
 * the bind overloads attach to an existing root. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it as Object. The
 * abstract setPos is implemented by the subclass, which stores mPos and schedules the pass that
 * writes it into a view.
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
 * Only views with an id are exposed here; any views without one stay private to the subclass.
 */
public abstract class ListitemContestsRankBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvUserName;

  /**
   * Bindable marks pos as observable; the subclass setter writes this field before requesting a
   * rebind.
   */
  @Bindable
  protected int mPos;

  protected ListitemContestsRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdPlaceHolder, RoundedImageView ivProfile, LinearLayout llProfile,
      TextView tvName, TextView tvPoints, TextView tvUserName) {
    // The views are stored in the parameter order; the subclass passes them from fixed array
    // slots, so that order must match.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.ivProfile = ivProfile;
    this.llProfile = llProfile;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
    this.tvUserName = tvUserName;
  }

  /**
   * The concrete subclass stores pos and requests a rebind.
   */
  public abstract void setPos(int pos);

  public int getPos() {
    return mPos;
  }

  @NonNull
  public static ListitemContestsRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link DataBindingUtil#inflate(
   * LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   * <code>DataBindingUtil.inflate(inflater, R.layout.listitem_contests_rank, root, attachToRoot, component)</code>
   * }
   */
  @NonNull
  @Deprecated
  public static ListitemContestsRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates listitem_contests_rank and returns its binding typed to this class.
    return ViewDataBinding.<ListitemContestsRankBinding>inflateInternal(inflater, R.layout.listitem_contests_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemContestsRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link DataBindingUtil#inflate(
   * LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   * <code>DataBindingUtil.inflate(inflater, R.layout.listitem_contests_rank, null, false, component)</code>
   * }
   */
  @NonNull
  @Deprecated
  public static ListitemContestsRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false applies no parent layout params.
    return ViewDataBinding.<ListitemContestsRankBinding>inflateInternal(inflater, R.layout.listitem_contests_rank, null, false, component);
  }

  public static ListitemContestsRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)
   * <code>DataBindingUtil.bind(view, component)</code>
   * }
   */
  @Deprecated
  public static ListitemContestsRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the listitem_contests_rank id, so view is expected to be the root of that
    // layout.
    return (ListitemContestsRankBinding)bind(component, view, R.layout.listitem_contests_rank);
  }
}
