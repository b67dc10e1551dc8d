/*
 * Concrete binding for the winning-reward row. The setters store the three plain variables pts,
 * pos and prefix, each setting one dirty bit and requesting a rebind. executeBindings takes and
 * clears the bits, builds only the texts whose inputs changed and writes them to the TextViews;
 * pos is also stored as the llProfile tag. Nothing is observed, so values change only through the
 * setters.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldetor.R;

public class ListitemWinningRewardBindingImpl extends ListitemWinningRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 5 of the bindings array is filled from this entry; slots 0 to 4 come from mapBindings'
     * own scan.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362058, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ListitemWinningRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListitemWinningRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.llProfile.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPoints.setTag(null);
        this.tvUserNo.setTag(null);
        setRootTag(root);
        // Starts with flag 0x8, which every mask in executeBindings includes, so the first pass
        // fills all three texts and the tag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Ids 25, 14 and 4 map to pts, pos and prefix; any other id returns false without side
     * effects.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setPts((java.lang.String) variable);
        }
        else if (14 == variableId) {
            // The Integer is unboxed when it is passed to setPos(int).
            setPos((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setPrefix((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPts(@Nullable java.lang.String Pts) {
        this.mPts = Pts;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
    public void setPrefix(@Nullable java.lang.String Prefix) {
        this.mPrefix = Prefix;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pts = mPts;
        int pos = mPos;
        java.lang.String prefix = mPrefix;
        java.lang.String tvPointsGetResourcesGetStringRPtsPts = null;
        java.lang.String posInt = null;
        java.lang.String prefixRankerWillGet = null;

        // 0x9 is pts (0x1) plus invalidation (0x8); the text comes from the R.string.pts resource,
        // formatted with pts.
        if ((dirtyFlags & 0x9L) != 0) {
                // read tvPoints.getResources().getString(com.veldetor.R.string.pts, pts)
                tvPointsGetResourcesGetStringRPtsPts = tvPoints.getResources().getString(R.string.pts, pts);
        }
        // 0xa is pos plus invalidation; the displayed number is one-based, e.g. pos 0 shows "1"
        // and pos 4 shows "5".
        if ((dirtyFlags & 0xaL) != 0) {
                // read String.valueOf(pos + 1)
                posInt = java.lang.String.valueOf(pos + 1);
        }
        // 0xc is prefix plus invalidation; e.g. prefix "2nd" gives "2nd Ranker will get".
        if ((dirtyFlags & 0xcL) != 0) {
                // read prefix + " Ranker will get"
                prefixRankerWillGet = prefix + " Ranker will get";
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The tag keeps the zero-based pos as an Integer, while tvUserNo shows pos + 1.
            this.llProfile.setTag(java.lang.Integer.valueOf(pos));
            TextViewBindingAdapter.setText(this.tvUserNo, posInt);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.tvName, prefixRankerWillGet);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.tvPoints, tvPointsGetResourcesGetStringRPtsPts);
        }
    }

    /**
     * Returns false in every case: the local field count is 0, so there are no observed fields to
     * report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pts
        flag 1 (0x2L): pos
        flag 2 (0x4L): prefix
        flag 3 (0x8L): null
    flag mapping end*/
}
