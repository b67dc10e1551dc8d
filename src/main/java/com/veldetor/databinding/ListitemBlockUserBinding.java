/*
 * Provides a typed handle for the blocked-user list row: seven row views as final fields and a
 * BlockItemViewModel that a subclass binds to them. The inflate overloads create the row from the
 * listitem_block_user layout through ViewDataBinding.inflateInternal, and bind wraps a view that
 * is already inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * Setting the view model is abstract, while getViewModel only returns the stored field.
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
import com.veldetor.ui.block.BlockItemViewModel;

public abstract class ListitemBlockUserBinding extends ViewDataBinding {
  /**
   * A container in the row layout; the subclass only locates it by id and never writes to it.
   */
  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnBlock;

  @NonNull
  public final TextView tvUsername;

  /**
   * The single bindable variable; the subclass reads its LiveData getters when it rebinds.
   */
  @Bindable
  protected BlockItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed LiveData slots the subclass uses; the view
   * references arrive already looked up.
   */
  protected ListitemBlockUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdPlaceHolder, RoundedImageView ivProfile, LinearLayout llProfile,
      TextView tvDesc, TextView tvName, TextView tvUnBlock, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.ivProfile = ivProfile;
    this.llProfile = llProfile;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvUnBlock = tvUnBlock;
    this.tvUsername = tvUsername;
  }

  /**
   * Implementations store the model and schedule a rebind; a null model leaves the image with an
   * empty string and the tags null.
   */
  public abstract void setViewModel(@Nullable BlockItemViewModel viewModel);

  @Nullable
  public BlockItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListitemBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListitemBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // row.
    return ViewDataBinding.<ListitemBlockUserBinding>inflateInternal(inflater, R.layout.listitem_block_user, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListitemBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row that the caller must add to a parent.
    return ViewDataBinding.<ListitemBlockUserBinding>inflateInternal(inflater, R.layout.listitem_block_user, null, false, component);
  }

  public static ListitemBlockUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ListitemBlockUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a view inflated from listitem_block_user, since the base bind
    // result is cast to this type.
    return (ListitemBlockUserBinding)bind(component, view, R.layout.listitem_block_user);
  }
}
