/*
 * Shows five string values in an earn-coin dialog, each as HTML-rendered text built from a
 * formatted string resource. Each setter stores its value, sets its own bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the object lock, then
 * rebuilds and writes only the TextViews whose bit, or the shared 0x20 bit, is set. The root
 * layout, the five bound TextViews and the four views passed to the base class all come from one
 * array that mapBindings fills at construction.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldetor.R;

public class DialogEarnCoinValueBindingImpl extends DialogEarnCoinValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array: slots 6 to 9 go to the base
        // constructor, while slots 0 to 5 (the root and the five bound TextViews) are cast
        // directly in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362109, 6);
        sViewsWithIds.put(2131362643, 7);
        sViewsWithIds.put(2131362753, 8);
        sViewsWithIds.put(R.id.flNativeAd, 9);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Holds -1 (every bit set) only until the constructor's invalidateAll replaces it with 0x20;
     * bits 0x1, 0x2, 0x4, 0x8 and 0x10 belong to the share, like, ref, cmt and pts-to-inr setters
     * in that order.
     */
    private long mDirtyFlags = -1L;

    public DialogEarnCoinValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers every slot index used below, 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogEarnCoinValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes slots 9, 6, 7 and 8 in its own parameter order, not slot
        // order; the local field count is 0 because no observable objects are watched, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[9]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so all five texts are set once even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is owned by no setter, and every mask in executeBindings includes it, so one
            // invalidation refreshes all five views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock the setters and executeBindings use, so a bit
            // set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id here matches the id its setter passes to notifyPropertyChanged (7 share, 26
        // like, 3 ref, 2 cmt, 21 pts-to-inr). Any other id returns false, and a non-String value
        // for a known id fails at the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setShareSP((String) variable);
        } else if (26 == variableId) {
            setLikeSP((String) variable);
        } else if (3 == variableId) {
            setRefSP((String) variable);
        } else if (2 == variableId) {
            setCmtSP((String) variable);
        } else if (21 == variableId) {
            setPtsToInr((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShareSP(@Nullable String ShareSP) {
        this.mShareSP = ShareSP;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told at once, but the TextView itself only changes later, when
        // executeBindings runs for the requested rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLikeSP(@Nullable String LikeSP) {
        this.mLikeSP = LikeSP;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setRefSP(@Nullable String RefSP) {
        this.mRefSP = RefSP;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setCmtSP(@Nullable String CmtSP) {
        this.mCmtSP = CmtSP;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPtsToInr(@Nullable String PtsToInr) {
        this.mPtsToInr = PtsToInr;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step means a setter that runs during this bind
            // sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shareSP = mShareSP;
        java.lang.String likeSP = mLikeSP;
        java.lang.String refSP = mRefSP;
        java.lang.String cmtSP = mCmtSP;
        java.lang.String ptsToInr = mPtsToInr;
        android.text.Spanned androidTextHtmlFromHtmlMShareSPIntRColorShare1 = null;
        android.text.Spanned androidTextHtmlFromHtmlMLikeSPIntRColorLike1 = null;
        android.text.Spanned androidTextHtmlFromHtmlMRefSPIntRColorRef1 = null;
        android.text.Spanned androidTextHtmlFromHtmlMCmtSPIntRColorCmt1 = null;
        android.text.Spanned androidTextHtmlFromHtmlMPtsToInrIntRStringPtsToInrPtsToInr = null;

        // Example: after only setLikeSP, flags are 0x2, so 0x21 & 0x2 is 0 and the share text is
        // skipped, while 0x22 & 0x2 is nonzero and the like text is rebuilt. After invalidateAll,
        // flags are 0x20, which matches all five masks.
        if ((dirtyFlags & 0x21L) != 0) {
            androidTextHtmlFromHtmlMShareSPIntRColorShare1 = android.text.Html.fromHtml(mboundView5.getResources().getString(R.string.pts_of_1_share, shareSP));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidTextHtmlFromHtmlMLikeSPIntRColorLike1 = android.text.Html.fromHtml(mboundView1.getResources().getString(R.string.pts_of_1_like, likeSP));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidTextHtmlFromHtmlMRefSPIntRColorRef1 = android.text.Html.fromHtml(mboundView3.getResources().getString(R.string.pts_of_1_ref, refSP));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidTextHtmlFromHtmlMCmtSPIntRColorCmt1 = android.text.Html.fromHtml(mboundView2.getResources().getString(R.string.pts_of_1_cmt, cmtSP));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidTextHtmlFromHtmlMPtsToInrIntRStringPtsToInrPtsToInr = android.text.Html.fromHtml(mboundView4.getResources().getString(R.string.pts_to_inr, ptsToInr));
        }
        // Each view is written under the same mask that built its text, so a Spanned that was left
        // null in this pass is never applied.
        if ((dirtyFlags & 0x22L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidTextHtmlFromHtmlMLikeSPIntRColorLike1);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidTextHtmlFromHtmlMCmtSPIntRColorCmt1);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidTextHtmlFromHtmlMRefSPIntRColorRef1);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidTextHtmlFromHtmlMPtsToInrIntRStringPtsToInrPtsToInr);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidTextHtmlFromHtmlMShareSPIntRColorShare1);
        }
    }

    /**
     * No observable fields are registered (local field count 0), so there is never a change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
