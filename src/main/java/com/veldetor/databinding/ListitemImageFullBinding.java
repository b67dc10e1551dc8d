/*
 * Declares the view handles for the listitem_image_full layout, including a zoomable image view
 * and a video view, and one bindable String image URI. It also provides static factories that
 * inflate that layout or wrap an existing view. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.listitem_image_full. The concrete subclass
 * implements setImageUri and applies the value to the zoomable view.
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
import com.veldetor.utils.zoom.ZoomageView;

import tcking.github.com.giraffeplayer2.VideoView;

public abstract class ListitemImageFullBinding extends ViewDataBinding {
  /**
   * Four view handles, assigned once by the constructor from the subclass's mapped bindings array.
   */
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ZoomageView ivZoomImage;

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
  protected ListitemImageFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, ZoomageView ivZoomImage, RelativeLayout llImageview, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.ivZoomImage = ivZoomImage;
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
  public static ListitemImageFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemImageFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemImageFullBinding>inflateInternal(inflater, R.layout.listitem_image_full, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent until the
   * caller places it.
   */
  @NonNull
  public static ListitemImageFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemImageFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemImageFullBinding>inflateInternal(inflater, R.layout.listitem_image_full, null, false, component);
  }

  /**
   * Wraps a view already inflated from listitem_image_full rather than inflating again.
   */
  public static ListitemImageFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemImageFullBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemImageFullBinding)bind(component, view, R.layout.listitem_image_full);
  }
}
