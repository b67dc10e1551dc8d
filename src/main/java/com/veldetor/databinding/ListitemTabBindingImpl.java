/*
 * Binds a tab list item layout whose root is a LinearLayout holding an ImageView and a title
 * TextView. The constructor maps the inflated views into an array, hands two of them to the parent
 * binding, clears their binding tags and calls invalidateAll, so a later rebind runs
 * executeBindings. The layout declares no variables and observes no fields, so the only work done
 * is tinting ivNotification when the single invalidate bit is set.
 */
package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldetor.R;

public class ListitemTabBindingImpl extends ListitemTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvTitleName carries an id rather than a binding tag, so mapBindings finds it by this id
        // and stores it at index 2 of the three-slot bindings array.
        sViewsWithIds.put(R.id.tvTitleName, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListitemTabBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListitemTabBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed; bindings[1] is the tagged ImageView and bindings[2] the
        // title view found through sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to locate the views leaves each view's plain tag
        // free for other use.
        this.ivNotification.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is only set by invalidateAll, so the colorViolet tint over bg_round_blue_small
        // is applied on the first pass and again after each later invalidateAll, never otherwise.
        if ((dirtyFlags & 0x1L) != 0) {
            com.veldetor.ui.base.BindingAdaptersKt.setBackgroundTint(this.ivNotification, getColorFromResource(ivNotification, R.color.colorViolet), getDrawableFromResource(ivNotification, R.drawable.bg_round_blue_small));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
