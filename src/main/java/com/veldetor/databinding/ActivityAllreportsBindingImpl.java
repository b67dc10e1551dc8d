/*
 * Binds activity_allreports. The constructor collects nine views in one walk of the tree, passes
 * the seven id-tagged ones to the parent, and keeps the root ScrollView and an untagged ImageView
 * for itself. The layout has no variables, so the only binding work is a styling pass. When bit 0
 * is dirty, executeBindings tints that ImageView over a rounded drawable and gives the toolbar a
 * gradient background.
 */
package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldetor.R;
import com.veldetor.ui.tablayout.CustomTabLayout;

public class ActivityAllreportsBindingImpl extends ActivityAllreportsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 and 2, the toolbar and the untagged image view, carry binding expressions and
        // are found by tag, not by id; slot 0 is the root.
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.llWalletHeadBg, 5);
        sViewsWithIds.put(R.id.tvWalletCoin, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.pager, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ActivityAllreportsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAllreportsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v4.view.ViewPager) bindings[8]
            , (CustomTabLayout) bindings[7]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing tags on each view with expressions removes the markers mapBindings used to
        // locate them.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
        // Both values come from resources, not variables, so this block repeats the same styling
        // after each invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // Tints the rounded drawable with the colorMainGradient2 color through the project's
            // setBackgroundTint adapter.
            com.veldetor.ui.base.BindingAdaptersKt.setBackgroundTint(this.mboundView2, getColorFromResource(mboundView2, R.color.colorMainGradient2), getDrawableFromResource(mboundView2, R.drawable.bg_round));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, getDrawableFromResource(toolbar, R.drawable.bg_gradient));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
