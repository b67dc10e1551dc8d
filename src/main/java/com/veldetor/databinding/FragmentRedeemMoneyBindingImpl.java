package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * No variables: all seventeen views are found by id, and executeBindings only clears the flag.
 */
public class FragmentRedeemMoneyBindingImpl extends FragmentRedeemMoneyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veldetor.R.id.llMain, 1);
        sViewsWithIds.put(com.veldetor.R.id.llSomoRecharge, 2);
        sViewsWithIds.put(com.veldetor.R.id.llPaytm, 3);
        sViewsWithIds.put(com.veldetor.R.id.llPayPal, 4);
        sViewsWithIds.put(com.veldetor.R.id.tvType, 5);
        sViewsWithIds.put(com.veldetor.R.id.llPaytmInput, 6);
        sViewsWithIds.put(com.veldetor.R.id.ccp, 7);
        sViewsWithIds.put(com.veldetor.R.id.edMobileNo, 8);
        sViewsWithIds.put(com.veldetor.R.id.llPayPalInput, 9);
        sViewsWithIds.put(com.veldetor.R.id.edEmailAddress, 10);
        sViewsWithIds.put(com.veldetor.R.id.edAmount, 11);
        sViewsWithIds.put(com.veldetor.R.id.tvMinRedeemPoint, 12);
        sViewsWithIds.put(com.veldetor.R.id.spWithdrawalType, 13);
        sViewsWithIds.put(com.veldetor.R.id.tvTotolPoints, 14);
        sViewsWithIds.put(com.veldetor.R.id.tvRedeemNow, 15);
        sViewsWithIds.put(com.veldetor.R.id.flAdPlaceHolder, 16);
        sViewsWithIds.put(com.veldetor.R.id.avi, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentRedeemMoneyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentRedeemMoneyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.wang.avi.AVLoadingIndicatorView) bindings[17]
            , (com.hbb20.CountryCodePicker) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.veldetor.utils.NDSpinner) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Nothing is bound in this layout, so a pass only clears the flags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
