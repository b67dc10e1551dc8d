/*
 * Keeps the visibility of two views in step with two LiveData fields of FriendsViewModel for the
 * tab_friends layout. Each change source sets a bit in mDirtyFlags: 0x1 for the rvFriendVisibility
 * LiveData, 0x2 for the emptyMsgVisibility LiveData, 0x4 for a new view model and 0x8 for a full
 * invalidation. requestRebind leads to executeBindings. That method takes and clears the bits,
 * re-registers the observers and passes each LiveData to setMutableVisibility for llNodataFound or
 * rvFriends.
 */
package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldetor.R;

public class TabFriendsBindingImpl extends TabFriendsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 4 to 7 of the bindings array; slots 0 to 3 are absent here and are
     * filled from views the layout tags for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.shimmer_view_container, 5);
        sViewsWithIds.put(R.id.swipeRefresh, 6);
        sViewsWithIds.put(R.id.aviPage, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The all-ones start value is replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TabFriendsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, one for each index 0 to 7 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TabFriendsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two observed LiveData fields, ids 0 and 1, used by
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 2
                , (com.wang.avi.AVLoadingIndicatorView) bindings[7]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[2]
                , (android.support.v7.widget.RecyclerView) bindings[3]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
                , (android.support.v4.widget.SwipeRefreshLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        // The tags used to locate these views are cleared once mapping is done.
        this.llMain.setTag(null);
        this.llNodataFound.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvFriends.setTag(null);
        setRootTag(root);
        // Sets the first dirty state, so the initial pass binds both visibility views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is set alone and replaces any pending bits; it matches both the 0xd and 0xe
            // masks, so both views are rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 29 is accepted; any other id returns false, which tells the caller the variable
        // is not part of this layout.
        if (29 == variableId) {
            setViewModel((com.veldetor.ui.friends.FriendsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldetor.ui.friends.FriendsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 falls in both 0xd and 0xe, so a new model rebinds both views and
            // re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the indexes passed to updateLiveDataRegistration in
        // executeBindings: 0 is rvFriendVisibility and 1 is emptyMsgVisibility.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRvFriendVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelEmptyMsgVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRvFriendVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRvFriendVisibility, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty; any other field id returns false and sets
            // no bit.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelEmptyMsgVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEmptyMsgVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits for a later pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.Integer viewModelRvFriendVisibility = null;
        com.veldetor.ui.friends.FriendsViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelRvFriendVisibilityJavaLangObjectNull = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelEmptyMsgVisibilityJavaLangObjectNull = null;
        java.lang.Integer viewModelEmptyMsgVisibility = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 combined, so a change to emptyMsgVisibility alone (0x2)
            // skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.rvFriendVisibility
                    viewModelRvFriendVisibilityJavaLangObjectNull = viewModel.getRvFriendVisibility();
                }
                // With a null model the registration receives null, which drops any observer left
                // from the previous model.
                updateLiveDataRegistration(0, viewModelRvFriendVisibilityJavaLangObjectNull);


                if (viewModelRvFriendVisibilityJavaLangObjectNull != null) {
                    // read viewModel.rvFriendVisibility.getValue()
                    viewModelRvFriendVisibility = viewModelRvFriendVisibilityJavaLangObjectNull.getValue();
                }
            }
            // 0xe is 0x2, 0x4 and 0x8 combined; for example, dirtyFlags 0x1 gives 0x1 & 0xe = 0,
            // so only rvFriends is touched.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyMsgVisibility
                    viewModelEmptyMsgVisibilityJavaLangObjectNull = viewModel.getEmptyMsgVisibility();
                }
                updateLiveDataRegistration(1, viewModelEmptyMsgVisibilityJavaLangObjectNull);


                if (viewModelEmptyMsgVisibilityJavaLangObjectNull != null) {
                    // read viewModel.emptyMsgVisibility.getValue()
                    viewModelEmptyMsgVisibility = viewModelEmptyMsgVisibilityJavaLangObjectNull.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter receives the LiveData itself, which may be null, and not its current
            // value.
            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.llNodataFound, viewModelEmptyMsgVisibilityJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.rvFriends, viewModelRvFriendVisibilityJavaLangObjectNull);
        }
    }

}
