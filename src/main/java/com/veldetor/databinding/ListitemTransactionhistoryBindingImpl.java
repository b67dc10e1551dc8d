/*
 * Connects one transaction history row to its TransactionItemViewModel: six LiveData strings on
 * the model fill five TextViews, and two of them also choose text colours. One long of dirty bits
 * tracks what changed: bits 0x1 to 0x20 stand for the six LiveData fields, 0x40 for a new view
 * model and 0x80 for a full invalidation. setViewModel and the onChange methods only set bits and
 * ask for a rebind; executeBindings later takes the bits, re-reads and re-observes just the
 * affected LiveData, and writes only the affected views.
 */
package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldetor.BR;
import com.veldetor.R;

public class ListitemTransactionhistoryBindingImpl extends ListitemTransactionhistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // llMessage and flAdPlaceHolder are found by id into slots 6 and 7 of the eight-slot
        // bindings array; slots 0 to 5 come from binding tags, and executeBindings never writes
        // these two views.
        sViewsWithIds.put(R.id.llMessage, 6);
        sViewsWithIds.put(R.id.flAdPlaceHolder, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListitemTransactionhistoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListitemTransactionhistoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData fields, matching local field ids 0 to 5 in
        // onFieldChange and in the updateLiveDataRegistration calls. Slot mapping: tvMonth is slot
        // 1, tvTransDate 2, tvName 3, tvStatus 4, tvAmount 5.
        super(bindingComponent, root, 6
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
        // Sets 0x80, which every mask in executeBindings includes, so the first pass fills all
        // five text views and registers all six observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x80 alone already selects every block.
                mDirtyFlags = 0x80L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is accepted and cast to TransactionItemViewModel, so a non-null
        // value of another type under that id throws ClassCastException; any other id returns
        // false and leaves the binding unchanged.
        if (29 == variableId) {
            setViewModel((com.veldetor.ui.transaction.transactionHistory.TransactionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.veldetor.ui.transaction.transactionHistory.TransactionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of all six masks, so a new model, or null, makes the next pass
            // re-read every LiveData and move each observer from the old model's LiveData to the
            // new one's.
            mDirtyFlags |= 0x40L;
        }
        // Raises change notification id 29, the same id setVariable accepts, for anything
        // observing this binding.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 monthYear, 1
        // activityType, 2 status, 3 date, 4 title, 5 somopoints. Returning true tells the parent a
        // rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelMonthYear((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelActivityType((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelStatus((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewModelDate((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeViewModelTitle((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 5 :
            return onChangeViewModelSomopoints((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMonthYear(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelMonthYear, int fieldId) {
        // Only a BR._all notification sets bit 0x1 and reports a change; any other fieldId is
        // ignored. The five methods below follow the same rule for bits 0x2, 0x4, 0x8, 0x10 and
        // 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityType(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelActivityType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSomopoints(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelSomopoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change arriving while views are
            // being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidSomoUiTransactionTransactionHistoryTransactionItemViewModelMonthYearGetValue = null;
        java.lang.String androidSomoUiTransactionTransactionHistoryTransactionItemViewModelActivityTypeGetValue = null;
        com.veldetor.ui.transaction.transactionHistory.TransactionItemViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelSomopoints = null;
        boolean androidSomoUiTransactionTransactionHistoryTransactionItemViewModelActivityTypeContentEqualsCredit = false;
        java.lang.String androidSomoUiTransactionTransactionHistoryTransactionItemViewModelDateGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelStatus = null;
        java.lang.String androidSomoUiTransactionTransactionHistoryTransactionItemViewModelStatusGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelActivityType = null;
        // Its default 0 is only replaced inside the 0xc2 block, and tvAmount's colour is only
        // written under that same mask, so the default never reaches the view.
        int androidSomoUiTransactionTransactionHistoryTransactionItemViewModelActivityTypeContentEqualsCreditViewTvAmountAndroidColorColorSuccessViewTvAmountAndroidColorColorFailed = 0;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelDate = null;
        java.lang.String androidSomoUiTransactionTransactionHistoryTransactionItemViewModelTitleGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelMonthYear = null;
        java.lang.String androidSomoUiTransactionTransactionHistoryTransactionItemViewModelSomopointsGetValue = null;
        boolean androidSomoUiTransactionTransactionHistoryTransactionItemViewModelStatusContentEqualsSuccess = false;
        int androidSomoUiTransactionTransactionHistoryTransactionItemViewModelStatusContentEqualsSuccessViewTvStatusAndroidColorColorSuccessViewTvStatusAndroidColorColorFailed = 0;

        // 0xff covers all eight change bits; the blocks inside test narrower masks. Example: if
        // only status changed, dirtyFlags is 0x4; 0x4 & 0xc4 is non-zero so the status block runs,
        // while 0x4 masked with 0xc1, 0xc2, 0xc8, 0xd0 and 0xe0 gives zero, so no other LiveData
        // is re-read.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // A null view model leaves viewModelMonthYear null, and registering null in
                    // slot 0 drops any earlier observer for that slot.
                    if (viewModel != null) {
                        // read viewModel.monthYear
                        viewModelMonthYear = viewModel.getMonthYear();
                    }
                    // Re-registering on each pass through this block keeps slot 0 observing the
                    // LiveData that belongs to the current model.
                    updateLiveDataRegistration(0, viewModelMonthYear);


                    if (viewModelMonthYear != null) {
                        // read viewModel.monthYear.getValue()
                        androidSomoUiTransactionTransactionHistoryTransactionItemViewModelMonthYearGetValue = viewModelMonthYear.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activityType
                        viewModelActivityType = viewModel.getActivity_type();
                    }
                    updateLiveDataRegistration(1, viewModelActivityType);


                    if (viewModelActivityType != null) {
                        // read viewModel.activityType.getValue()
                        androidSomoUiTransactionTransactionHistoryTransactionItemViewModelActivityTypeGetValue = viewModelActivityType.getValue();
                    }


                    // read viewModel.activityType.getValue().equals("credit")
                    if (androidSomoUiTransactionTransactionHistoryTransactionItemViewModelActivityTypeGetValue != null) {
                        // A null activity type, or a null model, leaves this false, which picks
                        // colorFailed; equals is case-sensitive, so only the exact string credit
                        // gives colorSuccess for tvAmount.
                        androidSomoUiTransactionTransactionHistoryTransactionItemViewModelActivityTypeContentEqualsCredit = (androidSomoUiTransactionTransactionHistoryTransactionItemViewModelActivityTypeGetValue).equals("credit");
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(androidSomoUiTransactionTransactionHistoryTransactionItemViewModelActivityTypeContentEqualsCredit) {
                            // Bits 0x800 and 0x400 record the chosen branch in the local copy
                            // only; mDirtyFlags is left untouched.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.activityType.getValue().equals("credit") ? @color/colorSuccess : @color/colorFailed
                    androidSomoUiTransactionTransactionHistoryTransactionItemViewModelActivityTypeContentEqualsCreditViewTvAmountAndroidColorColorSuccessViewTvAmountAndroidColorColorFailed = ((androidSomoUiTransactionTransactionHistoryTransactionItemViewModelActivityTypeContentEqualsCredit) ? (getColorFromResource(tvAmount, R.color.colorSuccess)) : (getColorFromResource(tvAmount, R.color.colorFailed)));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    updateLiveDataRegistration(2, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.getValue()
                        androidSomoUiTransactionTransactionHistoryTransactionItemViewModelStatusGetValue = viewModelStatus.getValue();
                    }


                    // read viewModel.status.getValue().equals("success")
                    if (androidSomoUiTransactionTransactionHistoryTransactionItemViewModelStatusGetValue != null) {
                        // Same pattern for status: only the exact string success gives
                        // colorSuccess for tvStatus. Example: a status of Success with a capital S
                        // fails equals and shows colorFailed.
                        androidSomoUiTransactionTransactionHistoryTransactionItemViewModelStatusContentEqualsSuccess = (androidSomoUiTransactionTransactionHistoryTransactionItemViewModelStatusGetValue).equals("success");
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(androidSomoUiTransactionTransactionHistoryTransactionItemViewModelStatusContentEqualsSuccess) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.status.getValue().equals("success") ? @color/colorSuccess : @color/colorFailed
                    androidSomoUiTransactionTransactionHistoryTransactionItemViewModelStatusContentEqualsSuccessViewTvStatusAndroidColorColorSuccessViewTvStatusAndroidColorColorFailed = ((androidSomoUiTransactionTransactionHistoryTransactionItemViewModelStatusContentEqualsSuccess) ? (getColorFromResource(tvStatus, R.color.colorSuccess)) : (getColorFromResource(tvStatus, R.color.colorFailed)));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateLiveDataRegistration(3, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.getValue()
                        androidSomoUiTransactionTransactionHistoryTransactionItemViewModelDateGetValue = viewModelDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        androidSomoUiTransactionTransactionHistoryTransactionItemViewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.somopoints
                        viewModelSomopoints = viewModel.getSomopoints();
                    }
                    updateLiveDataRegistration(5, viewModelSomopoints);


                    if (viewModelSomopoints != null) {
                        // read viewModel.somopoints.getValue()
                        androidSomoUiTransactionTransactionHistoryTransactionItemViewModelSomopointsGetValue = viewModelSomopoints.getValue();
                    }
            }
        }
        // Each view write below uses the same mask as the block that computed its input, so a view
        // is touched only when its own source, the model or the whole binding changed.
        if ((dirtyFlags & 0xe0L) != 0) {
            // tvAmount receives the somopoints LiveData object itself rather than its current
            // value.
            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvAmount, viewModelSomopoints);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The amount colour follows the activityType mask 0xc2, independently of the amount
            // text, which follows 0xe0.
            this.tvAmount.setTextColor(androidSomoUiTransactionTransactionHistoryTransactionItemViewModelActivityTypeContentEqualsCreditViewTvAmountAndroidColorColorSuccessViewTvAmountAndroidColorColorFailed);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // tvMonth is filled from the date LiveData, while tvTransDate below is filled from
            // monthYear.
            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvMonth, viewModelDate);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvName, viewModelTitle);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Text and colour of tvStatus both depend on status, so one mask drives both writes.
            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvStatus, viewModelStatus);
            this.tvStatus.setTextColor(androidSomoUiTransactionTransactionHistoryTransactionItemViewModelStatusContentEqualsSuccessViewTvStatusAndroidColorColorSuccessViewTvStatusAndroidColorColorFailed);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvTransDate, viewModelMonthYear);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
