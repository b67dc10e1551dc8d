/*
 * Keeps direct references to the views of the likes list-item layout and one bound value, the row
 * position. Static inflate and bind factories tie instances to R.layout.listitem_likes, with or
 * without a parent and with the default or a given component. setPos is abstract: a subclass
 * stores the value and schedules the view update, and getPos reads it back.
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

public abstract class ListitemLikesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendRequest;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected int mPos;

  /**
   * Each view is stored as passed. The subclass supplies them from its bindings array in exactly
   * this parameter order.
   */
  protected ListitemLikesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdPlaceHolder, RoundedImageView ivProfile, LinearLayout llMessage,
      LinearLayout llProfile, TextView tvAddFriend, TextView tvFriend, TextView tvName,
      TextView tvSendRequest, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.ivProfile = ivProfile;
    this.llMessage = llMessage;
    this.llProfile = llProfile;
    this.tvAddFriend = tvAddFriend;
    this.tvFriend = tvFriend;
    this.tvName = tvName;
    this.tvSendRequest = tvSendRequest;
    this.tvUserName = tvUserName;
  }

  /**
   * An implementation must store pos and mark it dirty so that the next binding pass retags the
   * row's views.
   */
  public abstract void setPos(int pos);

  public int getPos() {
    return mPos;
  }

  @NonNull
  public static ListitemLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListitemLikesBinding)ViewDataBinding.<ListitemLikesBinding>inflateInternal(inflater, R.layout.listitem_likes, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the row comes back detached. A parent's layout params
    // are not applied.
    return (ListitemLikesBinding)ViewDataBinding.<ListitemLikesBinding>inflateInternal(inflater, R.layout.listitem_likes, null, false, component);
  }

  /**
   * Attaches to a view already inflated from listitem_likes, using the default component.
   */
  public static ListitemLikesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemLikesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemLikesBinding)bind(component, view, R.layout.listitem_likes);
  }
}
