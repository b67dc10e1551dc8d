/*
 * Binds a FollowersViewModel to a layout with nine view slots, so that the visibility of
 * llNodataFound and rvFriends follows two MutableLiveData<Integer> values that the view model
 * exposes. The constructor maps the inflated views into slots, hands them to the
 * TabFollowersBinding base and calls invalidateAll. setViewModel and LiveData changes, which
 * arrive through onFieldChange, set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits and reruns only the adapters whose inputs changed. mDirtyFlags is the
 * only shared state, and every read or write of it inside these methods holds the object's lock.
 */
package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class TabFollowersBindingImpl extends TabFollowersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view IDs to binding slots 4–8. Slots 0–3 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362855, 4);
        sViewsWithIds.put(2131362559, 5);
        sViewsWithIds.put(2131362587, 6);
        sViewsWithIds.put(2131362747, 7);
        sViewsWithIds.put(2131361935, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public TabFollowersBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0–8. Slots 0 and 1 are kept privately, and slots 2–8 go to the
        // base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TabFollowersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. It must match the two LiveData slots, 0 and 1, used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.wang.avi.AVLoadingIndicatorView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Each mapped view that has no entry in sViewsWithIds gets its tag reset to null, and
        // setRootTag then associates this binding with the root view.
        this.llNodataFound.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvFriends.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run both adapters, even if no view model has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced. 0x8 alone is
                // enough because both 0xd and 0xe include it.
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
        // Only variable ID 29 is accepted, and it is cast to FollowersViewModel, so an object of
        // another type throws ClassCastException. Any other ID returns false.
        if (29 == variableId) {
            setViewModel((com.veldetor.ui.friends.followers.FollowersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldetor.ui.friends.followers.FollowersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model, or null, re-reads and
            // re-registers both LiveData values and reruns both adapters.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for
        // rvFollowersVisibility and 1 for emptyMsgVisibility. Returning true tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRvFollowersVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyMsgVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRvFollowersVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRvFollowersVisibility, int fieldId) {
        // Only fieldId 0 counts as a change. Bit 0x1 falls only in mask 0xd, so only rvFriends is
        // rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMsgVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEmptyMsgVisibility, int fieldId) {
        // Bit 0x2 falls only in mask 0xe, so only llNodataFound is rebound.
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
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change made during this pass
            // sets fresh bits for another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelRvFollowersVisibilityGetValue = null;
        java.lang.Integer viewModelEmptyMsgVisibilityGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelRvFollowersVisibility = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelEmptyMsgVisibility = null;
        com.veldetor.ui.friends.followers.FollowersViewModel viewModel = mViewModel;

        // Example: after an emptyMsgVisibility change, dirtyFlags is 0x2. Then 0x2 & 0xd is 0 and
        // 0x2 & 0xe is 0x2, so only the empty-message branch runs.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.rvFollowersVisibility
                    viewModelRvFollowersVisibility = viewModel.getRvFollowersVisibility();
                }
                // This runs even when the value is null, so slot 0 follows the current view model
                // instead of holding the previous one's LiveData.
                updateLiveDataRegistration(0, viewModelRvFollowersVisibility);


                if (viewModelRvFollowersVisibility != null) {
                    // read viewModel.rvFollowersVisibility.getValue()
                    viewModelRvFollowersVisibilityGetValue = viewModelRvFollowersVisibility.getValue();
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
                    viewModelEmptyMsgVisibilityGetValue = viewModelEmptyMsgVisibility.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The LiveData object itself, not its value, is passed to setMutableVisibility. With a
            // null view model, this passes null.
            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.llNodataFound, viewModelEmptyMsgVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.rvFriends, viewModelRvFollowersVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rvFollowersVisibility
        flag 1 (0x2L): viewModel.emptyMsgVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
