/*
 * Sets a list header's text from the type string. "0" (compared ignoring case) picks
 * R.string.today; anything else, including null, picks R.string.earliear. setType and
 * invalidateAll only set dirty bits 0x1 and 0x2 and request a rebind. executeBindings then reads
 * mType and writes tvHeader. No LiveData is observed, so onFieldChange never marks anything.
 */
package com.veldetor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldetor.R;

public class ListitemHeaderBindingImpl extends ListitemHeaderBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; both bound views are found through binding tags.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListitemHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root LinearLayout at index 0 and tvHeader at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListitemHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask of executeBindings, which forces the header
                // text to be recomputed.
                mDirtyFlags = 0x2l;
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
        // 8 is the BR id of type
        if (8 == variableId) {
            setType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x1 is the type change. Either bit alone passes the 0x3 check, so the text is
            // rebuilt.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(8);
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
        java.lang.String typeString = null;
        boolean typeString0 = false;
        java.lang.String type = mType;

        // For example, type "0" gives true and the today string; type "1" or null leaves the flag
        // false and gives the earliear string.
        if ((dirtyFlags & 0x3l) != 0) {



                typeString = type;

                typeString0 = false;
            if (typeString != null) {
                // read type.equalsIgnoreCase("0")
                typeString0 = typeString.equalsIgnoreCase("0");
            }
            // Bits 0x4 and 0x8 record the branch in the local copy only.
            if((dirtyFlags & 0x3l) != 0) {
                if(typeString0) {
                        dirtyFlags |= 0x8l;
                }
                else {
                        dirtyFlags |= 0x4l;
                }
            }


                // read type.equalsIgnoreCase("0") ? @string/today : @string/earliear
                typeString = ((typeString0) ? (tvHeader.getResources().getString(R.string.today)) : (tvHeader.getResources().getString(R.string.earliear)));
        }
        // Same mask as above, so the text is written whenever it was recomputed.
        if ((dirtyFlags & 0x3l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, typeString);
        }
    }
}
