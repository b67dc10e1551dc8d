/*
 * Declares the typed view handles and the single bindable HotListData model for the listitem_hot
 * layout. It also provides static factories that either inflate that layout or wrap a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.listitem_hot. The concrete subclass supplies setViewModel and the view updates. Callers
 * obtain an instance here, then call setViewModel to fill the row.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldetor.R;
import com.veldetor.data.network.model.HotListData;

public abstract class ListitemHotBinding extends ViewDataBinding {
  /**
   * Ten view references, fixed at construction and never reassigned; the subclass passes them in
   * from its mapped bindings array.
   */
  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llFeed;

  @NonNull
  public final LinearLayout llmain;

  @NonNull
  public final ImageView mapYoutubeImage;

  @NonNull
  public final RelativeLayout rlMedias;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last model passed to setViewModel; getViewModel only reads it, so it stays null
   * until a model is set.
   */
  @Bindable
  protected HotListData mViewModel;

  /**
   * Hands the binding component, root and observed-field count to ViewDataBinding, then keeps each
   * view handle.
   */
  protected ListitemHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdPlaceHolder, ImageView ivVideo, LinearLayout llFeed, LinearLayout llmain,
      ImageView mapYoutubeImage, RelativeLayout rlMedias, TextView tvDesc, TextView tvReadMore,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.ivVideo = ivVideo;
    this.llFeed = llFeed;
    this.llmain = llmain;
    this.mapYoutubeImage = mapYoutubeImage;
    this.rlMedias = rlMedias;
    this.tvDesc = tvDesc;
    this.tvReadMore = tvReadMore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable HotListData viewModel);

  @Nullable
  public HotListData getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot keep their usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static ListitemHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemHotBinding>inflateInternal(inflater, R.layout.listitem_hot, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root has no parent until
   * the caller adds it.
   */
  @NonNull
  public static ListitemHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemHotBinding>inflateInternal(inflater, R.layout.listitem_hot, null, false, component);
  }

  /**
   * Wraps a view already inflated from listitem_hot instead of inflating a new one, using the
   * default component.
   */
  public static ListitemHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemHotBinding)bind(component, view, R.layout.listitem_hot);
  }
}
