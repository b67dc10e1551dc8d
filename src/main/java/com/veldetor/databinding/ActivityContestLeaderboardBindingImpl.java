/*
 * Finds the leaderboard layout's views once, hands them to the parent's fields and gives two
 * labels a fixed white background tint. The static id map, together with slots 0 to 3 for tagged
 * views, decides where each view lands in the bindings array, and the private constructor then
 * reads that array by index. mDirtyFlags alone drives rebinding: invalidateAll marks it and
 * requests a rebind, and executeBindings takes and clears it under the object's lock before
 * setting the tints. There are no variables or observed fields, so only invalidateAll schedules
 * work.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.veldetor.R;
import com.veldetor.ui.base.BindingAdaptersKt;
import com.veldetor.ui.tablayout.CustomTabLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class ActivityContestLeaderboardBindingImpl extends ActivityContestLeaderboardBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the bindings array. Views listed here are found by id, while
     * slots 0 to 3 hold views found through their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362511, 4);
        sViewsWithIds.put(2131362559, 5);
        sViewsWithIds.put(2131362689, 6);
        sViewsWithIds.put(2131361887, 7);
        sViewsWithIds.put(2131361966, 8);
        sViewsWithIds.put(R.id.header_view, 9);
        sViewsWithIds.put(2131362293, 10);
        sViewsWithIds.put(2131362340, 11);
        sViewsWithIds.put(2131362169, 12);
        sViewsWithIds.put(2131362269, 13);
        sViewsWithIds.put(2131362168, 14);
        sViewsWithIds.put(2131362358, 15);
        sViewsWithIds.put(2131362170, 16);
        sViewsWithIds.put(2131362339, 17);
        sViewsWithIds.put(2131362744, 18);
        sViewsWithIds.put(2131362768, 19);
        sViewsWithIds.put(2131362268, 20);
        sViewsWithIds.put(2131362743, 21);
        sViewsWithIds.put(2131362767, 22);
        sViewsWithIds.put(2131362357, 23);
        sViewsWithIds.put(2131362745, 24);
        sViewsWithIds.put(2131362769, 25);
        sViewsWithIds.put(2131362108, 26);
        sViewsWithIds.put(2131362855, 27);
        sViewsWithIds.put(R.id.tabLayout2, 28);
        sViewsWithIds.put(2131362594, 29);
        sViewsWithIds.put(2131361933, 30);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ActivityContestLeaderboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the bindings array and must stay one above the highest mapped slot,
        // 30, or the last views would have no place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityContestLeaderboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order. For example, ivProfile1 takes slot 14 while ivProfile2
        // takes slot 12, so each cast index must match the id mapped to that slot above. The 0
        // means no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[7]
            , (AVLoadingIndicatorView) bindings[30]
            , (CollapsingToolbarLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[26]
            , (RoundedImageView) bindings[14]
            , (RoundedImageView) bindings[12]
            , (RoundedImageView) bindings[16]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[15]
            , (RecyclerView) bindings[4]
            , (ShimmerFrameLayout) bindings[5]
            , (CustomTabLayout) bindings[29]
            , (CustomTabLayout) bindings[28]
            , (TextView) bindings[6]
            , (TextView) bindings[21]
            , (TextView) bindings[18]
            , (TextView) bindings[24]
            , (TextView) bindings[22]
            , (TextView) bindings[19]
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Each view found by its tag has that tag cleared, and setRootTag then marks the root so
        // ViewDataBinding can return this binding for that view later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so that the first rebind applies the tints.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x1 is the only bit executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass, and true again after
            // each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id, since no variable field exists here to
        // receive the value.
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
            // Copying and zeroing under the lock means an invalidateAll that arrives after this
            // point sets the flag again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Resolves colorWhite and bg_round against each view's own context and passes both
                // to BindingAdaptersKt.setBackgroundTint. The two labels get the same pair.
                BindingAdaptersKt.setBackgroundTint(this.mboundView2, getColorFromResource(this.mboundView2, R.color.colorWhite), getDrawableFromResource(this.mboundView2, R.drawable.bg_round));
                BindingAdaptersKt.setBackgroundTint(this.mboundView3, getColorFromResource(this.mboundView3, R.color.colorWhite), getDrawableFromResource(this.mboundView3, R.drawable.bg_round));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
