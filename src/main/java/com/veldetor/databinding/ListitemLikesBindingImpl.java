/*
 * Binds the likes row to its position. Each view is located once, when the binding is built. A bit
 * mask records whether the position changed or whether a full refresh is pending. setPos stores
 * the value, sets bit 0x1, notifies listeners and requests a rebind. executeBindings clears the
 * mask under lock. It writes the position as an Integer tag on four views, and on a full refresh
 * only, it also applies a tinted rounded background to the friend and send-request buttons.
 */
package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldetor.R;

public class ListitemLikesBindingImpl extends ListitemLikesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five views without binding expressions are found by id and get slots 5 to 9. Slots 0 to
        // 4 come from layout tags.
        sViewsWithIds.put(R.id.llMessage, 5);
        sViewsWithIds.put(R.id.ivProfile, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvUserName, 8);
        sViewsWithIds.put(R.id.flAdPlaceHolder, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListitemLikesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots by walking the view tree once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListitemLikesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in the base constructor's parameter order. For example, slot 5
        // becomes llMessage and slot 1 becomes llProfile.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the locating tags before executeBindings sets position tags on these views.
        this.llProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddFriend.setTag(null);
        this.tvFriend.setTag(null);
        this.tvSendRequest.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is not the position bit. Both the 0x3 check and the 0x2 check accept it, so
                // a full invalidate runs both groups.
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
        // Id 14 is the position, matching setPos's notification. Any other id returns false. A
        // null variable fails the int unboxing.
        if (14 == variableId) {
            setPos((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPos(int Pos) {
        this.mPos = Pos;
        // Locked because executeBindings swaps the mask out under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared together, so a setPos during the pass stays pending for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pos = mPos;

        // Runs for the position bit 0x1 or the invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llProfile.setTag(java.lang.Integer.valueOf(pos));
            this.tvAddFriend.setTag(java.lang.Integer.valueOf(pos));
            this.tvFriend.setTag(java.lang.Integer.valueOf(pos));
            this.tvSendRequest.setTag(java.lang.Integer.valueOf(pos));
        }
        // Only the invalidate bit passes here. After setPos alone the mask is 0x1, and 0x1 & 0x2
        // is 0, so the backgrounds are not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

            // The color and drawable are resolved through each button's own context.
            final int tvFriendAndroidColorColorFriendsBg = getColorFromResource(tvFriend, R.color.colorFriendsBg);
            final android.graphics.drawable.Drawable tvFriendAndroidDrawableBgBtnRadiusThirty = getDrawableFromResource(tvFriend, R.drawable.bg_btn_radius_thirty);
            com.veldetor.ui.base.BindingAdaptersKt.setBackgroundTint(this.tvFriend, tvFriendAndroidColorColorFriendsBg, tvFriendAndroidDrawableBgBtnRadiusThirty);
            final int tvSendRequestAndroidColorColorFriendsBg = getColorFromResource(tvSendRequest, R.color.colorFriendsBg);
            final android.graphics.drawable.Drawable tvSendRequestAndroidDrawableBgBtnRadiusThirty = getDrawableFromResource(tvSendRequest, R.drawable.bg_btn_radius_thirty);
            com.veldetor.ui.base.BindingAdaptersKt.setBackgroundTint(this.tvSendRequest, tvSendRequestAndroidColorColorFriendsBg, tvSendRequestAndroidDrawableBgBtnRadiusThirty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pos
    flag mapping end*/
}
