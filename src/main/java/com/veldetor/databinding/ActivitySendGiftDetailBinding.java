package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldetor.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binding for activity_send_gift_detail; views only, no bindable variables.
 */
public abstract class ActivitySendGiftDetailBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final EditText edMessage;

  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGiftImg;

  @NonNull
  public final LinearLayout llSelectFriends;

  @NonNull
  public final TextView tvSelectFriend;

  @NonNull
  public final TextView tvSendNow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the view fields; the Impl passes its casts in
   * the same order.
   */
  protected ActivitySendGiftDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AVLoadingIndicatorView avi, EditText edMessage,
      FrameLayout flAdPlaceHolder, ImageView ivBack, ImageView ivGiftImg,
      LinearLayout llSelectFriends, TextView tvSelectFriend, TextView tvSendNow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.edMessage = edMessage;
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.ivBack = ivBack;
    this.ivGiftImg = ivGiftImg;
    this.llSelectFriends = llSelectFriends;
    this.tvSelectFriend = tvSelectFriend;
    this.tvSendNow = tvSendNow;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySendGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendGiftDetailBinding>inflateInternal(inflater, R.layout.activity_send_gift_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySendGiftDetailBinding>inflateInternal(inflater, R.layout.activity_send_gift_detail, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from activity_send_gift_detail.
   */
  public static ActivitySendGiftDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendGiftDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySendGiftDetailBinding)bind(component, view, R.layout.activity_send_gift_detail);
  }
}
