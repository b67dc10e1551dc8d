/*
 * Binds a TabRequestsViewModel to a layout with eight view slots, so that the visibility of
 * llNodataFound and rvRequests follows the view model's emptyMsgVisibility and
 * rvNotificationRequestVisibility LiveData. The constructor maps the views, fills the
 * TabFriendRequestsBinding fields and invalidates everything. setViewModel and LiveData change
 * callbacks set bits in mDirtyFlags under the object lock and request a rebind. executeBindings
 * swaps the bits out, re-registers the dirty LiveData slots and reruns the matching adapters.
 * llNewMessage, shimmerViewContainer, swipeRefreshLayout and aviPage are exposed but never written
 * by this binding.
 */
package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldetor.R;

public class TabFriendRequestsBindingImpl extends TabFriendRequestsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // IDs map to slots 4–7, which become llNewMessage, shimmerViewContainer,
        // swipeRefreshLayout and aviPage in the constructor. Slot 6 is keyed by
        // R.id.swipeRefreshLayout and the other three by literal IDs.
        sViewsWithIds.put(2131362301, 4);
        sViewsWithIds.put(2131362559, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(2131361935, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public TabFriendRequestsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0–7. Slots 0 and 1 stay private here, slot 2 is llNodataFound and slot 3 is
        // rvRequests.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TabFriendRequestsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 must equal the number of LiveData slots, 0 and 1, that onFieldChange handles. The
        // arguments follow the base constructor's parameter order, not the slot order.
        super(bindingComponent, root, 2
            , (com.wang.avi.AVLoadingIndicatorView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[6]
            );
        // Tags are cleared only on slots 0–3, the views without an entry in sViewsWithIds.
        // llNewMessage keeps its tag.
        this.llNodataFound.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvRequests.setTag(null);
        setRootTag(root);
        // Ensures the first binding pass applies both visibilities, even with no view model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x8, which both masks 0xd and 0xe contain.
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
        // Only variable ID 29 is accepted, and it must be a TabRequestsViewModel or the cast
        // throws. Other IDs return false.
        if (29 == variableId) {
            setViewModel((com.veldetor.ui.notification.request.TabRequestsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldetor.ui.notification.request.TabRequestsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new model, or null, refreshes both llNodataFound and
            // rvRequests.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is emptyMsgVisibility and slot 1 is rvNotificationRequestVisibility, as
        // registered in executeBindings. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyMsgVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRvNotificationRequestVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMsgVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEmptyMsgVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only fieldId 0 counts. Bit 0x1 is in mask 0xd alone, so only llNodataFound
                    // is rebound.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRvNotificationRequestVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRvNotificationRequestVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in mask 0xe alone, so only rvRequests is rebound.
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
            // Reading and zeroing the flags together under the lock keeps a change that arrives
            // mid-pass from being lost. It sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelEmptyMsgVisibilityGetValue = null;
        java.lang.Integer viewModelRvNotificationRequestVisibilityGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelEmptyMsgVisibility = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelRvNotificationRequestVisibility = null;
        com.veldetor.ui.notification.request.TabRequestsViewModel viewModel = mViewModel;

        // Example: a rvNotificationRequestVisibility change leaves 0x2. 0x2 & 0xd is 0, so only
        // the 0xe branch fetches and re-registers its LiveData.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyMsgVisibility
                    viewModelEmptyMsgVisibility = viewModel.getEmptyMsgVisibility();
                }
                // This still runs when the value is null, so a replaced view model's LiveData
                // stops being observed in slot 0.
                updateLiveDataRegistration(0, viewModelEmptyMsgVisibility);


                if (viewModelEmptyMsgVisibility != null) {
                    // read viewModel.emptyMsgVisibility.getValue()
                    viewModelEmptyMsgVisibilityGetValue = viewModelEmptyMsgVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.rvNotificationRequestVisibility
                    viewModelRvNotificationRequestVisibility = viewModel.getRvNotificationRequestVisibility();
                }
                updateLiveDataRegistration(1, viewModelRvNotificationRequestVisibility);


                if (viewModelRvNotificationRequestVisibility != null) {
                    // read viewModel.rvNotificationRequestVisibility.getValue()
                    viewModelRvNotificationRequestVisibilityGetValue = viewModelRvNotificationRequestVisibility.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter is given the LiveData itself, or null when there is no view model.
            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.llNodataFound, viewModelEmptyMsgVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.rvRequests, viewModelRvNotificationRequestVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyMsgVisibility
        flag 1 (0x2L): viewModel.rvNotificationRequestVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
