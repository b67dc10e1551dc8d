package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DialogMoreBindingImpl extends DialogMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veldetor.R.id.ivProfilePic, 1);
        sViewsWithIds.put(com.veldetor.R.id.llFriends, 2);
        sViewsWithIds.put(com.veldetor.R.id.ivFriends, 3);
        sViewsWithIds.put(com.veldetor.R.id.tvFriends, 4);
        sViewsWithIds.put(com.veldetor.R.id.llPhotos, 5);
        sViewsWithIds.put(com.veldetor.R.id.ivPhotos, 6);
        sViewsWithIds.put(com.veldetor.R.id.llLeaderboard, 7);
        sViewsWithIds.put(com.veldetor.R.id.ivLeaderBoard, 8);
        sViewsWithIds.put(com.veldetor.R.id.llViewdMyProfile, 9);
        sViewsWithIds.put(com.veldetor.R.id.ivViewedProfile, 10);
        sViewsWithIds.put(com.veldetor.R.id.tvViewedProfile, 11);
        sViewsWithIds.put(com.veldetor.R.id.llContests, 12);
        sViewsWithIds.put(com.veldetor.R.id.ivContests, 13);
        sViewsWithIds.put(com.veldetor.R.id.llTransaction, 14);
        sViewsWithIds.put(com.veldetor.R.id.ivHistory, 15);
        sViewsWithIds.put(com.veldetor.R.id.llInvites, 16);
        sViewsWithIds.put(com.veldetor.R.id.ivInvite, 17);
        sViewsWithIds.put(com.veldetor.R.id.llVideoGuide, 18);
        sViewsWithIds.put(com.veldetor.R.id.ivVideoGuide, 19);
        sViewsWithIds.put(com.veldetor.R.id.llContactUs, 20);
        sViewsWithIds.put(com.veldetor.R.id.ivContactUs, 21);
        sViewsWithIds.put(com.veldetor.R.id.llRateUs, 22);
        sViewsWithIds.put(com.veldetor.R.id.ivRateUs, 23);
        sViewsWithIds.put(com.veldetor.R.id.llSettings, 24);
        sViewsWithIds.put(com.veldetor.R.id.ivSettings, 25);
        sViewsWithIds.put(com.veldetor.R.id.llLogout, 26);
        sViewsWithIds.put(com.veldetor.R.id.ivLogout, 27);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogMoreBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DialogMoreBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        this.moreBottomSheet.setTag(null);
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
