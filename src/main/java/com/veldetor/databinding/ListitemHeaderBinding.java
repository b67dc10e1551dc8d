/*
 * Abstract binding for the list header layout: it holds the header TextView and the bindable type
 * string, and creates or attaches instances for R.layout.listitem_header. Writes to mType happen
 * only through setType, which a subclass implements.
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
import android.widget.TextView;

import com.veldetor.R;

public abstract class ListitemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeader;

  /**
   * Read by getType; a subclass updates it in setType.
   */
  @Bindable
  protected String mType;

  protected ListitemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  /**
   * Overloads without a component use DataBindingUtil's default component and delegate to the
   * deprecated variants.
   */
  @NonNull
  public static ListitemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemHeaderBinding>inflateInternal(inflater, R.layout.listitem_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<ListitemHeaderBinding>inflateInternal(inflater, R.layout.listitem_header, null, false, component);
  }

  public static ListitemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already-inflated view of this layout and casts the result to this type.
    return (ListitemHeaderBinding)bind(component, view, R.layout.listitem_header);
  }
}
