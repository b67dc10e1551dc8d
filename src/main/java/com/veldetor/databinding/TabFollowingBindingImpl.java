/*
 * Binds a FollowingViewModel to a layout with eight view slots, so that the visibility of
 * llNodataFound and rvFollowing follows the view model's emptyMsgVisibility and
 * rvFollowingVisibility LiveData. The constructor fills the TabFollowingBinding fields from the
 * mapped slots and invalidates everything. Setting the view model or a LiveData change marks bits
 * in mDirtyFlags and requests a rebind. executeBindings consumes the bits under the object lock,
 * re-registers observers for the dirty slots and reruns the matching visibility adapters.
 */
package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class TabFollowingBindingImpl extends TabFollowingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // IDs map to slots 4–7, which the constructor hands on as tvTitle, shimmerViewContainer,
        // swipeRefresh and aviPage respectively.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362855, 4);
        sViewsWithIds.put(2131362559, 5);
        sViewsWithIds.put(2131362587, 6);
        sViewsWithIds.put(2131361935, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public TabFollowingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0–7. Slots 0 and 1 are the private outer LinearLayouts, slot 2 is
        // llNodataFound and slot 3 is rvFollowing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TabFollowingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order, so aviPage, the first view parameter,
        // comes from slot 7.
        super(bindingComponent, root, 2
            , (com.wang.avi.AVLoadingIndicatorView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Only slots 0–3, which have no entry in sViewsWithIds, have their tags cleared.
        this.llNodataFound.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvFollowing.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x8, so that the first pass fetches and applies both LiveData
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xd and 0xe, so this single bit makes every branch in
                // executeBindings run.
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
        // Any variable ID other than 29 returns false and leaves the binding untouched.
        if (29 == variableId) {
            setViewModel((com.veldetor.ui.friends.following.FollowingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldetor.ui.friends.following.FollowingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 sits in both 0xd and 0xe, so replacing the model refreshes both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here slot 0 is emptyMsgVisibility and slot 1 is rvFollowingVisibility, matching the
        // updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyMsgVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRvFollowingVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMsgVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEmptyMsgVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 belongs only to mask 0xd, so only llNodataFound is rebound.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRvFollowingVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRvFollowingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 belongs only to mask 0xe, so only rvFollowing is rebound.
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
            // The flags are cleared under the lock before any work, so a change during this pass
            // sets fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelEmptyMsgVisibilityGetValue = null;
        java.lang.Integer viewModelRvFollowingVisibilityGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelEmptyMsgVisibility = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelRvFollowingVisibility = null;
        com.veldetor.ui.friends.following.FollowingViewModel viewModel = mViewModel;

        // Example: setViewModel alone leaves 0x4. 0x4 & 0xd and 0x4 & 0xe are both nonzero, so
        // both getters are called and both adapters run.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyMsgVisibility
                    viewModelEmptyMsgVisibility = viewModel.getEmptyMsgVisibility();
                }
                // This is called even with null, so slot 0 never keeps observing a LiveData from a
                // replaced view model.
                updateLiveDataRegistration(0, viewModelEmptyMsgVisibility);


                if (viewModelEmptyMsgVisibility != null) {
                    // read viewModel.emptyMsgVisibility.getValue()
                    viewModelEmptyMsgVisibilityGetValue = viewModelEmptyMsgVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.rvFollowingVisibility
                    viewModelRvFollowingVisibility = viewModel.getRvFollowingVisibility();
                }
                updateLiveDataRegistration(1, viewModelRvFollowingVisibility);


                if (viewModelRvFollowingVisibility != null) {
                    // read viewModel.rvFollowingVisibility.getValue()
                    viewModelRvFollowingVisibilityGetValue = viewModelRvFollowingVisibility.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setMutableVisibility receives the LiveData object, or null when there is no view
            // model.
            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.llNodataFound, viewModelEmptyMsgVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.rvFollowing, viewModelRvFollowingVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyMsgVisibility
        flag 1 (0x2L): viewModel.rvFollowingVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
