/*
 * Declares the abstract binding for the activity_problem_report_desc layout. It exposes eleven of
 * its views as public final fields, each set once by the constructor. Every static inflate or bind
 * method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_problem_report_desc, and the result is cast to this type. The non-deprecated
 * overloads only fill in DataBindingUtil.getDefaultComponent() as the component.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ActivityProblemReportDescBinding extends ViewDataBinding {

    /**
     * Held as a plain View, so callers need a cast for any type-specific calls.
     */
    @NonNull
    public final android.view.View appBar;
    @NonNull
    public final com.wang.avi.AVLoadingIndicatorView avi;
    @NonNull
    public final android.widget.LinearLayout llAdminReply;
    @NonNull
    public final android.widget.LinearLayout llNodataFound;
    @NonNull
    public final android.widget.LinearLayout llReport;
    @NonNull
    public final RecyclerView rvProblems;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.TextView tvAskQuestion;
    @NonNull
    public final android.widget.TextView tvReplyDate;
    @NonNull
    public final android.widget.TextView tvReplyDesc;
    @NonNull
    public final android.widget.TextView tvReportTitle;
    /**
     * The arguments are stored in the same order as the fields. A subclass must pass its views in
     * exactly this order, or views of the same type, such as the four TextViews at the end, would
     * land in the wrong fields.
     */
    protected ActivityProblemReportDescBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View appBar, com.wang.avi.AVLoadingIndicatorView avi, android.widget.LinearLayout llAdminReply
        , android.widget.LinearLayout llNodataFound, android.widget.LinearLayout llReport, RecyclerView rvProblems
        , SwipeRefreshLayout swipeRefresh, android.widget.TextView tvAskQuestion
        , android.widget.TextView tvReplyDate, android.widget.TextView tvReplyDesc, android.widget.TextView tvReportTitle
    ) {
        // Java requires the superclass constructor to run before the final fields are assigned.
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.avi = avi;
        this.llAdminReply = llAdminReply;
        this.llNodataFound = llNodataFound;
        this.llReport = llReport;
        this.rvProblems = rvProblems;
        this.swipeRefresh = swipeRefresh;
        this.tvAskQuestion = tvAskQuestion;
        this.tvReplyDate = tvReplyDate;
        this.tvReplyDesc = tvReplyDesc;
        this.tvReportTitle = tvReportTitle;
    }
    @NonNull
    public static ActivityProblemReportDescBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the layout is added to root. With false, root only supplies
        // layout parameters. root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProblemReportDescBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The other overloads still delegate here despite the deprecation. The cast assumes the
        // layout yields a subclass of this type.
        return ((ActivityProblemReportDescBinding)ViewDataBinding.inflateInternal(inflater, com.veldetor.R.layout.activity_problem_report_desc, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityProblemReportDescBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProblemReportDescBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null root and false leave the layout's root view detached, so the caller must attach
        // binding.getRoot() itself.
        return ((ActivityProblemReportDescBinding)ViewDataBinding.inflateInternal(inflater, com.veldetor.R.layout.activity_problem_report_desc, null, false, component));
    }
    public static ActivityProblemReportDescBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from activity_problem_report_desc instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProblemReportDescBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // ViewDataBinding.bind uses the layout id to build the binding for the given view, which
        // is then cast to this type.
        return (ActivityProblemReportDescBinding)bind(component, view, com.veldetor.R.layout.activity_problem_report_desc);
    }
}
