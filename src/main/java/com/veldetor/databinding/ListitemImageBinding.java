/*
 * Declares the view handles for the listitem_image layout and one bindable String, the image URI.
 * It also provides static factories that inflate that layout or wrap a view already inflated from
 * it. All factories end in ViewDataBinding.inflateInternal or bind with R.layout.listitem_image.
 * The concrete subclass implements setImageUri and applies the value to the image view.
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
import android.widget.RelativeLayout;

import com.veldetor.R;
import com.veldetor.view.SquareImageView;

import tcking.github.com.giraffeplayer2.VideoView;

public abstract class ListitemImageBinding extends ViewDataBinding {
  /**
   * Four view handles, set once by the constructor from the subclass's mapped bindings array and
   * never reassigned.
   */
  @NonNull
  public final SquareImageView ivImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout llImageview;

  @NonNull
  public final VideoView videoView;

  /**
   * Last value passed to setImageUri; it stays null until set, and getImageUri only reads it.
   */
  @Bindable
  protected String mImageUri;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding before storing the
   * views.
   */
  protected ListitemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView ivImage, ImageView ivPlay, RelativeLayout llImageview, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.llImageview = llImageview;
    this.videoView = videoView;
  }

  public abstract void setImageUri(@Nullable String imageUri);

  @Nullable
  public String getImageUri() {
    return mImageUri;
  }

  /**
   * Uses the default binding component with the caller's parent and attach choice.
   */
  @NonNull
  public static ListitemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemImageBinding>inflateInternal(inflater, R.layout.listitem_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent until the
   * caller places it.
   */
  @NonNull
  public static ListitemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemImageBinding>inflateInternal(inflater, R.layout.listitem_image, null, false, component);
  }

  /**
   * Wraps a view already inflated from listitem_image rather than inflating again, using the
   * default component.
   */
  public static ListitemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemImageBinding)bind(component, view, R.layout.listitem_image);
  }
}
