package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldetor.BR;
import com.veldetor.R;
import com.veldetor.ui.transaction.withdrawHistory.WithdrawItemViewModel;

/**
 * Binds five LiveData strings of WithdrawItemViewModel to the row's text views; the status colour
 * is set by WithdrawHistoryAdapter. Dirty bits: 0x1 date, 0x2 monthYear, 0x4 title, 0x8 status,
 * 0x10 somopoints, 0x20 viewModel itself, 0x40 invalidate-all.
 */
public class ListitemWithdrawhistoryBindingImpl extends ListitemWithdrawhistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 are the tagged text views; the two id-only views follow.
        sViewsWithIds.put(R.id.llMessage, 6);
        sViewsWithIds.put(R.id.flAdPlaceHolder, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListitemWithdrawhistoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListitemWithdrawhistoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed LiveData fields, slots 0 to 4 of onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvMonth.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTransDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // 29 is the BR id for viewModel; any other id is rejected with false.
        if (29 == variableId) {
            setViewModel((WithdrawItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WithdrawItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every per-field mask, so all five LiveData are re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelDate((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelMonthYear((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelTitle((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewModelStatus((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeViewModelSomopoints((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthYear(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelMonthYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSomopoints(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelSomopoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithdrawItemViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelDate = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelMonthYear = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelStatus = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelSomopoints = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is the field's own bit plus 0x20 (viewModel) and 0x40 (invalidate-all).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    // Re-registering with null when the model is absent drops the observer on the
                    // previous LiveData.
                    updateLiveDataRegistration(0, viewModelDate);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.monthYear
                        viewModelMonthYear = viewModel.getMonthYear();
                    }
                    updateLiveDataRegistration(1, viewModelMonthYear);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    updateLiveDataRegistration(3, viewModelStatus);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.somopoints
                        viewModelSomopoints = viewModel.getSomopoints();
                    }
                    updateLiveDataRegistration(4, viewModelSomopoints);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {
            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvAmount, viewModelSomopoints);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // tvMonth shows the day of the month, tvTransDate the month and year.
            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvMonth, viewModelDate);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvName, viewModelTitle);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvStatus, viewModelStatus);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvTransDate, viewModelMonthYear);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.date
        flag 1 (0x2L): viewModel.monthYear
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.status
        flag 4 (0x10L): viewModel.somopoints
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
