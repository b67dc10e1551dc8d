/*
 * Base binding for the list_item_rule layout: it holds the layout's single ImageView, ivStep, and
 * offers static factories that inflate the layout or bind an already inflated view. The shorter
 * overloads pass the default binding component to the overloads marked deprecated. Those overloads
 * do the inflate or bind and cast the result to this type.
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

import com.veldetor.R;

public abstract class ListItemRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStep;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking
   * from it; ivStep is stored exactly as passed.
   */
  protected ListItemRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStep = ivStep;
  }

  @NonNull
  public static ListItemRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return (ListItemRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no layout params from a container.
    return (ListItemRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_rule, null, false, component);
  }

  public static ListItemRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemRuleBinding)bind(component, view, R.layout.list_item_rule);
  }
}
