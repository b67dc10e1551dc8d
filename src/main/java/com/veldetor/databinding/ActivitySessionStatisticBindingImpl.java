package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Shows the four session numbers as text. Dirty bits: 0x1 oldCoin, 0x2 playSpin, 0x4 earnCoin,
 * 0x8 currentBalance, 0x10 invalidate-all.
 */
public class ActivitySessionStatisticBindingImpl extends ActivitySessionStatisticBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veldetor.R.id.ivBack, 5);
        sViewsWithIds.put(com.veldetor.R.id.tvPlay, 6);
        sViewsWithIds.put(com.veldetor.R.id.tvExit, 7);
        sViewsWithIds.put(com.veldetor.R.id.flAdPlaceHolder, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySessionStatisticBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySessionStatisticBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOldCoin.setTag(null);
        this.tvPlaySpin.setTag(null);
        this.tvEarnCoin.setTag(null);
        this.tvCurrentBalance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (16 == variableId) {
            setOldCoin(((java.lang.Double) variable).doubleValue());
        }
        else if (24 == variableId) {
            setPlaySpin(((java.lang.Integer) variable).intValue());
        }
        else if (1 == variableId) {
            setEarnCoin(((java.lang.Integer) variable).intValue());
        }
        else if (22 == variableId) {
            setCurrentBalance(((java.lang.Double) variable).doubleValue());
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOldCoin(double OldCoin) {
        this.mOldCoin = OldCoin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPlaySpin(int PlaySpin) {
        this.mPlaySpin = PlaySpin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setEarnCoin(int EarnCoin) {
        this.mEarnCoin = EarnCoin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setCurrentBalance(double CurrentBalance) {
        this.mCurrentBalance = CurrentBalance;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        double oldCoin = mOldCoin;
        java.lang.String stringValueOfOldCoin = null;
        int playSpin = mPlaySpin;
        java.lang.String stringValueOfPlaySpin = null;
        int earnCoin = mEarnCoin;
        java.lang.String stringValueOfEarnCoin = null;
        double currentBalance = mCurrentBalance;
        java.lang.String stringValueOfCurrentBalance = null;

        if ((dirtyFlags & 0x11L) != 0) {

                // read String.valueOf(oldCoin)
                stringValueOfOldCoin = java.lang.String.valueOf(oldCoin);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // read String.valueOf(playSpin)
                stringValueOfPlaySpin = java.lang.String.valueOf(playSpin);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // read String.valueOf(earnCoin)
                stringValueOfEarnCoin = java.lang.String.valueOf(earnCoin);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read String.valueOf(currentBalance)
                stringValueOfCurrentBalance = java.lang.String.valueOf(currentBalance);
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOldCoin, stringValueOfOldCoin);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaySpin, stringValueOfPlaySpin);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEarnCoin, stringValueOfEarnCoin);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentBalance, stringValueOfCurrentBalance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): oldCoin
        flag 1 (0x2L): playSpin
        flag 2 (0x4L): earnCoin
        flag 3 (0x8L): currentBalance
        flag 4 (0x10L): null
    flag mapping end*/
}
