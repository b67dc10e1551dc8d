/*
 * Abstract binding for a problem-report description item that gives typed access to eight views:
 * the llReport, llReportQuestion and llAdminReply containers, four text views and the flImages
 * FlowLayout. It has no bindable variables, so it only provides view lookup and the usual static
 * factories. The factories inflate listitem_problem_report_desc or wrap an existing view through
 * ViewDataBinding. They use DataBindingUtil's default component when none is passed.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldetor.R;

import org.apmem.tools.layouts.FlowLayout;

public abstract class ListitemProblemReportDescBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flImages;

  @NonNull
  public final LinearLayout llAdminReply;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llReportQuestion;

  @NonNull
  public final TextView tvAdminReply;

  @NonNull
  public final TextView tvAdminReplyDate;

  @NonNull
  public final TextView tvReportDate;

  @NonNull
  public final TextView tvReportDesc;

  protected ListitemProblemReportDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flImages, LinearLayout llAdminReply, LinearLayout llReport, LinearLayout llReportQuestion,
      TextView tvAdminReply, TextView tvAdminReplyDate, TextView tvReportDate, TextView tvReportDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flImages = flImages;
    this.llAdminReply = llAdminReply;
    this.llReport = llReport;
    this.llReportQuestion = llReportQuestion;
    this.tvAdminReply = tvAdminReply;
    this.tvAdminReplyDate = tvAdminReplyDate;
    this.tvReportDate = tvReportDate;
    this.tvReportDesc = tvReportDesc;
  }

  @NonNull
  public static ListitemProblemReportDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, and attachToRoot alone decides whether the item is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProblemReportDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ListitemProblemReportDescBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_problem_report_desc, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListitemProblemReportDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProblemReportDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached from any parent and passes nothing for attachment.
    return (ListitemProblemReportDescBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_problem_report_desc, null, false, bindingComponent);
  }

  public static ListitemProblemReportDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProblemReportDescBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the library building a subclass of this type for the given layout id.
    return (ListitemProblemReportDescBinding)bind(bindingComponent, view, R.layout.listitem_problem_report_desc);
  }
}
