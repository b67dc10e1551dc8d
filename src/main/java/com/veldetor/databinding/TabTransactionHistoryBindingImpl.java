/*
 * Binds the transaction history tab layout to a TransactionViewModel, toggling the no-data panel
 * and the history list from two visibility LiveData fields. The constructor gathers ten views into
 * a bindings array, half located by tag and half by resource id, and passes them up in the order
 * TabTransactionHistoryBinding expects. Bits 0x1 and 0x2 mark a change in either LiveData, 0x4 a
 * new view model and 0x8 a full refresh. executeBindings consumes them in one pass, so changes
 * that pile up before the pass are applied together.
 */
package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.R;
import com.veldetor.ui.transaction.transactionHistory.TransactionViewModel;

public class TabTransactionHistoryBindingImpl extends TabTransactionHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar and four more views located by id take slots 5 to 9; slots 0 to 4 are the
        // root and the views the constructor untags.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(2131362559, 6);
        sViewsWithIds.put(2131362587, 7);
        sViewsWithIds.put(2131361935, 8);
        sViewsWithIds.put(2131361933, 9);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;

    public TabTransactionHistoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 sizes the bindings array for slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TabTransactionHistoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor: avi comes from slot 9, aviPage
        // from 8, shimmerViewContainer from 6 and swipeRefresh from 7.
        super(bindingComponent, root, 2
            , (com.wang.avi.AVLoadingIndicatorView) bindings[9]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[7]
            , (android.view.View) bindings[5]
            );
        // Clearing the tags on the root and the tagged views leaves them without the binding
        // marker once mapBindings has found them.
        this.llDataNotFound.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvTransactionhistory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops narrower pending bits, which is harmless because 0x8 is
                // inside both 0xd and 0xe.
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
        // Only id 29 is accepted; the cast throws ClassCastException if a non-null value of
        // another type is passed.
        if (29 == variableId) {
            setViewModel((TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TransactionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Reports the change under id 29, the same id setVariable accepts, before scheduling
        // executeBindings through requestRebind.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the empty-message LiveData and slot 1 the list visibility, as registered in
        // executeBindings; unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyMsgVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRvTransactionVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMsgVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEmptyMsgVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRvTransactionVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRvTransactionVisibility, int fieldId) {
        // A LiveData event carries fieldId 0; bit 0x2 falls only in mask 0xe, so just
        // rvTransactionhistory is refreshed.
        if (fieldId == 0) {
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
        // Taking and zeroing under one lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelEmptyMsgVisibilityGet = null;
        com.veldetor.ui.transaction.transactionHistory.TransactionViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelRvTransactionVisibility = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelEmptyMsgVisibility = null;
        java.lang.Integer viewModelRvTransactionVisibilityGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: a new view model sets 0x4; 0x4 & 0xd and 0x4 & 0xe are both nonzero, so
                // both LiveData fields are re-read and re-registered.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyMsgVisibility
                        viewModelEmptyMsgVisibility = viewModel.getEmptyMsgVisibility();
                    }
                    updateLiveDataRegistration(0, viewModelEmptyMsgVisibility);


                    if (viewModelEmptyMsgVisibility != null) {
                        // read viewModel.emptyMsgVisibility.getValue()
                        viewModelEmptyMsgVisibilityGet = viewModelEmptyMsgVisibility.getValue();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rvTransactionVisibility
                        viewModelRvTransactionVisibility = viewModel.getRvTransactionVisibility();
                    }
                    // Registering a null LiveData removes the observer on whatever slot 1 held
                    // before, so a cleared view model stops list updates.
                    updateLiveDataRegistration(1, viewModelRvTransactionVisibility);


                    if (viewModelRvTransactionVisibility != null) {
                        // read viewModel.rvTransactionVisibility.getValue()
                        viewModelRvTransactionVisibilityGet = viewModelRvTransactionVisibility.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.llDataNotFound, viewModelEmptyMsgVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives the LiveData itself, null when the view model or its getter gives none.
            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.rvTransactionhistory, viewModelRvTransactionVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyMsgVisibility
        flag 1 (0x2L): viewModel.rvTransactionVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
