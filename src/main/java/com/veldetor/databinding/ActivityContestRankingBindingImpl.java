/*
 * Builds the ranking layout's binding. Views are collected into an array of 19 slots and cast by
 * index into the parent's fields, and the friend label gets a fixed background tint on the first
 * rebind. mDirtyFlags carries the only signal for pending work: invalidateAll sets it and requests
 * a rebind, and executeBindings reads and clears it under lock before applying the tint. No
 * variables or observed fields take part.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.veldetor.ui.base.BindingAdaptersKt;

public class ActivityContestRankingBindingImpl extends ActivityContestRankingBinding {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids resolve through two R classes. Constants from com.facebook.ads.R and com.veldetor.R must
        // refer to the same ids in the merged app resources, or mapping puts views in the wrong
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(2131362587, 4);
        sViewsWithIds.put(2131362666, 5);
        sViewsWithIds.put(2131362679, 6);
        sViewsWithIds.put(2131362837, 7);
        sViewsWithIds.put(com.veldetor.R.id.tvAddFriend, 8);
        sViewsWithIds.put(2131362888, 9);
        sViewsWithIds.put(2131362336, 10);
        sViewsWithIds.put(2131362890, 11);
        sViewsWithIds.put(2131362806, 12);
        sViewsWithIds.put(2131362655, 13);
        sViewsWithIds.put(2131362303, 14);
        sViewsWithIds.put(2131362747, 15);
        sViewsWithIds.put(2131362523, 16);
        sViewsWithIds.put(2131362559, 17);
        sViewsWithIds.put(2131362117, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;

    public ActivityContestRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest mapped slot, 18. Slots 0 to 2 are not in the map and are
        // filled from tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityContestRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, which is absent from the id map, becomes tvFriend, the one view this class
        // binds. ivContest comes from slot 18, the last one.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[18]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[16]
            , (ShimmerFrameLayout) bindings[17]
            , (SwipeRefreshLayout) bindings[4]
            , (View) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // tvFriend was found by its tag like the two layouts above, so its tag is cleared too
        // before setRootTag marks the root.
        this.tvFriend.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the tint is applied on the first pass.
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
        // Accepts any id and stores nothing, since no variable field exists here.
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
            // Taking and zeroing the flags together means that a later invalidateAll still
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Resolves colorFriendsBg and bg_btn_radius_thirty through tvFriend's context and
                // hands both to BindingAdaptersKt.setBackgroundTint.
                BindingAdaptersKt.setBackgroundTint(this.tvFriend, getColorFromResource(this.tvFriend, com.veldetor.R.color.colorFriendsBg), getDrawableFromResource(this.tvFriend, com.veldetor.R.drawable.bg_btn_radius_thirty));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
