/*
 * Concrete leaderboard binding: it maps the inflated layout's views into a 27-slot array, passes
 * 24 of them to the base class and keeps the root and two text views. It declares no variables and
 * watches no LiveData, so its only dirty bit is 0x1, which invalidateAll sets. Each pass that sees
 * that bit gives the two text views a white-tinted round background.
 */
package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldetor.R;

public class ActivityLeaderboardBindingImpl extends ActivityLeaderboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Maps view ids to slots 3 to 26. Slots 0 to 2 are the root and the two text views that
        // carry bindings, which are filled from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362442, 3);
        sViewsWithIds.put(2131361887, 4);
        sViewsWithIds.put(2131361966, 5);
        sViewsWithIds.put(R.id.header_view, 6);
        sViewsWithIds.put(2131362340, 7);
        sViewsWithIds.put(2131362169, 8);
        sViewsWithIds.put(2131362269, 9);
        sViewsWithIds.put(2131362168, 10);
        sViewsWithIds.put(2131362358, 11);
        sViewsWithIds.put(2131362170, 12);
        sViewsWithIds.put(2131362339, 13);
        sViewsWithIds.put(2131362744, 14);
        sViewsWithIds.put(2131362768, 15);
        sViewsWithIds.put(2131362268, 16);
        sViewsWithIds.put(2131362743, 17);
        sViewsWithIds.put(2131362767, 18);
        sViewsWithIds.put(2131362357, 19);
        sViewsWithIds.put(2131362745, 20);
        sViewsWithIds.put(2131362769, 21);
        sViewsWithIds.put(2131362108, 22);
        sViewsWithIds.put(2131362855, 23);
        sViewsWithIds.put(R.id.tabLayout2, 24);
        sViewsWithIds.put(2131362594, 25);
        sViewsWithIds.put(2131361933, 26);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Starts as all ones; the constructor's invalidateAll sets it to 0x1, the only bit this class
     * tests.
     */
    private long mDirtyFlags = -1L;

    public ActivityLeaderboardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 slots hold the 24 base-class views plus the three views kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityLeaderboardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable fields, which is why onFieldChange below has nothing to
        // route.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[4]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[26]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.support.v4.view.ViewPager) bindings[3]
            , (com.veldetor.ui.tablayout.CustomTabLayout) bindings[25]
            , (com.veldetor.ui.tablayout.CustomTabLayout) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the lookup tags of the three views found by tag, then links the root view back to
        // this binding.
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Requests the first pass so that the backgrounds appear without any other trigger.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x1 is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from invalidateAll until executeBindings clears the flag.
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
        // No fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flag under the lock, so an invalidateAll that arrives during
            // the pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the tinted round backgrounds are applied on the
        // first pass and after each later invalidateAll, and at no other time.
        if ((dirtyFlags & 0x1L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setBackgroundTint(this.mboundView1, getColorFromResource(this.mboundView1, R.color.colorWhite), getDrawableFromResource(this.mboundView1, R.drawable.bg_round));
            com.veldetor.ui.base.BindingAdaptersKt.setBackgroundTint(this.mboundView2, getColorFromResource(this.mboundView2, R.color.colorWhite), getDrawableFromResource(this.mboundView2, R.drawable.bg_round));
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
