/*
 * Holds typed references to the seven views of the listitem_invite layout, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each inflate
 * or bind overload without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart. That counterpart does the work through ViewDataBinding.inflateInternal
 * or bind, keyed by R.layout.listitem_invite. A concrete subclass supplies the views through the
 * protected constructor, and this type declares no bindable variable.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.veldetor.R;

public abstract class ListitemInviteBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivBlackTrans;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final LinearLayout llWhatsappInvite;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShortName;

  /**
   * Stores the view references handed in by the subclass. _localFieldCount is the number of
   * observed fields that subclass tracks; ListitemInviteBindingImpl passes 0.
   */
  protected ListitemInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivBlackTrans, ImageView ivDot, RoundedImageView ivProfile,
      ImageView ivWhatsapp, LinearLayout llWhatsappInvite, TextView tvName, TextView tvShortName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlackTrans = ivBlackTrans;
    this.ivDot = ivDot;
    this.ivProfile = ivProfile;
    this.ivWhatsapp = ivWhatsapp;
    this.llWhatsappInvite = llWhatsappInvite;
    this.tvName = tvName;
    this.tvShortName = tvShortName;
  }

  /**
   * Follows LayoutInflater rules: when attachToRoot is true the item is added to root, and when it
   * is false root only supplies layout parameters.
   */
  @NonNull
  public static ListitemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListitemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates listitem_invite and returns the binding found for that layout id, already cast to
    // this type.
    return ViewDataBinding.<ListitemInviteBinding>inflateInternal(inflater, R.layout.listitem_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListitemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new root view gets no layout
    // parameters from a container.
    return ViewDataBinding.<ListitemInviteBinding>inflateInternal(inflater, R.layout.listitem_invite, null, false, component);
  }

  public static ListitemInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ListitemInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from listitem_invite, because the binding is
    // looked up by that layout id.
    return (ListitemInviteBinding)bind(component, view, R.layout.listitem_invite);
  }
}
