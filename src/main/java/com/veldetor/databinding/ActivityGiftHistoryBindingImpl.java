package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldetor.BR;

/**
 * Binds a GiftHistoryViewModel to the gift history list. Two LiveData visibility values drive the
 * no-data layout and the list.
 */
public class ActivityGiftHistoryBindingImpl extends ActivityGiftHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veldetor.R.id.toolbar, 3);
        sViewsWithIds.put(com.veldetor.R.id.swipeRefresh, 4);
        sViewsWithIds.put(com.veldetor.R.id.aviPage, 5);
        sViewsWithIds.put(com.veldetor.R.id.avi, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGiftHistoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGiftHistoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.wang.avi.AVLoadingIndicatorView) bindings[6]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.llNodataFound.setTag(null);
        this.rvGiftHistory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both 0xd and 0xe, so every binding runs again.
                mDirtyFlags = 0x8L;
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
        // 29 is BR.viewModel; any other id is rejected with false.
        if (29 == variableId) {
            setViewModel((com.veldetor.ui.gifts.gifthistory.GiftHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldetor.ui.gifts.gifthistory.GiftHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model re-reads and re-registers both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyMsgVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRvGiftHistoryVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMsgVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEmptyMsgVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRvGiftHistoryVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRvGiftHistoryVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.veldetor.ui.gifts.gifthistory.GiftHistoryViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelEmptyMsgVisibility = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelRvGiftHistoryVisibility = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd = 0x1 | 0x4 | 0x8: the first LiveData, the view model, or invalidateAll.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyMsgVisibility
                        viewModelEmptyMsgVisibility = viewModel.getEmptyMsgVisibility();
                    }
                    // Runs with a null view model too, so slot 0 always follows the current
                    // LiveData, or none.
                    updateLiveDataRegistration(0, viewModelEmptyMsgVisibility);
                }
                // 0xe = 0x2 | 0x4 | 0x8, the counterpart for the second LiveData.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rvGiftHistoryVisibility
                        viewModelRvGiftHistoryVisibility = viewModel.getRvGiftHistoryVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelRvGiftHistoryVisibility);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.llNodataFound, viewModelEmptyMsgVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.rvGiftHistory, viewModelRvGiftHistoryVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyMsgVisibility
        flag 1 (0x2L): viewModel.rvGiftHistoryVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
