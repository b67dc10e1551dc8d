/*
 * Keeps direct references to the eight views of the message list-item layout, with no bound
 * variables. Static inflate and bind factories create an instance for R.layout.listitem_message,
 * either from a LayoutInflater or from an existing view, with the default or a given component.
 * Callers fill the views themselves through the public final fields.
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

public abstract class ListitemMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLocked;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final RoundedImageView ivUserStatus;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final TextView tvCreatedtime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnreadCount;

  /**
   * Each view is stored as passed. The subclass supplies them from its bindings array in this
   * parameter order.
   */
  protected ListitemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLocked, RoundedImageView ivProfile, RoundedImageView ivUserStatus,
      LinearLayout llMessage, TextView tvCreatedtime, TextView tvMessage, TextView tvName,
      TextView tvUnreadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocked = ivLocked;
    this.ivProfile = ivProfile;
    this.ivUserStatus = ivUserStatus;
    this.llMessage = llMessage;
    this.tvCreatedtime = tvCreatedtime;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvUnreadCount = tvUnreadCount;
  }

  @NonNull
  public static ListitemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the process-wide default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListitemMessageBinding)ViewDataBinding.<ListitemMessageBinding>inflateInternal(inflater, R.layout.listitem_message, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the row is returned detached and without a parent's
    // layout params.
    return (ListitemMessageBinding)ViewDataBinding.<ListitemMessageBinding>inflateInternal(inflater, R.layout.listitem_message, null, false, component);
  }

  /**
   * Attaches to a view already inflated from listitem_message, using the default component.
   */
  public static ListitemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemMessageBinding)bind(component, view, R.layout.listitem_message);
  }
}
