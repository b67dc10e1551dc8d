/*
 * Concrete row binding that locates the row's views once, then on each rebind applies fixed
 * backgrounds and stores the current position as tvFollowing's tag. setPos and invalidateAll set
 * bits in mDirtyFlags under the object's lock and request a rebind. executeBindings later takes
 * and clears those bits in one locked step and updates only the views whose bits are set.
 */
package com.veldetor.databinding;

import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldetor.R;
import com.veldetor.ui.base.BindingAdaptersKt;

public class ListitemMutualFriendsBindingImpl extends ListitemMutualFriendsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than through binding expressions, each mapped to the
        // slot in the bindings array that the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llProfile, 4);
        sViewsWithIds.put(R.id.ivProfile, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvUserName, 7);
    }

    public ListitemMutualFriendsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListitemMutualFriendsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the views located for binding, which leaves tvFollowing's tag free
        // for the position written in executeBindings.
        this.llMessage.setTag(null);
        this.tvFollow.setTag(null);
        this.tvFollowing.setTag(null);
        this.tvRequested.setTag(null);
        setRootTag(root);
        // Marks the whole row dirty so the first rebind sets the backgrounds and the initial tag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost, because
                // the tag step tests the mask 0x3, which includes this bit.
                mDirtyFlags = 0x2L;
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
        // Only this id is accepted. A null variable throws NullPointerException when unboxed to
        // int, and any other id returns false without changing state.
        if (14 == variableId) {
            setPos((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPos(int Pos) {
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with the same id that setVariable accepts.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags under the lock, so a setPos that arrives while views are
        // being updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pos = mPos;

        if ((dirtyFlags & 0x2L) != 0) {
                ViewBindingAdapter.setBackground(this.tvFollow, getDrawableFromResource(this.tvFollow, R.drawable.bg_friends_gradient));
                BindingAdaptersKt.setBackgroundTint(this.tvFollowing, getColorFromResource(this.tvFollowing, R.color.colorFriendsBg), getDrawableFromResource(this.tvFollowing, R.drawable.bg_btn_radius_thirty));
                BindingAdaptersKt.setBackgroundTint(this.tvRequested, getColorFromResource(this.tvRequested, R.color.colorFriendsBg), getDrawableFromResource(this.tvRequested, R.drawable.bg_btn_radius_thirty));
        }
        // Example: after setPos(3) only 0x1 is set, so the backgrounds are skipped and
        // tvFollowing's tag becomes 3; after invalidateAll both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {
                this.tvFollowing.setTag(Integer.valueOf(pos));
        }
    }
    // dirty bits: 0x1 pos, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
