/*
 * Builds the activity_post_views binding from real views. A static id-to-slot table lets
 * mapBindings fill an 11-slot array. The private constructor casts slots 3 to 10 into the base
 * class's fields and keeps the tagged views in slots 0 to 2. No variables or observable fields are
 * bound, and executeBindings changes no views. A pass only clears the dirty flags that
 * invalidateAll set.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.ads.R;

public class ActivityPostViewsBindingImpl extends ActivityPostViewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.toolbar comes from the imported R class and gets slot 3. The constructor passes
        // slot 3 as the toolbar argument.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(2131362716, 4);
        sViewsWithIds.put(2131362559, 5);
        sViewsWithIds.put(2131362587, 6);
        sViewsWithIds.put(2131362303, 7);
        sViewsWithIds.put(2131362500, 8);
        sViewsWithIds.put(2131361935, 9);
        sViewsWithIds.put(2131361933, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    private long mDirtyFlags;

    public ActivityPostViewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 3 tagged views (0 to 2) plus the 8 map entries (3 to 10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPostViewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each cast throws ClassCastException
        // if a slot holds another view type.
        super(bindingComponent, root, 0
            , (com.wang.avi.AVLoadingIndicatorView) bindings[10]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (SwipeRefreshLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Every bit is set first. The invalidateAll at the end of the constructor narrows this to
        // 0x1.
        this.mDirtyFlags = 0xffffffffffffffffL;
        // bind self
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, freeing the tag once binding is
        // done.
        this.mboundView0.setTag(null);
        // bind self
        mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // bind self
        mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Requests the first pass only after all three mboundView fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x1, then requests a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags, for example right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so field changes never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock. Because no view is bound, the copied
        // value is never read.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
