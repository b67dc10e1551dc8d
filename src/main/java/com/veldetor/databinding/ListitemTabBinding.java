/*
 * Declares the tab item binding, which holds a notification image and a title text view, with
 * static ways to inflate listitem_tab or bind a view that is already inflated. Overloads without a
 * component argument forward to the others with DataBindingUtil.getDefaultComponent(), which they
 * call on every use.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldetor.R;

public abstract class ListitemTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Subclasses pass the image view before the title view; the fields are final after construction.
   */
  protected ListitemTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNotification, TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotification = ivNotification;
    this.tvTitleName = tvTitleName;
  }

  @NonNull
  public static ListitemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view.
    return ViewDataBinding.<ListitemTabBinding>inflateInternal(inflater, R.layout.listitem_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemTabBinding>inflateInternal(inflater, R.layout.listitem_tab, null, false, component);
  }

  public static ListitemTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the listitem_tab layout id, so the view must be inflated from
    // that layout.
    return (ListitemTabBinding)bind(component, view, R.layout.listitem_tab);
  }
}
