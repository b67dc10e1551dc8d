/*
 * Binds a newsfeed tab layout to a NewsFeedViewModel, showing or hiding the no-data panel and the
 * feed list from two visibility LiveData fields. setViewModel and the LiveData callbacks in
 * onFieldChange OR a bit into mDirtyFlags, and invalidateAll sets bit 0x8. executeBindings then
 * takes and clears those bits under the lock, re-reads only the LiveData whose bits are set and
 * passes them to setMutableVisibility. Every method here touches mDirtyFlags only inside
 * synchronized(this).
 */
package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.veldetor.ui.profile.newsfeed.NewsFeedViewModel;

public class TabNewsfeedBindingImpl extends TabNewsfeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 4 to 6 of the bindings array; slots 0 to 3 are the views
        // the constructor untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362587, 4);
        sViewsWithIds.put(2131361935, 5);
        sViewsWithIds.put(2131362559, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;

    public TabNewsfeedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TabNewsfeedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields, matching slots 0 and 1 of
        // updateLiveDataRegistration and onFieldChange; each cast picks a view by its slot in
        // bindings.
        super(bindingComponent, root, 2
            , (com.wang.avi.AVLoadingIndicatorView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[4]
            );
        this.llFeedsNodataFound.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvFeed.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x8, which lies inside both masks
        // 0xd and 0xe, so the first pass sets both views.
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
        // Any id other than 29 returns false and stores nothing, telling the caller this binding
        // has no such variable.
        if (29 == variableId) {
            setViewModel((NewsFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewsFeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new or null view model makes the next pass
            // re-read both LiveData fields.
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
                return onChangeViewModelRvFeedVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMsgVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEmptyMsgVisibility, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which selects just the 0xd branch, so only the no-data
        // panel is refreshed; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRvFeedVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRvFeedVisibility, int fieldId) {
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
        // Reading and zeroing together under the lock means a change arriving during this pass
        // leaves a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelEmptyMsgVisibilityGet = null;
        com.veldetor.ui.profile.newsfeed.NewsFeedViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelRvFeedVisibility = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelEmptyMsgVisibility = null;
        java.lang.Integer viewModelRvFeedVisibilityGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: flags 0x2 after a feed-visibility change give 0x2 & 0xd = 0, skipping
                // this block, and 0x2 & 0xe = 0x2, running the next one.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyMsgVisibility
                        viewModelEmptyMsgVisibility = viewModel.getEmptyMsgVisibility();
                    }
                    // Runs even with a null LiveData, so a null view model drops the observer slot
                    // 0 held on the earlier LiveData.
                    updateLiveDataRegistration(0, viewModelEmptyMsgVisibility);


                    if (viewModelEmptyMsgVisibility != null) {
                        // read viewModel.emptyMsgVisibility.getValue()
                        viewModelEmptyMsgVisibilityGet = viewModelEmptyMsgVisibility.getValue();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rvFeedVisibility
                        viewModelRvFeedVisibility = viewModel.getRvFeedVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelRvFeedVisibility);


                    if (viewModelRvFeedVisibility != null) {
                        // read viewModel.rvFeedVisibility.getValue()
                        viewModelRvFeedVisibilityGet = viewModelRvFeedVisibility.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter receives the LiveData object itself, null when no view model is set.
            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.llFeedsNodataFound, viewModelEmptyMsgVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.rvFeed, viewModelRvFeedVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyMsgVisibility
        flag 1 (0x2L): viewModel.rvFeedVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
