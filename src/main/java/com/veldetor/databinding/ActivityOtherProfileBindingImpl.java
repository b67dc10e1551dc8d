/*
 * Concrete binding for activity_other_profile that finds its views once, at construction.
 * mapBindings walks the root with the id table from the static block and fills a 33-slot array.
 * The private constructor then casts each slot to its field type. One binding is applied:
 * setBackgroundTint on ivMutuals with colorWhite and bg_round. Shared state is mDirtyFlags,
 * guarded by this. invalidateAll sets bit 0 and requests a rebind, executeBindings consumes the
 * bits, and hasPendingBindings reports whether any remain.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.veldetor.R;
import com.veldetor.ui.base.BindingAdaptersKt;
import com.veldetor.ui.tablayout.CustomTabLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class ActivityOtherProfileBindingImpl extends ActivityOtherProfileBinding {

    /**
     * Null: no included layouts are resolved for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slots 0 and 1 are not listed; the
     * constructor takes them as the root and ivMutuals.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361960, 2);
        sViewsWithIds.put(2131362442, 3);
        sViewsWithIds.put(2131361887, 4);
        sViewsWithIds.put(2131361966, 5);
        // The only entry written with a symbolic id; slot 6 becomes headerView.
        sViewsWithIds.put(R.id.header_view, 6);
        sViewsWithIds.put(2131362204, 7);
        sViewsWithIds.put(2131362744, 8);
        sViewsWithIds.put(2131362876, 9);
        sViewsWithIds.put(2131362741, 10);
        sViewsWithIds.put(2131362706, 11);
        sViewsWithIds.put(2131362698, 12);
        sViewsWithIds.put(2131362275, 13);
        sViewsWithIds.put(2131362862, 14);
        sViewsWithIds.put(2131362271, 15);
        sViewsWithIds.put(2131362860, 16);
        sViewsWithIds.put(2131362272, 17);
        sViewsWithIds.put(2131362861, 18);
        sViewsWithIds.put(2131362108, 19);
        sViewsWithIds.put(2131362300, 20);
        sViewsWithIds.put(2131362742, 21);
        sViewsWithIds.put(2131362875, 22);
        sViewsWithIds.put(2131362150, 23);
        sViewsWithIds.put(2131362113, 24);
        sViewsWithIds.put(2131362594, 25);
        sViewsWithIds.put(2131361933, 26);
        sViewsWithIds.put(2131362478, 27);
        sViewsWithIds.put(2131362202, 28);
        sViewsWithIds.put(2131362366, 29);
        sViewsWithIds.put(2131362869, 30);
        sViewsWithIds.put(2131362870, 31);
        sViewsWithIds.put(2131362242, 32);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityOtherProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array length, covering indices 0 through 32. It must exceed every slot index
        // used in sViewsWithIds, the largest of which is 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityOtherProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange returning
        // false. Slot numbers follow sViewsWithIds; for example appBar is slot 4 and clMain is
        // slot 2.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[4]
            , (AVLoadingIndicatorView) bindings[26]
            , (CoordinatorLayout) bindings[2]
            , (CollapsingToolbarLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[19]
            , (ImageView) bindings[24]
            , (ImageView) bindings[23]
            , (ImageView) bindings[1]
            , (ImageView) bindings[28]
            , (RoundedImageView) bindings[7]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[29]
            , (ViewPager) bindings[3]
            , (RelativeLayout) bindings[27]
            , (CustomTabLayout) bindings[25]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[21]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[22]
            , (TextView) bindings[9]
            );
        // Tags on ivMutuals and the root are reset to null. setRootTag then records this binding
        // on the root view, so it can be found from that view later.
        this.ivMutuals.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones. This call replaces
        // that with 0x1 and schedules the first pass, which applies the tint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock executeBindings uses. A bit set here is either caught by a
        // running pass's snapshot or kept for the next pass, never lost.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, then do the work outside it. Example: a field value
        // of 0x1 becomes local 0x1 and field 0, the tint is applied, and hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The colour and drawable are resolved from resources through ivMutuals, then both
            // passed to BindingAdaptersKt.setBackgroundTint.
            BindingAdaptersKt.setBackgroundTint(this.ivMutuals, getColorFromResource(this.ivMutuals, R.color.colorWhite), getDrawableFromResource(this.ivMutuals, R.drawable.bg_round));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
