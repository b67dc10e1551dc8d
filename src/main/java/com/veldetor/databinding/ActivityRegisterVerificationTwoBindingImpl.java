/*
 * Binds the register-verification-two layout's views to the fields of its base binding. A static
 * table maps view keys to slots in a 15-entry array, mapBindings fills that array from the
 * inflated root, and the private constructor passes each slot, cast to its widget type, to the
 * superclass. No variable or observable field is tracked. The dirty-flag cycle still runs:
 * invalidateAll sets flag 0, and executeBindings takes and clears the flags under the lock without
 * changing any view.
 */
package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityRegisterVerificationTwoBindingImpl extends ActivityRegisterVerificationTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null sIncludes means no included layouts are merged into this binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put maps a key to its index in the bindings array, covering slots 1 to 14. Slot 0
        // is not in this table; it is cast to RelativeLayout as rlMain, whose tag is cleared after
        // mapping.
        sViewsWithIds.put(2131362293, 1);
        sViewsWithIds.put(com.veldetor.R.id.llHeader, 2);
        sViewsWithIds.put(2131362792, 3);
        sViewsWithIds.put(com.veldetor.R.id.tvStep2, 4);
        sViewsWithIds.put(2131362145, 5);
        sViewsWithIds.put(com.veldetor.R.id.tvHeading, 6);
        sViewsWithIds.put(2131362679, 7);
        sViewsWithIds.put(2131362296, 8);
        sViewsWithIds.put(com.veldetor.R.id.tvMobileCode, 9);
        sViewsWithIds.put(2131362369, 10);
        sViewsWithIds.put(2131362038, 11);
        sViewsWithIds.put(2131362370, 12);
        sViewsWithIds.put(2131362804, 13);
        sViewsWithIds.put(2131361933, 14);
    }

    public ActivityRegisterVerificationTwoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, one past the highest index 14, so a key added with index 15
        // would need this count raised to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterVerificationTwoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the count of observed local fields. The casts must follow the
        // base constructor's parameter order, or a widget lands in the wrong field or the cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.wang.avi.AVLoadingIndicatorView) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.rlMain.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Marks flag 0 dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so 0x1 marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever sets a dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a concurrent invalidateAll lands
        // in a fresh flag set for the next pass.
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
