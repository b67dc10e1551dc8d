/*
 * Concrete binding that keeps a problem-report row in step with a ReportItemViewModel. The model
 * exposes four MutableLiveData fields: description, date, position and title. executeBindings
 * reads each field, registers it as an observed local field, and pushes it to the matching view.
 * Changes arrive through onFieldChange, which sets one dirty bit per field and returns true so the
 * library requests a rebind, or through setViewModel, which sets the model bit. The rebind then
 * runs only the blocks whose bits are set, and mDirtyFlags is guarded by synchronizing on the
 * binding.
 */
package com.veldetor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldetor.BR;
import com.veldetor.R;

public class ListitemProblemReportBindingImpl extends ListitemProblemReportBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the ad placeholder has an id entry, at slot 5. Slots 1 to 4 hold the views bound by
        // expressions, which mapBindings finds by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_ad_place_holder, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListitemProblemReportBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the four expression-bound views at 1 to 4 and the placeholder
        // at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListitemProblemReportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives one observer slot per LiveData field. Slots 0 to 3 are
        // the indices used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Mapped views have their layout tags cleared. llReport's tag is later reused to hold the
        // position value.
        this.llReport.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvReportDate.setTag(null);
        this.tvReportTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every field mask (0x31, 0x32, 0x34, 0x38) includes
                // it, so invalidateAll makes all four fields be read again.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the id checked here and passed to notifyPropertyChanged. Any other id returns
        // false so the caller knows the variable does not belong to this binding.
        if (29 == variableId) {
            setViewModel((com.veldetor.ui.settings.reportproblem.ReportItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.veldetor.ui.settings.reportproblem.ReportItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks the model itself as changed. Every field mask includes this bit, so all
            // four LiveData are fetched from the new model and registered again.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the description, 1
        // the date, 2 the position and 3 the title. Unknown slots return false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTvDesc((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelProblemDate((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPos((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelProblemTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTvDesc(MutableLiveData<String> ViewModelTvDesc, int fieldId) {
        // Only the BR._all field id is acted on. Returning true lets the library schedule a
        // rebind. The handlers below follow the same pattern with bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProblemDate(MutableLiveData<String> ViewModelProblemDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPos(MutableLiveData<Integer> ViewModelPos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProblemTitle(MutableLiveData<String> ViewModelProblemTitle, int fieldId) {
        if (fieldId == BR._all) {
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
            // Takes a snapshot of the bits and clears them under the lock. Changes that arrive
            // during the rest of this method set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Integer> viewModelPosInt0 = null;
        MutableLiveData<String> viewModelTvDesc = null;
        MutableLiveData<String> viewModelProblemDate = null;
        com.veldetor.ui.settings.reportproblem.ReportItemViewModel viewModel = mViewModel;
        java.lang.Integer viewModelPosInt0GetValue = null;
        MutableLiveData<String> viewModelProblemTitle = null;
        java.lang.String viewModelTvDescGetValue = null;
        java.lang.String viewModelProblemDateGetValue = null;
        java.lang.String viewModelProblemTitleGetValue = null;

        // 0x3f covers all six bits, and when none is set nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a description update sets 0x1. 0x1 & 0x31 is non-zero, so this block and
            // the tvDesc write run. Masks 0x32, 0x34 and 0x38 all give zero, so nothing else runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvDesc
                        viewModelTvDesc = viewModel.getTvDesc();
                    }
                    // Registers even a null LiveData, so a null model or a model without the field
                    // drops the observer an earlier model left in slot 0.
                    updateLiveDataRegistration(0, viewModelTvDesc);


                    if (viewModelTvDesc != null) {
                        // read viewModel.tvDesc.getValue()
                        viewModelTvDescGetValue = viewModelTvDesc.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.problemDate
                        viewModelProblemDate = viewModel.getProblemDate();
                    }
                    updateLiveDataRegistration(1, viewModelProblemDate);


                    if (viewModelProblemDate != null) {
                        // read viewModel.problemDate.getValue()
                        viewModelProblemDateGetValue = viewModelProblemDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        // The position ends up null if the model, its pos LiveData or the
                        // LiveData's value is null, and that null then becomes llReport's tag.
                        if (viewModel != null) {
                            // read viewModel.pos
                            viewModelPosInt0 = viewModel.getPos();
                        }
                        updateLiveDataRegistration(2, viewModelPosInt0);


                        if (viewModelPosInt0 != null) {
                            // read viewModel.pos.getValue()
                            viewModelPosInt0GetValue = viewModelPosInt0.getValue();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.problemTitle
                        viewModelProblemTitle = viewModel.getProblemTitle();
                    }
                    updateLiveDataRegistration(3, viewModelProblemTitle);


                    if (viewModelProblemTitle != null) {
                        // read viewModel.problemTitle.getValue()
                        viewModelProblemTitleGetValue = viewModelProblemTitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Stores the row's position as the container's tag, where it can be read back from the
            // view.
            this.llReport.setTag(viewModelPosInt0GetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter receives the LiveData itself rather than its value, and gets null when
            // the model or the field is missing.
            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvDesc, viewModelTvDesc);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvReportDate, viewModelProblemDate);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvReportTitle, viewModelProblemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tvDesc
        flag 1 (0x2L): viewModel.problemDate
        flag 2 (0x4L): viewModel.pos
        flag 3 (0x8L): viewModel.problemTitle
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
