package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldetor.R;

/**
 * Dirty bits: 0x1 rvViewedProfileVisibility changed, 0x2 emptyMsgVisibility changed, 0x4 view model
 * replaced, 0x8 rebind everything.
 */
public class ActivityViewedMyProfileBindingImpl extends ActivityViewedMyProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.flAdPlaceHolder, 4);
        sViewsWithIds.put(R.id.shimmerViewContainer, 5);
        sViewsWithIds.put(R.id.swipeRefresh, 6);
        sViewsWithIds.put(R.id.aviPage, 7);
        sViewsWithIds.put(R.id.tvWatchAdvertisement, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityViewedMyProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityViewedMyProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.llNodataFound.setTag(null);
        this.rvViewedProfile.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            setViewModel((com.veldetor.ui.viewedProfile.ViewedProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldetor.ui.viewedProfile.ViewedProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRvViewedProfileVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyMsgVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRvViewedProfileVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRvViewedProfileVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMsgVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEmptyMsgVisibility, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veldetor.ui.viewedProfile.ViewedProfileViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelRvViewedProfileVisibility = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelEmptyMsgVisibility = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.rvViewedProfileVisibility
                    viewModelRvViewedProfileVisibility = viewModel.getRvViewedProfileVisibility();
                }
                updateLiveDataRegistration(0, viewModelRvViewedProfileVisibility);
            }

            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyMsgVisibility
                    viewModelEmptyMsgVisibility = viewModel.getEmptyMsgVisibility();
                }
                updateLiveDataRegistration(1, viewModelEmptyMsgVisibility);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.rvViewedProfile, viewModelRvViewedProfileVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.llNodataFound, viewModelEmptyMsgVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rvViewedProfileVisibility
        flag 1 (0x2L): viewModel.emptyMsgVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
