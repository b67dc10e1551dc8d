/*
 * Abstract view binding for the online-friend message list item that holds typed references to
 * four views of the layout. Its static factories either inflate the layout or attach to a view
 * that is already inflated. Each factory ends in ViewDataBinding's inflateInternal or bind with
 * the listitem_online_friend_message layout id. The one- and three-argument forms supply
 * DataBindingUtil's default component. A concrete subclass locates the views and passes them
 * through the protected constructor, and callers get that subclass back cast to this type.
 */
package com.veldetor.databinding;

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

public abstract class ListitemOnlineFriendMessageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final TextView tvName;

  /**
   * Receives views the subclass has already found. The local field count goes straight to
   * ViewDataBinding, which sizes its observer slots from it.
   */
  protected ListitemOnlineFriendMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdPlaceHolder, RoundedImageView ivProfile, LinearLayout llMessage, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.ivProfile = ivProfile;
    this.llMessage = llMessage;
    this.tvName = tvName;
  }

  @NonNull
  public static ListitemOnlineFriendMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one. With attachToRoot false
    // the new view is not added to root, though LayoutInflater still lets root supply layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemOnlineFriendMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ListitemOnlineFriendMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_online_friend_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListitemOnlineFriendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemOnlineFriendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and nothing is attached, so the inflated root gets no layout parameters
    // from a parent.
    return (ListitemOnlineFriendMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_online_friend_message, null, false, bindingComponent);
  }

  public static ListitemOnlineFriendMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemOnlineFriendMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds to an existing view instead of inflating it. The layout id tells the library which
    // binding class to build for that view.
    return (ListitemOnlineFriendMessageBinding)bind(bindingComponent, view, R.layout.listitem_online_friend_message);
  }
}
