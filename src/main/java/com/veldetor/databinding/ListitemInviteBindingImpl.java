/*
 * Fills the invite item's bindings, and on a bind pass tints two rounded images over the bg_round
 * drawable. Construction maps the inflated view tree into a seven-slot array, passes those views
 * to the parent constructor, then marks the binding dirty, so executeBindings runs on the next
 * rebind. The layout has no variables or observed fields, so after that pass hasPendingBindings
 * reports false until invalidateAll is called again.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.veldetor.R;
import com.veldetor.ui.base.BindingAdaptersKt;

public class ListitemInviteBindingImpl extends ListitemInviteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression take fixed slots 3 to 6. Slots 0 to 2 are
        // found by tag and hold the root layout and the two tinted images.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvShortName, 3);
        sViewsWithIds.put(R.id.ivDot, 4);
        sViewsWithIds.put(R.id.ivWhatsapp, 5);
        sViewsWithIds.put(R.id.tvName, 6);
    }

    public ListitemInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the array size: indexes 0 to 6 cover the three tagged views and the four ids
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListitemInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[2]
            , (ImageView) bindings[4]
            , (RoundedImageView) bindings[1]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these three views.
        this.ivBlackTrans.setTag(null);
        this.ivProfile.setTag(null);
        this.llWhatsappInvite.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with the single bit executeBindings tests, and
        // schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, so assigning it instead of OR-ing loses
                // nothing.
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
            // Flags are read and cleared under the lock. An invalidateAll that arrives after this
            // point sets the bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Both images get bg_round tinted with a color resolved from each view's own context:
            // colorBlackTransparent for ivBlackTrans and colorInviteBackground for ivProfile.
            BindingAdaptersKt.setBackgroundTint(this.ivBlackTrans, getColorFromResource(this.ivBlackTrans, R.color.colorBlackTransparent), getDrawableFromResource(this.ivBlackTrans, R.drawable.bg_round));
            BindingAdaptersKt.setBackgroundTint(this.ivProfile, getColorFromResource(this.ivProfile, R.color.colorInviteBackground), getDrawableFromResource(this.ivProfile, R.drawable.bg_round));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
