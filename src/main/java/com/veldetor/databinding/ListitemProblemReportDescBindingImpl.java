/*
 * Concrete binding for the problem-report description item. It maps the root and seven more views
 * into an eight-slot array and hands them to the parent. On a rebind after construction or
 * invalidateAll it styles two containers, giving each a background drawable tinted with a color
 * from resources. No variables or observed fields exist, so a single dirty bit decides whether
 * that styling runs.
 */
package com.veldetor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldetor.R;

public class ListitemProblemReportDescBindingImpl extends ListitemProblemReportDescBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-keyed entries fill slots 3 to 7. Slots 1 and 2 are the two styled containers, which
        // mapBindings finds by tag, and slot 0 is the root. One id is given as a plain number
        // rather than an R.id constant, and it fills slot 4, which the constructor casts to
        // FlowLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvReportDesc, 3);
        sViewsWithIds.put(2131362061, 4);
        sViewsWithIds.put(R.id.tvReportDate, 5);
        sViewsWithIds.put(R.id.tvAdminReply, 6);
        sViewsWithIds.put(R.id.tvAdminReplyDate, 7);
    }

    public ListitemProblemReportDescBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListitemProblemReportDescBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is also llReport. The local field count is 0 because nothing is
        // observed.
        super(bindingComponent, root, 0
            , (org.apmem.tools.layouts.FlowLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tags on the two containers and on the root once they are mapped.
        this.llAdminReply.setTag(null);
        this.llReport.setTag(null);
        this.llReportQuestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 is what makes the styling block in executeBindings run.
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
        // Runs on the first pass after construction and after any invalidateAll. Later passes
        // without invalidateAll leave the backgrounds as they are.
        if ((dirtyFlags & 0x1L) != 0) {

            // The color and drawable are resolved through each view's own context, and then the
            // adapter applies the pair to the container.
            com.veldetor.ui.base.BindingAdaptersKt.setBackgroundTint(this.llAdminReply, getColorFromResource(this.llAdminReply, R.color.colorMessageGreyBg), getDrawableFromResource(this.llAdminReply, R.drawable.bg_btn_radius_five));
            com.veldetor.ui.base.BindingAdaptersKt.setBackgroundTint(this.llReportQuestion, getColorFromResource(this.llReportQuestion, R.color.colorWhite), getDrawableFromResource(this.llReportQuestion, R.drawable.bg_btn_radius_five));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
