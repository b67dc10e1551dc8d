/*
 * Declares typed view references and a ReportProblemViewModel slot for the activity_report_problem
 * layout, plus static factories that inflate or bind that layout. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_report_problem. The constructor
 * only stores the views it receives, so a subclass decides which mapped view goes into which
 * field. The subclass also supplies setViewModel, which writes mViewModel.
 */
package com.veldetor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.veldetor.R;
import com.veldetor.ui.settings.reportproblem.ReportProblemViewModel;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ActivityReportProblemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  /**
   * Typed as a plain View, so callers get no toolbar-specific methods without a cast.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final EditText edDescription;

  @NonNull
  public final LinearLayout flImages;

  @NonNull
  public final LinearLayout llNodataFound;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView rvProblems;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Spinner spProblems;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvReportProblem;

  @NonNull
  public final TextView tvReportSubmit;

  @NonNull
  public final TextView tvUpload;

  @Bindable
  protected ReportProblemViewModel mViewModel;

  /**
   * The views arrive already cast and are stored as given, with no null checks. _localFieldCount
   * tells the superclass how many observable slots the subclass will register.
   */
  protected ActivityReportProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, View appBar, AVLoadingIndicatorView avi, EditText edDescription,
      LinearLayout flImages, LinearLayout llNodataFound, LinearLayout llType,
      RecyclerView rvProblems, ShimmerFrameLayout shimmerViewContainer, Spinner spProblems,
      SwipeRefreshLayout swipeRefresh, TextView tvReportProblem, TextView tvReportSubmit,
      TextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.appBar = appBar;
    this.avi = avi;
    this.edDescription = edDescription;
    this.flImages = flImages;
    this.llNodataFound = llNodataFound;
    this.llType = llType;
    this.rvProblems = rvProblems;
    this.shimmerViewContainer = shimmerViewContainer;
    this.spProblems = spProblems;
    this.swipeRefresh = swipeRefresh;
    this.tvReportProblem = tvReportProblem;
    this.tvReportSubmit = tvReportSubmit;
    this.tvUpload = tvUpload;
  }

  /**
   * Implementations must store the model and trigger a rebind so the views reflect it.
   */
  public abstract void setViewModel(@Nullable ReportProblemViewModel viewModel);

  @Nullable
  public ReportProblemViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which may be null.
    return mViewModel;
  }

  @NonNull
  public static ActivityReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any adapters supplied through DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root. Otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityReportProblemBinding>inflateInternal(inflater, R.layout.activity_report_problem, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned binding's root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view has no parent and no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityReportProblemBinding>inflateInternal(inflater, R.layout.activity_report_problem, null, false, component);
  }

  public static ActivityReportProblemBinding bind(@NonNull View view) {
    // Uses the default component, mirroring the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_report_problem layout.
    return (ActivityReportProblemBinding)bind(component, view, R.layout.activity_report_problem);
  }
}
