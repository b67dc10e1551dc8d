/*
 * Holds typed references to the views of the raw_comment_list layout, together with the
 * CommentsViewModel bound to them, and offers static factories that either inflate that layout or
 * attach a binding to a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component on to their deprecated counterparts. Each path ends in
 * ViewDataBinding creating the binding for R.layout.raw_comment_list. Subclasses supply
 * setViewModel, while getViewModel simply returns whatever mViewModel currently holds.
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
import com.veldetor.ui.home.comment.CommentsViewModel;

public abstract class RawCommentListBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivCommentMenu;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RoundedImageView ivProfilepic;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llReply;

  @Bindable
  protected CommentsViewModel mViewModel;

  @NonNull
  public final LinearLayout llReplyList;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Views arrive in a fixed positional order, so callers must pass them exactly as declared;
   * _localFieldCount tells the base class how many observable slots this binding may register.
   */
  protected RawCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCommentMenu, ImageView ivLike, RoundedImageView ivProfilepic,
      LinearLayout llMain, LinearLayout llReply, LinearLayout llReplyList, TextView tvComments,
      TextView tvLikeCount, TextView tvReply, TextView tvTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommentMenu = ivCommentMenu;
    this.ivLike = ivLike;
    this.ivProfilepic = ivProfilepic;
    this.llMain = llMain;
    this.llReply = llReply;
    this.llReplyList = llReplyList;
    this.tvComments = tvComments;
    this.tvLikeCount = tvLikeCount;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  /**
   * Implementations decide how storing the model leads to a rebind of the row.
   */
  public abstract void setViewModel(@Nullable CommentsViewModel viewModel);

  @Nullable
  public CommentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RawCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component so callers never need the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RawCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates raw_comment_list into root, attaching it only when attachToRoot is true, and
    // returns the binding for the inflated root view.
    return ViewDataBinding.<RawCommentListBinding>inflateInternal(inflater, R.layout.raw_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static RawCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RawCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated row is returned detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<RawCommentListBinding>inflateInternal(inflater, R.layout.raw_comment_list, null, false, component);
  }

  public static RawCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RawCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for view, and the cast narrows
    // its result to this type.
    return (RawCommentListBinding)bind(component, view, R.layout.raw_comment_list);
  }
}
