/*
 * Implements the blocked users binding by capturing the layout's views and keeping the visibility
 * of the user list and of the no-data row in step with two Integer LiveData from
 * BlockUserViewModel. setViewModel, the LiveData callbacks and invalidateAll set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings takes and clears the
 * bits. It then re-registers and re-reads each LiveData whose own bit, or the view model or
 * constant bit, is set, and passes it to setMutableVisibility.
 */
package com.veldetor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.ads.R;
import com.veldetor.ui.base.BindingAdaptersKt;
import com.veldetor.ui.block.BlockUserViewModel;

public class ActivityBlockUsersBindingImpl extends ActivityBlockUsersBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions go into slots 4 to 7 of the eight-slot array. Slots 0
        // to 3 hold the root, mboundView1, the no-data row and the list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(com.veldetor.R.id.shimmerViewContainer, 5);
        sViewsWithIds.put(com.veldetor.R.id.swipeRefresh, 6);
        sViewsWithIds.put(com.veldetor.R.id.aviPage, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityBlockUsersBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBlockUsersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 2 matches LiveData slots 0 and 1 in onFieldChange; llMain is the root view,
        // taken from slot 0.
        super(bindingComponent, root, 2
            , (com.wang.avi.AVLoadingIndicatorView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (SwipeRefreshLayout) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.llMain.setTag(null);
        this.llNodataFound.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvBlockUsers.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the constant bit 0x8. Because 0x8 lies inside
        // both per-LiveData masks 0xd and 0xe, the first pass reads both LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (29 == variableId) {
            setViewModel((BlockUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BlockUserViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model re-reads and re-registers both
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the list visibility and slot 1 the empty-message visibility, matching the ids
        // passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRvBlockUsersVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyMsgVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRvBlockUsersVisibility(MutableLiveData<java.lang.Integer> ViewModelRvBlockUsersVisibility, int fieldId) {
        // Only a whole-value notification (BR._all) marks the list bit; any other field id returns
        // false and causes no rebind.
        if (fieldId == com.veldetor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMsgVisibility(MutableLiveData<java.lang.Integer> ViewModelEmptyMsgVisibility, int fieldId) {
        if (fieldId == com.veldetor.BR._all) {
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
        // Taking and clearing the flags under the lock means a change during the pass sets new
        // bits for another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.Integer> viewModelRvBlockUsersVisibility = null;
        com.veldetor.ui.block.BlockUserViewModel viewModel = mViewModel;
        MutableLiveData<java.lang.Integer> viewModelEmptyMsgVisibility = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the list bit 0x1 plus the view model and constant bits; 0xe does the same for
            // the empty-message bit 0x2. Example: with flags 0x2, 0x2 & 0xd is 0, so only the
            // no-data row is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rvBlockUsersVisibility
                        viewModelRvBlockUsersVisibility = viewModel.getRvBlockUsersVisibility();
                    }
                    // Re-points observer slot 0 at the current LiveData, or at none when the view
                    // model is null.
                    updateLiveDataRegistration(0, viewModelRvBlockUsersVisibility);


                    if (viewModelRvBlockUsersVisibility != null) {
                        // read viewModel.rvBlockUsersVisibility.getValue()
                        viewModelRvBlockUsersVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyMsgVisibility
                        viewModelEmptyMsgVisibility = viewModel.getEmptyMsgVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelEmptyMsgVisibility);


                    if (viewModelEmptyMsgVisibility != null) {
                        // read viewModel.emptyMsgVisibility.getValue()
                        viewModelEmptyMsgVisibility.getValue();
                    }
            }
        }
        // Only llNodataFound and rvBlockUsers are driven here; the shimmer, refresh container and
        // loading indicator are not touched by this binding.
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdaptersKt.setMutableVisibility(this.llNodataFound, viewModelEmptyMsgVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdaptersKt.setMutableVisibility(this.rvBlockUsers, viewModelRvBlockUsersVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rvBlockUsersVisibility
        flag 1 (0x2L): viewModel.emptyMsgVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): constant bindings
    flag mapping end*/
}
