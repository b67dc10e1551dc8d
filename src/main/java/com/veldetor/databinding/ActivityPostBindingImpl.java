/*
 * Binds a post screen's layout to the fields of ActivityPostBinding and tints some of its
 * containers. The static table gives each id-marked view a slot in the array that mapBindings
 * fills. The private constructor casts slots 6 to 36 into the base class and keeps slots 0 to 5
 * itself. The constructor ends in invalidateAll, which sets dirty bit 0x1 and calls requestRebind.
 * executeBindings later reads and clears mDirtyFlags under the object's lock and applies fixed
 * color tints. No variables or observable fields are bound, so later passes only do work after
 * invalidateAll.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.veldetor.R;
import com.veldetor.ui.base.BindingAdaptersKt;

public class ActivityPostBindingImpl extends ActivityPostBinding  {

    /**
     * Null because there are no included layouts, so mapBindings resolves no include children.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slots 0 to 5 are kept for views that
     * mapBindings finds by tag, so the id slots start at 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362293, 6);
        sViewsWithIds.put(2131362150, 7);
        sViewsWithIds.put(2131362354, 8);
        sViewsWithIds.put(2131362849, 9);
        sViewsWithIds.put(2131362306, 10);
        sViewsWithIds.put(2131362759, 11);
        sViewsWithIds.put(2131362291, 12);
        sViewsWithIds.put(2131362730, 13);
        // This id gets slot 14. The constructor casts bindings[14] to TextView as the 22nd view
        // argument of the super call.
        sViewsWithIds.put(R.id.tvAddednewPhoto, 14);
        sViewsWithIds.put(2131362020, 15);
        sViewsWithIds.put(2131362290, 16);
        sViewsWithIds.put(2131362142, 17);
        sViewsWithIds.put(2131362907, 18);
        sViewsWithIds.put(2131362729, 19);
        sViewsWithIds.put(2131362728, 20);
        sViewsWithIds.put(2131362727, 21);
        sViewsWithIds.put(2131362061, 22);
        sViewsWithIds.put(2131362490, 23);
        sViewsWithIds.put(2131362212, 24);
        sViewsWithIds.put(2131362162, 25);
        sViewsWithIds.put(2131362213, 26);
        sViewsWithIds.put(2131362246, 27);
        sViewsWithIds.put(2131362277, 28);
        sViewsWithIds.put(2131362316, 29);
        sViewsWithIds.put(2131362353, 30);
        sViewsWithIds.put(2131362380, 31);
        sViewsWithIds.put(2131362211, 32);
        sViewsWithIds.put(2131362770, 33);
        sViewsWithIds.put(2131362829, 34);
        sViewsWithIds.put(2131361933, 35);
        sViewsWithIds.put(2131362060, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The mboundView0 to mboundView5 fields hold slots 0 to 5. executeBindings tints mboundView1
     * to mboundView4 each pass, and tints mboundView5 only on API 21 and up. mboundView0 only has
     * its tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Bit 0x1 is the only bit executeBindings reads. After construction it is read and written
     * only inside synchronized(this).
     */
    private long mDirtyFlags;

    public ActivityPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array size: 6 tagged slots (0 to 5) plus the 31 map entries (6 to 36). A slot
        // index of 37 or more would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Each cast throws
        // ClassCastException if the view in that slot has another type. For example, slot 35 must
        // be an AVLoadingIndicatorView and slot 15 an EditText.
        super(bindingComponent, root, 0
            , (com.wang.avi.AVLoadingIndicatorView) bindings[35]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[32]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.support.design.card.MaterialCardView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[18]
            );
        // All bits are set before the fields exist. The invalidateAll call at the end then narrows
        // this to 0x1.
        this.mDirtyFlags = 0xffffffffffffffffL;
        // bind self
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag by which mapBindings found this view, so the view's tag is free after
        // binding.
        this.mboundView0.setTag(null);
        // bind self
        mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // bind self
        mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // bind self
        mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // bind self
        mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // bind self
        mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding, so the root can be used later to look the binding
        // up.
        setRootTag(root);
        // Schedules the first pass. It must run after the mboundView fields are assigned, because
        // executeBindings reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the bit that executeBindings tests; any earlier bits are dropped.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later instead of inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id, since this binding declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases and the super call got a field count of 0, so this always
        // returns false and no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock. An invalidateAll that runs during the
        // tint calls sets the bit again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll, dirtyFlags is 0x1, so 0x1 & 0x1 is nonzero and every tint runs. A
        // second pass with no invalidation sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
                LinearLayout mboundView1 = this.mboundView1;
                // The color and the bg_round drawable are resolved from each view's own resources
                // on every pass. Rows 2 to 4 repeat this with their own color.
                BindingAdaptersKt.setBackgroundTint(mboundView1, getColorFromResource(mboundView1, R.color.colorCamera), getDrawableFromResource(mboundView1, R.drawable.bg_round));
                LinearLayout mboundView2 = this.mboundView2;
                BindingAdaptersKt.setBackgroundTint(mboundView2, getColorFromResource(mboundView2, R.color.colorGallery), getDrawableFromResource(mboundView2, R.drawable.bg_round));
                LinearLayout mboundView3 = this.mboundView3;
                BindingAdaptersKt.setBackgroundTint(mboundView3, getColorFromResource(mboundView3, R.color.colorLocation), getDrawableFromResource(mboundView3, R.drawable.bg_round));
                LinearLayout mboundView4 = this.mboundView4;
                BindingAdaptersKt.setBackgroundTint(mboundView4, getColorFromResource(mboundView4, R.color.colorTag), getDrawableFromResource(mboundView4, R.drawable.bg_round));
            // setBackgroundTintList exists only from API 21. Below that, mboundView5 keeps its
            // untinted background, while mboundView1 to mboundView4 are still handled above.
            if(getBuildSdkInt() >= 21) {
                this.mboundView5.setBackgroundTintList(Converters.convertColorToColorStateList(getColorFromResource(this.mboundView5, R.color.colorWhite)));
            }
        }
    }
}
