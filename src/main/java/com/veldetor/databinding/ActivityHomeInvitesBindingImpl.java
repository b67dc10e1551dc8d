/*
 * Binds the home invites layout to typed view references and holds no variables. A static table
 * maps six view ids to slots in the array that mapBindings fills. The constructor casts those
 * slots into the superclass fields and keeps the id-less root and two linear layouts itself. A
 * single dirty-flag word drives the rebind cycle, and the executeBindings pass only clears it.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class ActivityHomeInvitesBindingImpl extends ActivityHomeInvitesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot index, and slots 0 to 2 stay free for the root and the two
        // layouts without ids, which the constructor reads directly; the array size 9 given to
        // mapBindings has to cover the highest slot, 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(com.veldetor.R.id.tvHeaderTitle, 4);
        sViewsWithIds.put(com.veldetor.R.id.shimmerViewContainer, 5);
        sViewsWithIds.put(com.veldetor.R.id.rvData, 6);
        sViewsWithIds.put(com.veldetor.R.id.aviPage, 7);
        sViewsWithIds.put(com.veldetor.R.id.avi, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;

    public ActivityHomeInvitesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHomeInvitesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must agree with the table above. For example, slot 8 holds the view with id
        // avi and is cast to AVLoadingIndicatorView, so a mismatch would throw ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (AVLoadingIndicatorView) bindings[8]
            , (AVLoadingIndicatorView) bindings[7]
            , (RecyclerView) bindings[6]
            , (ShimmerFrameLayout) bindings[5]
            , (View) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // By now the field initializer has set every flag bit; invalidateAll narrows the word to
        // 0x1 and requests the first rebind after the root tag is in place.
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
            // Reports success for every id and stores nothing.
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
            // The flags are read and zeroed under the same lock invalidateAll uses, so a flag set
            // afterwards survives for the next pass; no view changes follow.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
