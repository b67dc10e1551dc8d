/*
 * Connects the search result list item layout to its binding fields and gives the friend and
 * send-request labels a fixed tinted, rounded background. Seven views are found through the id
 * map, and the root and those two labels are found through binding tags. The constructor then
 * clears those tags and calls invalidateAll. The binding holds no variables, so the styling pass
 * after invalidateAll is the only work executeBindings does.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.veldetor.R;
import com.veldetor.ui.base.BindingAdaptersKt;

public class ListitemSearchItemBindingImpl extends ListitemSearchItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take indices 3 to 9, leaving 0 for the root and 1 and 2 for the two
        // tagged labels. The array of size 10 passed to mapBindings therefore has no gaps.
        sViewsWithIds.put(R.id.llProfile, 3);
        sViewsWithIds.put(R.id.ivProfile, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
        sViewsWithIds.put(R.id.tvMutual, 7);
        sViewsWithIds.put(R.id.tvAddFriend, 8);
        sViewsWithIds.put(R.id.flAdPlaceHolder, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ListitemSearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListitemSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[9]
            , (RoundedImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // The root LinearLayout has no field in the base class, so this class keeps it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFriend.setTag(null);
        this.tvSendRequest.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the only bound values are constant resources.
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
        // The local field count passed to the base is 0, so there are no observed fields whose
        // change could require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the first pass mDirtyFlags is 0, so this block is skipped until invalidateAll sets
        // bit 0x1 again.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each call looks up the colour and the drawable through the label's own resources,
            // then hands both to BindingAdaptersKt.setBackgroundTint.
            BindingAdaptersKt.setBackgroundTint(this.tvFriend, getColorFromResource(this.tvFriend, R.color.colorFriendsBg), getDrawableFromResource(this.tvFriend, R.drawable.bg_btn_radius_thirty));
            BindingAdaptersKt.setBackgroundTint(this.tvSendRequest, getColorFromResource(this.tvSendRequest, R.color.colorFriendsBg), getDrawableFromResource(this.tvSendRequest, R.drawable.bg_btn_radius_thirty));
        }
    }
}
