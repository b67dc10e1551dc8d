/*
 * Holds typed references to the views of the raw_comment_reply_list layout and the
 * CommentsReplyViewModel bound to them. It offers static factories that inflate that layout or
 * bind a view already inflated from it. Overloads without a component pass DataBindingUtil's
 * default component on to their deprecated forms, and every path ends in ViewDataBinding creating
 * the binding for R.layout.raw_comment_reply_list. Subclasses supply setViewModel, while
 * getViewModel returns whatever mViewModel currently holds.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.veldetor.R;
import com.veldetor.ui.home.comment.CommentsReplyViewModel;

public abstract class RawCommentReplyListBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivCommentMenu;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RoundedImageView ivProfilepic;

  @NonNull
  public final LinearLayout llMain;

  @Bindable
  protected CommentsReplyViewModel mViewModel;

  @NonNull
  public final LinearLayout llReplyList;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Views must be passed in the declared order, since they are matched by position;
   * _localFieldCount sets how many observable slots the base class reserves.
   */
  protected RawCommentReplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCommentMenu, ImageView ivLike, RoundedImageView ivProfilepic,
      LinearLayout llMain, LinearLayout llReplyList, TextView tvComments, TextView tvLikeCount,
      TextView tvTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommentMenu = ivCommentMenu;
    this.ivLike = ivLike;
    this.ivProfilepic = ivProfilepic;
    this.llMain = llMain;
    this.llReplyList = llReplyList;
    this.tvComments = tvComments;
    this.tvLikeCount = tvLikeCount;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  /**
   * Implementations decide how storing the model leads to a rebind of the reply row.
   */
  public abstract void setViewModel(@Nullable CommentsReplyViewModel viewModel);

  @Nullable
  public CommentsReplyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RawCommentReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers avoid the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RawCommentReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates raw_comment_reply_list into root, attaching only when attachToRoot is true, and
    // returns the binding for the inflated view.
    return ViewDataBinding.<RawCommentReplyListBinding>inflateInternal(inflater, R.layout.raw_comment_reply_list, root, attachToRoot, component);
  }

  @NonNull
  public static RawCommentReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RawCommentReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the row comes back detached, without parent layout parameters.
    return ViewDataBinding.<RawCommentReplyListBinding>inflateInternal(inflater, R.layout.raw_comment_reply_list, null, false, component);
  }

  public static RawCommentReplyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RawCommentReplyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class creates for view, and the cast narrows it
    // to this type.
    return (RawCommentReplyListBinding)bind(component, view, R.layout.raw_comment_reply_list);
  }
}
