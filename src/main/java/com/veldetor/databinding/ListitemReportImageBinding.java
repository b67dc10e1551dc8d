/*
 * Abstract binding for one report image cell that exposes the SquareImageView, its RelativeLayout
 * container and a bindable String image URI. The concrete subclass implements setImageUri.
 * getImageUri returns the stored value, which stays null until it is set. Static factories inflate
 * listitem_report_image or wrap an existing view through ViewDataBinding. They supply
 * DataBindingUtil's default component unless one is given.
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
import android.widget.RelativeLayout;

import com.veldetor.R;
import com.veldetor.view.SquareImageView;

public abstract class ListitemReportImageBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView ivImage;

  @NonNull
  public final RelativeLayout llImageview;

  /**
   * Stored as an unparsed string and may be null.
   */
  @Bindable
  protected String mImageUri;

  protected ListitemReportImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView ivImage, RelativeLayout llImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llImageview = llImageview;
  }

  /**
   * Implemented by the subclass, and getImageUri reads back only what that implementation stores
   * in mImageUri.
   */
  public abstract void setImageUri(@Nullable String imageUri);

  @Nullable
  public String getImageUri() {
    return mImageUri;
  }

  @NonNull
  public static ListitemReportImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemReportImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Resolves the binding through the library by layout id and casts the result to this type.
    return (ListitemReportImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_report_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListitemReportImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemReportImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so nothing is attached and no parent layout parameters apply.
    return (ListitemReportImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_report_image, null, false, bindingComponent);
  }

  public static ListitemReportImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemReportImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view inflated elsewhere from listitem_report_image and lets the layout id choose the
    // binding.
    return (ListitemReportImageBinding)bind(bindingComponent, view, R.layout.listitem_report_image);
  }
}
