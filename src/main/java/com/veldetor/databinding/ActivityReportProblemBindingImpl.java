/*
 * Connects the report-problem layout to a ReportProblemViewModel. Four MutableLiveData<Integer>
 * values from the model drive the visibility of llNodataFound, mboundView2, mboundView6 and
 * rvProblems, and tvUpload gets a fixed background tint. setViewModel and each LiveData change set
 * bits in mDirtyFlags and request a rebind. executeBindings then swaps the flags out under the
 * lock. It re-reads only the LiveData whose own bit, the model bit 0x10 or the full-refresh bit
 * 0x20 is set, re-registers those observers in slots 0 to 3, and passes each LiveData to
 * BindingAdaptersKt.setMutableVisibility.
 */
package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldetor.R;

public class ActivityReportProblemBindingImpl extends ActivityReportProblemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These keys fill slots 8 to 18. Slots 0 to 7 are not here: 0, 1, 2, 5 and 6 become the
        // mboundView fields, and 3, 4 and 7 become rvProblems, llNodataFound and tvUpload, whose
        // tags the constructor clears.
        sViewsWithIds.put(2131361887, 8);
        sViewsWithIds.put(2131362587, 9);
        sViewsWithIds.put(2131362559, 10);
        sViewsWithIds.put(com.veldetor.R.id.tvReportProblem, 11);
        sViewsWithIds.put(com.veldetor.R.id.llType, 12);
        sViewsWithIds.put(com.veldetor.R.id.spProblems, 13);
        sViewsWithIds.put(2131362021, 14);
        sViewsWithIds.put(2131362061, 15);
        sViewsWithIds.put(com.veldetor.R.id.tvReportSubmit, 16);
        sViewsWithIds.put(2131361878, 17);
        sViewsWithIds.put(2131361933, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Its visibility follows reportListVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Its visibility follows postItemVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public ActivityReportProblemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length, one past the highest index 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityReportProblemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields and must match the four LiveData slots (0 to 3)
        // registered in executeBindings. Each cast must follow the base constructor's parameter
        // order.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[8]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[18]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
            , (android.widget.Spinner) bindings[13]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find each view that the bindings write to or
        // hold.
        this.llNodataFound.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rvProblems.setTag(null);
        this.tvUpload.setTag(null);
        setRootTag(root);
        // Sets bit 0x20 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit forces every read because each mask in executeBindings (0x31, 0x32,
                // 0x34, 0x38) contains 0x20. For example, 0x20 & 0x31 = 0x20, which is non-zero,
                // so the visibility reads and the tint all run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the id this binding uses for its view model, the same id that setViewModel passes
        // to notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (29 == variableId) {
            setViewModel((com.veldetor.ui.settings.reportproblem.ReportProblemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldetor.ui.settings.reportproblem.ReportProblemViewModel ViewModel) {
        // The model is stored before the flag is set, so the next executeBindings reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of all four visibility masks, so a new model re-reads every LiveData
            // and moves the four observers onto it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        // Schedules executeBindings, which applies the bits set above.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot i sets bit 1<<i.
        // Any slot outside 0 to 3 returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoDataFoundVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPostItemVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelReportListVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelRvReportProblemVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoDataFoundVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNoDataFoundVisibility, int fieldId) {
        // fieldId 0 is the only id these handlers accept; any other id returns false and leaves
        // the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 appears only in mask 0x31, so a change here re-reads and re-applies
                    // just noDataFoundVisibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostItemVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPostItemVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReportListVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelReportListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRvReportProblemVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRvReportProblemVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelNoDataFoundVisibilityGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelPostItemVisibility = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelRvReportProblemVisibility = null;
        // The field is read once, so every step of this pass uses the same model even if
        // setViewModel runs meanwhile.
        com.veldetor.ui.settings.reportproblem.ReportProblemViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelNoDataFoundVisibility = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelReportListVisibility = null;
        java.lang.Integer viewModelReportListVisibilityGetValue = null;
        java.lang.Integer viewModelRvReportProblemVisibilityGetValue = null;
        java.lang.Integer viewModelPostItemVisibilityGetValue = null;

        // 0x3f covers all six flags; if none is set, no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x20, 0x10 and 0x1 combined: a full refresh, a new model, or a change in
            // noDataFoundVisibility.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noDataFoundVisibility
                        viewModelNoDataFoundVisibility = viewModel.getNoDataFoundVisibility();
                    }
                    // This runs even when viewModel is null, so slot 0 always tracks whatever the
                    // current model yields.
                    updateLiveDataRegistration(0, viewModelNoDataFoundVisibility);


                    if (viewModelNoDataFoundVisibility != null) {
                        // read viewModel.noDataFoundVisibility.getValue()
                        viewModelNoDataFoundVisibilityGetValue = viewModelNoDataFoundVisibility.getValue();
                    }
            }
            // 0x32 combines 0x20, 0x10 and postItemVisibility's bit 0x2.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postItemVisibility
                        viewModelPostItemVisibility = viewModel.getPostItemVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelPostItemVisibility);


                    if (viewModelPostItemVisibility != null) {
                        // read viewModel.postItemVisibility.getValue()
                        viewModelPostItemVisibilityGetValue = viewModelPostItemVisibility.getValue();
                    }
            }
            // 0x34 combines 0x20, 0x10 and reportListVisibility's bit 0x4.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reportListVisibility
                        viewModelReportListVisibility = viewModel.getReportListVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelReportListVisibility);


                    if (viewModelReportListVisibility != null) {
                        // read viewModel.reportListVisibility.getValue()
                        viewModelReportListVisibilityGetValue = viewModelReportListVisibility.getValue();
                    }
            }
            // 0x38 combines 0x20, 0x10 and rvReportProblemVisibility's bit 0x8.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rvReportProblemVisibility
                        viewModelRvReportProblemVisibility = viewModel.getRvReportProblemVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelRvReportProblemVisibility);


                    if (viewModelRvReportProblemVisibility != null) {
                        // read viewModel.rvReportProblemVisibility.getValue()
                        viewModelRvReportProblemVisibilityGetValue = viewModelRvReportProblemVisibility.getValue();
                    }
            }
        }
        // Each adapter call receives the LiveData object rather than its value, and receives null
        // when no model is set. The masks here repeat those used for the reads above.
        if ((dirtyFlags & 0x31L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.llNodataFound, viewModelNoDataFoundVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.mboundView2, viewModelReportListVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.mboundView6, viewModelPostItemVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.rvProblems, viewModelRvReportProblemVisibility);
        }
        // Only bit 0x20 triggers this, so the tint is applied on invalidateAll passes, including
        // the first, and not on model or LiveData changes. The color and drawable are resolved
        // from tvUpload's resources.
        if ((dirtyFlags & 0x20L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setBackgroundTint(this.tvUpload, getColorFromResource(this.tvUpload, R.color.colorFriendsBg), getDrawableFromResource(this.tvUpload, R.drawable.bg_btn_radius_thirty));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noDataFoundVisibility
        flag 1 (0x2L): viewModel.postItemVisibility
        flag 2 (0x4L): viewModel.reportListVisibility
        flag 3 (0x8L): viewModel.rvReportProblemVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
