/*
 * Declares the typed view references and the viewModel variable for the listitem_invites layout,
 * plus static factories that inflate that layout or bind an existing view from it. Callers get an
 * instance from inflate or bind, then hand it an InvitesItemViewModel through setViewModel. The
 * concrete subclass implements that setter and reads the model whenever it rebinds. Overloads
 * without a component forward DataBindingUtil's default component to their deprecated
 * counterparts, which resolve the binding by R.layout.listitem_invites.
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
import com.veldetor.ui.invites.InvitesItemViewModel;

public abstract class ListitemInvitesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvProfilePic;

  @NonNull
  public final TextView tvSent;

  @Bindable
  protected InvitesItemViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observed fields. ListitemInvitesBindingImpl passes 6, one
   * for each LiveData it watches on the model.
   */
  protected ListitemInvitesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdPlaceHolder, RoundedImageView ivProfile, LinearLayout llMessage,
      TextView tvInvite, TextView tvNumber, TextView tvProfilePic, TextView tvSent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.ivProfile = ivProfile;
    this.llMessage = llMessage;
    this.tvInvite = tvInvite;
    this.tvNumber = tvNumber;
    this.tvProfilePic = tvProfilePic;
    this.tvSent = tvSent;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable InvitesItemViewModel viewModel);

  @Nullable
  public InvitesItemViewModel getViewModel() {
    // Returns the last model passed to setViewModel, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static ListitemInvitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item is added to root, and with false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListitemInvitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemInvitesBinding>inflateInternal(inflater, R.layout.listitem_invites, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemInvitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListitemInvitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no container layout
    // parameters.
    return ViewDataBinding.<ListitemInvitesBinding>inflateInternal(inflater, R.layout.listitem_invites, null, false, component);
  }

  public static ListitemInvitesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ListitemInvitesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from listitem_invites, because the binding is
    // looked up by that layout id.
    return (ListitemInvitesBinding)bind(component, view, R.layout.listitem_invites);
  }
}
