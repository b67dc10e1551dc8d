/*
 * Holds one bindable ApplicationModel variable plus typed references to four id-tagged views of
 * activity_application_detail: a View, the root LinearLayout, a FrameLayout and a RecyclerView.
 * The setter is abstract, so the concrete subclass can flag the change and schedule a rebind,
 * while the getter only returns the stored field. The inflate and bind overloads build instances
 * from that layout. Each overload lacking a component argument forwards DataBindingUtil's default
 * component.
 */
package com.veldetor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.veldetor.data.network.model.ApplicationModel;

public abstract class ActivityApplicationDetailBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ApplicationModel mApplicationModel;
  // methods
  public abstract void setApplicationModel(@Nullable ApplicationModel applicationModel);
  @Nullable
  public ApplicationModel getApplicationModel() {
    // Returns the model as last set, possibly null, without triggering any binding.
    return mApplicationModel;
  }
  @NonNull
  public final View appBar;
  @NonNull
  public final LinearLayout dialog;
  @NonNull
  public final FrameLayout flAdplaceholder;
  @NonNull
  public final RecyclerView rvTask;
  protected ActivityApplicationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, LinearLayout dialog, FrameLayout flAdplaceholder, RecyclerView rvTask) {
    // dialog is the layout's root view; the subclass passes it from slot 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.dialog = dialog;
    this.flAdplaceholder = flAdplaceholder;
    this.rvTask = rvTask;
  }
  // inflaters
  @NonNull
  public static ActivityApplicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityApplicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters, and the
    // caller adds the returned view.
    return ViewDataBinding.<ActivityApplicationDetailBinding>inflateInternal(inflater, com.veldetor.R.layout.activity_application_detail, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityApplicationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityApplicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplicationDetailBinding>inflateInternal(inflater, com.veldetor.R.layout.activity_application_detail, null, false, component);
  }
  public static ActivityApplicationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityApplicationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_application_detail.
    return (ActivityApplicationDetailBinding)bind(component, view, com.veldetor.R.layout.activity_application_detail);
  }
}
