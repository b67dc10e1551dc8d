/*
 * Declares the views of the select-friend list item and the static ways to get a binding for the
 * listitem_selectfriend layout. The inflate overloads inflate that layout and return its binding,
 * while bind wraps a view that has already been inflated. Each overload without a component
 * argument forwards to its counterpart with DataBindingUtil.getDefaultComponent(). The constructor
 * stores the seven views a subclass has found.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.veldetor.R;

public abstract class ListitemSelectfriendBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbFriend;

  @NonNull
  public final RoundedImageView ivFriend;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSelectFriend;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvFriendName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Subclasses must pass the views in this exact order. Two of them are LinearLayouts, so swapping
   * llMain and llSelectFriend would compile but attach the wrong views.
   */
  protected ListitemSelectfriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbFriend, RoundedImageView ivFriend, LinearLayout llMain, LinearLayout llSelectFriend,
      TextView tvAction, TextView tvFriendName, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFriend = cbFriend;
    this.ivFriend = ivFriend;
    this.llMain = llMain;
    this.llSelectFriend = llSelectFriend;
    this.tvAction = tvAction;
    this.tvFriendName = tvFriendName;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ListitemSelectfriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSelectfriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters, and the returned view must
    // still be added by the caller.
    return ViewDataBinding.<ListitemSelectfriendBinding>inflateInternal(inflater, R.layout.listitem_selectfriend, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemSelectfriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSelectfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the view is inflated without container layout parameters and
    // returned detached.
    return ViewDataBinding.<ListitemSelectfriendBinding>inflateInternal(inflater, R.layout.listitem_selectfriend, null, false, component);
  }

  public static ListitemSelectfriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemSelectfriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from listitem_selectfriend for the returned binding to be
    // of this type.
    return (ListitemSelectfriendBinding)bind(component, view, R.layout.listitem_selectfriend);
  }
}
