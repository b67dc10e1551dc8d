/*
 * Abstract binding for a problem-report list item that exposes five views of the layout and one
 * bindable ReportItemViewModel. The concrete subclass implements the model's setter, which also
 * triggers a rebind. Static factories either inflate listitem_problem_report or wrap an existing
 * view, routing through ViewDataBinding. They use DataBindingUtil's default component unless one
 * is passed. getViewModel returns whatever was last stored, which may be null.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldetor.R;
import com.veldetor.ui.settings.reportproblem.ReportItemViewModel;

public abstract class ListitemProblemReportBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvReportDate;

  @NonNull
  public final TextView tvReportTitle;

  /**
   * Assigned through the subclass setter, which also flags the change. A direct write to this
   * field would not schedule a rebind.
   */
  @Bindable
  protected ReportItemViewModel mViewModel;

  protected ListitemProblemReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdPlaceHolder, LinearLayout llReport, TextView tvDesc, TextView tvReportDate,
      TextView tvReportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.llReport = llReport;
    this.tvDesc = tvDesc;
    this.tvReportDate = tvReportDate;
    this.tvReportTitle = tvReportTitle;
  }

  /**
   * The implementation stores the model and requests a rebind so the views pick up its values.
   */
  public abstract void setViewModel(@Nullable ReportItemViewModel viewModel);

  @Nullable
  public ReportItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListitemProblemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProblemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Casts the library's result, which holds when the binding built for this layout id is a
    // subclass of this type.
    return (ListitemProblemReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_problem_report, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListitemProblemReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and passes the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProblemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ListitemProblemReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_problem_report, null, false, bindingComponent);
  }

  public static ListitemProblemReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProblemReportBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from listitem_problem_report, and the layout id picks the
    // binding to build.
    return (ListitemProblemReportBinding)bind(bindingComponent, view, R.layout.listitem_problem_report);
  }
}
