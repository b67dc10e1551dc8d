package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySuperShareOneBindingImpl extends ActivitySuperShareOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veldetor.R.id.llHeader, 1);
        sViewsWithIds.put(com.veldetor.R.id.tvSuperShareTitle, 2);
        sViewsWithIds.put(com.veldetor.R.id.tvStep, 3);
        sViewsWithIds.put(com.veldetor.R.id.ivNext, 4);
        sViewsWithIds.put(com.veldetor.R.id.llMain, 5);
        sViewsWithIds.put(com.veldetor.R.id.llTagFriend, 6);
        sViewsWithIds.put(com.veldetor.R.id.tvTagFriendName, 7);
        sViewsWithIds.put(com.veldetor.R.id.llOther, 8);
        sViewsWithIds.put(com.veldetor.R.id.tvOther, 9);
        sViewsWithIds.put(com.veldetor.R.id.llLocation, 10);
        sViewsWithIds.put(com.veldetor.R.id.tvLocation, 11);
        sViewsWithIds.put(com.veldetor.R.id.tvAddednewPhoto, 12);
        sViewsWithIds.put(com.veldetor.R.id.edDesc, 13);
        sViewsWithIds.put(com.veldetor.R.id.llLinkMessage, 14);
        sViewsWithIds.put(com.veldetor.R.id.ivLinkProfile, 15);
        sViewsWithIds.put(com.veldetor.R.id.viewLine, 16);
        sViewsWithIds.put(com.veldetor.R.id.tvLinkTitle, 17);
        sViewsWithIds.put(com.veldetor.R.id.tvLinkDescription, 18);
        sViewsWithIds.put(com.veldetor.R.id.tvLink, 19);
        sViewsWithIds.put(com.veldetor.R.id.flImages, 20);
        sViewsWithIds.put(com.veldetor.R.id.rlYoutubeView, 21);
        sViewsWithIds.put(com.veldetor.R.id.ivYoutubePreview, 22);
        sViewsWithIds.put(com.veldetor.R.id.ivPlay, 23);
        sViewsWithIds.put(com.veldetor.R.id.ivYoutubeRemove, 24);
        sViewsWithIds.put(com.veldetor.R.id.llCamera, 25);
        sViewsWithIds.put(com.veldetor.R.id.llGallery, 26);
        sViewsWithIds.put(com.veldetor.R.id.llPickLocation, 27);
        sViewsWithIds.put(com.veldetor.R.id.llTag, 28);
        sViewsWithIds.put(com.veldetor.R.id.llYoutube, 29);
        sViewsWithIds.put(com.veldetor.R.id.tvEstimentedPts, 30);
        sViewsWithIds.put(com.veldetor.R.id.tvCancel, 31);
        sViewsWithIds.put(com.veldetor.R.id.llShare, 32);
        sViewsWithIds.put(com.veldetor.R.id.avi, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySuperShareOneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivitySuperShareOneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.wang.avi.AVLoadingIndicatorView) bindings[33]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.design.card.MaterialCardView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
