package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldetor.BR;

public class ActivityVerifyOtpBindingImpl extends ActivityVerifyOtpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veldetor.R.id.edVerificationCode, 5);
        sViewsWithIds.put(com.veldetor.R.id.llPassword, 6);
        sViewsWithIds.put(com.veldetor.R.id.edPassword, 7);
        sViewsWithIds.put(com.veldetor.R.id.edConfPassword, 8);
        sViewsWithIds.put(com.veldetor.R.id.llVerifyResend, 9);
        sViewsWithIds.put(com.veldetor.R.id.llVerify, 10);
        sViewsWithIds.put(com.veldetor.R.id.tvResend, 11);
        sViewsWithIds.put(com.veldetor.R.id.avi, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityVerifyOtpBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyOtpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.wang.avi.AVLoadingIndicatorView) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.llVerificationCode.setTag(null);
        this.llConfPassword.setTag(null);
        this.tvForgotPass.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.isSignUp == variableId) {
            setIsSignUp((boolean) variable);
        }
        else if (BR.contactNo == variableId) {
            setContactNo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSignUp(boolean IsSignUp) {
        this.mIsSignUp = IsSignUp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSignUp);
        super.requestRebind();
    }
    public void setContactNo(@Nullable java.lang.String ContactNo) {
        this.mContactNo = ContactNo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contactNo);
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
        boolean isSignUp = mIsSignUp;
        java.lang.String contactNo = mContactNo;
        int isSignUpViewVISIBLEViewGONE = 0;
        int isSignUpViewGONEViewVISIBLE = 0;
        java.lang.String mboundView1AndroidStringLabelOtpSentToContactNo = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // read isSignUp ? View.VISIBLE : View.GONE
                isSignUpViewVISIBLEViewGONE = ((isSignUp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isSignUp ? View.GONE : View.VISIBLE
                isSignUpViewGONEViewVISIBLE = ((isSignUp) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read @android:string/label_otp_sent_to
                mboundView1AndroidStringLabelOtpSentToContactNo = mboundView1.getResources().getString(com.veldetor.R.string.label_otp_sent_to, contactNo);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.llConfPassword.setVisibility(isSignUpViewVISIBLEViewGONE);
            this.llVerificationCode.setVisibility(isSignUpViewVISIBLEViewGONE);
            this.tvForgotPass.setVisibility(isSignUpViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringLabelOtpSentToContactNo);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSignUp
        flag 1 (0x2L): contactNo
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
