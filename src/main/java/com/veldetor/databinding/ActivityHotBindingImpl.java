/*
 * Concrete binding for the hot-list layout, with no bound variables. The constructor fills a
 * six-slot array through mapBindings using a table of four view ids and hands the typed views to
 * the superclass. It then starts the dirty-flag cycle that invalidateAll, hasPendingBindings and
 * executeBindings share.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ActivityHotBindingImpl extends ActivityHotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are absent from this table. Slot 0 is the root frame, and slot 1 is the
        // main linear layout, which has no id here but is still read from the array by the
        // constructor.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.veldetor.R.id.llNoDataFound, 3);
        sViewsWithIds.put(com.veldetor.R.id.rvHotList, 4);
        sViewsWithIds.put(com.veldetor.R.id.aviPage, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[1] becomes llMain and bindings[3] becomes llNoDataFound; each
        // index must agree with the id table or the casts fail.
        super(bindingComponent, root, 0
            , (AVLoadingIndicatorView) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (View) bindings[2]
            );
        // llMain is read from the superclass field that the super call just assigned, so this line
        // has to follow that call.
        this.llMain.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the one flag this binding uses, replacing the all-ones start
                // value.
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
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swaps the flags out under the lock and applies no view changes afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
