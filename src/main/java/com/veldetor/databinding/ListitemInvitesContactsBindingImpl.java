/*
 * Fills the contact invite item's bindings, and on a bind pass tints ivBlackTrans and ivProfile
 * over the bg_round drawable. The constructor maps the view tree into a six-slot array, hands
 * those views to the parent constructor, clears the lookup tags and marks the binding dirty, so
 * the next rebind applies the tints. With no variables or observed fields, later passes happen
 * only after invalidateAll.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.veldetor.R;
import com.veldetor.ui.base.BindingAdaptersKt;

public class ListitemInvitesContactsBindingImpl extends ListitemInvitesContactsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 3 to 5. Slots 0 to 2 are found by tag and hold llContact,
        // ivProfile and ivBlackTrans.
        sViewsWithIds.put(R.id.tvShortName, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvNumber, 5);
    }

    public ListitemInvitesContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indexes 0 to 2 for tagged views and 3 to 5 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListitemInvitesContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[2]
            , (RoundedImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these three views.
        this.ivBlackTrans.setTag(null);
        this.ivProfile.setTag(null);
        this.llContact.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the single bit executeBindings tests, and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here, so assigning it is the same as OR-ing it in.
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
            // Reading and clearing under the lock means an invalidateAll that arrives later sets
            // the bit again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // bg_round is tinted with colorBlackTransparent for ivBlackTrans and
            // colorInviteBackground for ivProfile, each color resolved from that view's own
            // context.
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
