/*
 * Declares the abstract binding for one gift-history list row. Its public final fields hold the
 * row's views, each assigned once by the constructor, and mViewModel holds the bound
 * GiftHistoryItemViewModel. The static inflate overloads build a row from
 * R.layout.listitem_gift_history, and the bind overloads wrap an existing view; the short forms
 * pass DataBindingUtil's default component. A concrete subclass supplies setViewModel.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.veldetor.R;
import com.veldetor.ui.gifts.gifthistory.GiftHistoryItemViewModel;

public abstract class ListitemGiftHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final ImageView ivReceiverGift;

  @NonNull
  public final ImageView ivSenderGift;

  @NonNull
  public final RoundedImageView ivSentByPic;

  @NonNull
  public final RoundedImageView ivSentToPic;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llReceiver;

  @NonNull
  public final TextView tvReceiverDate;

  @NonNull
  public final TextView tvReceiverGiftName;

  @NonNull
  public final TextView tvReceiverPoints;

  @NonNull
  public final TextView tvSenderDate;

  @NonNull
  public final TextView tvSenderGiftName;

  @NonNull
  public final TextView tvSenderPoints;

  @NonNull
  public final TextView tvSentByName;

  @NonNull
  public final TextView tvSentByUserName;

  @NonNull
  public final TextView tvSentToName;

  @NonNull
  public final TextView tvSentToUserName;

  /**
   * Protected, so the subclass's setViewModel can assign it while getViewModel returns it. It
   * stays null until a view model is set.
   */
  @Bindable
  protected GiftHistoryItemViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and gives how many observable local fields the
   * subclass tracks. Each view is stored once here and never reassigned.
   */
  protected ListitemGiftHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdPlaceHolder, ImageView ivReceiverGift, ImageView ivSenderGift,
      RoundedImageView ivSentByPic, RoundedImageView ivSentToPic, ImageView ivStatus,
      LinearLayout llMain, LinearLayout llReceiver, TextView tvReceiverDate,
      TextView tvReceiverGiftName, TextView tvReceiverPoints, TextView tvSenderDate,
      TextView tvSenderGiftName, TextView tvSenderPoints, TextView tvSentByName,
      TextView tvSentByUserName, TextView tvSentToName, TextView tvSentToUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.ivReceiverGift = ivReceiverGift;
    this.ivSenderGift = ivSenderGift;
    this.ivSentByPic = ivSentByPic;
    this.ivSentToPic = ivSentToPic;
    this.ivStatus = ivStatus;
    this.llMain = llMain;
    this.llReceiver = llReceiver;
    this.tvReceiverDate = tvReceiverDate;
    this.tvReceiverGiftName = tvReceiverGiftName;
    this.tvReceiverPoints = tvReceiverPoints;
    this.tvSenderDate = tvSenderDate;
    this.tvSenderGiftName = tvSenderGiftName;
    this.tvSenderPoints = tvSenderPoints;
    this.tvSentByName = tvSentByName;
    this.tvSentByUserName = tvSentByUserName;
    this.tvSentToName = tvSentToName;
    this.tvSentToUserName = tvSentToUserName;
  }

  /**
   * Abstract: the concrete subclass decides how a new view model is stored and rebound. The
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable GiftHistoryItemViewModel viewModel);

  @Nullable
  public GiftHistoryItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false and a parent given, the row gets layout params from the parent without
   * being added to it.
   */
  @NonNull
  public static ListitemGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates listitem_gift_history and returns its binding typed as this class.
    return ViewDataBinding.<ListitemGiftHistoryBinding>inflateInternal(inflater, R.layout.listitem_gift_history, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemGiftHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root carries no layout params from a container.
    return ViewDataBinding.<ListitemGiftHistoryBinding>inflateInternal(inflater, R.layout.listitem_gift_history, null, false, component);
  }

  public static ListitemGiftHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemGiftHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against listitem_gift_history and casts the result to this
    // type.
    return (ListitemGiftHistoryBinding)bind(component, view, R.layout.listitem_gift_history);
  }
}
