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
import nl.dionsegijn.konfetti.KonfettiView;

import com.veldetor.R;

public abstract class DialogReceiveGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RoundedImageView ivProPic;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final TextView tvGiftMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReturnGift;

  @NonNull
  public final TextView tvSayThanks;

  protected DialogReceiveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGift,
      RoundedImageView ivProPic,
      KonfettiView konfettiView,
      LinearLayout llGift,
      LinearLayout llReply,
      TextView tvGiftMessage,
      TextView tvName,
      TextView tvReturnGift,
      TextView tvSayThanks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.ivProPic = ivProPic;
    this.konfettiView = konfettiView;
    this.llGift = llGift;
    this.llReply = llReply;
    this.tvGiftMessage = tvGiftMessage;
    this.tvName = tvName;
    this.tvReturnGift = tvReturnGift;
    this.tvSayThanks = tvSayThanks;
  }

  @NonNull
  public static DialogReceiveGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReceiveGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReceiveGiftBinding>inflateInternal(inflater, R.layout.dialog_receive_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReceiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReceiveGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogReceiveGiftBinding>inflateInternal(inflater, R.layout.dialog_receive_gift, null, false, component);
  }

  public static DialogReceiveGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReceiveGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReceiveGiftBinding)bind(component, view, R.layout.dialog_receive_gift);
  }
}
