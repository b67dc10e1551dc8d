/*
 * Declares the views of the search result list item and the static ways to get a binding for the
 * listitem_search_item layout. The inflate overloads inflate that layout and return its binding,
 * while bind wraps a view that has already been inflated. Each overload without a component
 * argument forwards to its counterpart with DataBindingUtil.getDefaultComponent(). The constructor
 * only stores the nine views a subclass has already located.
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

public abstract class ListitemSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvMutual;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendRequest;

  /**
   * Subclasses pass the located views in exactly this parameter order, together with their count
   * of observed fields. The fields are final, so each view is fixed for the life of the binding.
   */
  protected ListitemSearchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAdPlaceHolder, RoundedImageView ivProfile,
      LinearLayout llProfile, TextView tvAddFriend, TextView tvDesc, TextView tvFriend,
      TextView tvMutual, TextView tvName, TextView tvSendRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.ivProfile = ivProfile;
    this.llProfile = llProfile;
    this.tvAddFriend = tvAddFriend;
    this.tvDesc = tvDesc;
    this.tvFriend = tvFriend;
    this.tvMutual = tvMutual;
    this.tvName = tvName;
    this.tvSendRequest = tvSendRequest;
  }

  @NonNull
  public static ListitemSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was registered
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // As with LayoutInflater, root only supplies layout parameters when attachToRoot is false, and
    // the caller must then add the view itself.
    return ViewDataBinding.<ListitemSearchItemBinding>inflateInternal(inflater, R.layout.listitem_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view gets no layout parameters from a container
    // and is returned detached.
    return ViewDataBinding.<ListitemSearchItemBinding>inflateInternal(inflater, R.layout.listitem_search_item, null, false, component);
  }

  public static ListitemSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the layout id and casts it to this type, so the view must come from
    // listitem_search_item.
    return (ListitemSearchItemBinding)bind(component, view, R.layout.listitem_search_item);
  }
}
