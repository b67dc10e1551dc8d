/*
 * Binds the leaderboard row's views to a MonthlyDaily entry and a position, updating only the
 * views whose inputs changed. It finds its views once, when it is built. Each setter stores its
 * value, sets a bit in mDirtyFlags, notifies property listeners and requests a rebind.
 * executeBindings then takes and clears the mask under the object's lock. It copies the entry's
 * fields into the image and text views, or the position into tags and the rank text, but only for
 * groups whose bit is set. The constructor starts with a flag that both groups test, so the first
 * pass fills every view.
 */
package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldetor.R;
import com.veldetor.data.network.model.MonthlyDaily;

public class ListitemLeaderboardGlobalBindingImpl extends ListitemLeaderboardGlobalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are located by id. flAdPlaceHolder goes to slot 8.
        // Slots 0 to 7 are found by their tags in the layout, and the constructor then clears
        // those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flAdPlaceHolder, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListitemLeaderboardGlobalBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 9 slots for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListitemLeaderboardGlobalBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are cast in the base constructor's parameter order. 0 local fields,
        // because no observable objects are watched.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the locating tags. llProfile and rlProfile later get the position as their tag in
        // executeBindings.
        this.ivProfile.setTag(null);
        this.llProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlProfile.setTag(null);
        this.tvName.setTag(null);
        this.tvPoints.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserNo.setTag(null);
        // Records this binding on the root view, so that binding the same view again can find this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is no variable's bit, but both masks include it (0x5 and 0x6). So a full
                // invalidate refreshes both view groups.
                mDirtyFlags = 0x4L;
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
        // Id 12 goes with setMonthlyDaily and id 14 with setPos; those setters notify the same
        // ids. Any other id returns false, so the caller knows it was not handled.
        if (12 == variableId) {
            setMonthlyDaily((MonthlyDaily) variable);
        }
        else if (14 == variableId) {
            // The Object is unboxed to int, so a null variable here throws NullPointerException.
            setPos((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMonthlyDaily(@Nullable MonthlyDaily MonthlyDaily) {
        this.mMonthlyDaily = MonthlyDaily;
        // Locked because executeBindings reads and clears the same mask.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setPos(int Pos) {
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together. A setter that runs during the pass then
        // leaves its bit for the next pass, and the bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String monthlyDailyWallet = null;
        com.veldetor.data.network.model.MonthlyDaily monthlyDaily = mMonthlyDaily;
        java.lang.String monthlyDailyName = null;
        int pos = mPos;
        java.lang.String monthlyDailyAvatar = null;
        java.lang.String monthlyDailyUsername = null;
        java.lang.String posPlusInt4 = null;

        // True for the entry bit 0x1 or the invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // If the entry is null, all four strings stay null, and the image and three text
                // views are set from null.
                if (monthlyDaily != null) {
                    // read monthlyDaily.wallet
                    monthlyDailyWallet = monthlyDaily.getWallet();
                    // read monthlyDaily.name
                    monthlyDailyName = monthlyDaily.getName();
                    // read monthlyDaily.avatar
                    monthlyDailyAvatar = monthlyDaily.getAvatar();
                    // read monthlyDaily.username
                    monthlyDailyUsername = monthlyDaily.getUsername();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read (pos) + (4)
                posPlusInt4 = java.lang.String.valueOf(pos + 4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setImageUri(this.ivProfile, monthlyDailyAvatar);
            TextViewBindingAdapter.setText(this.tvName, monthlyDailyName);
            TextViewBindingAdapter.setText(this.tvPoints, monthlyDailyWallet);
            TextViewBindingAdapter.setText(this.tvUserName, monthlyDailyUsername);
        }
        // Runs for the position bit 0x2 or the invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

            // The position is boxed into an Integer tag, so code reading these views' tags gets
            // the row index.
            this.llProfile.setTag(java.lang.Integer.valueOf(pos));
            this.rlProfile.setTag(java.lang.Integer.valueOf(pos));
            TextViewBindingAdapter.setText(this.tvUserNo, posPlusInt4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): monthlyDaily
        flag 1 (0x2L): pos
    flag mapping end*/
}
