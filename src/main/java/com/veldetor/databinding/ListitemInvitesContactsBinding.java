/*
 * Holds typed references to the six views of the listitem_invites_contacts layout, plus static
 * factories that inflate that layout or wrap a view already inflated from it. Overloads without a
 * component argument pass DataBindingUtil's default component to their deprecated counterparts.
 * Those counterparts resolve the binding by R.layout.listitem_invites_contacts through
 * ViewDataBinding.inflateInternal or bind. The concrete subclass supplies the views through the
 * protected constructor, and no bindable variable is declared.
 */
package com.veldetor.databinding;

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

public abstract class ListitemInvitesContactsBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivBlackTrans;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvShortName;

  /**
   * Stores the views passed in by the subclass. ListitemInvitesContactsBindingImpl passes 0 for
   * _localFieldCount because it observes no fields.
   */
  protected ListitemInvitesContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivBlackTrans, RoundedImageView ivProfile,
      LinearLayout llContact, TextView tvName, TextView tvNumber, TextView tvShortName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlackTrans = ivBlackTrans;
    this.ivProfile = ivProfile;
    this.llContact = llContact;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvShortName = tvShortName;
  }

  @NonNull
  public static ListitemInvitesContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item is added to root, and with false root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListitemInvitesContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the contacts item layout and returns its binding cast to this type.
    return ViewDataBinding.<ListitemInvitesContactsBinding>inflateInternal(inflater, R.layout.listitem_invites_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemInvitesContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListitemInvitesContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no container layout
    // parameters.
    return ViewDataBinding.<ListitemInvitesContactsBinding>inflateInternal(inflater, R.layout.listitem_invites_contacts, null, false, component);
  }

  public static ListitemInvitesContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ListitemInvitesContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from listitem_invites_contacts, because the
    // binding is looked up by that layout id.
    return (ListitemInvitesContactsBinding)bind(component, view, R.layout.listitem_invites_contacts);
  }
}
