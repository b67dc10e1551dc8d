/*
 * Shows one spin-history entry as two text lines: a date and a coin amount. setSpinHistory stores
 * the entry, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock. If either bit is set, it reads coin
 * and created_at from the entry, formats the coin through the R.string.rs resource and the date
 * through AppGlobal.convertDate, and writes both texts.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldetor.R;
import com.veldetor.data.network.model.SpinHistory;
import com.veldetor.utils.AppGlobal;

public class ListitemSpinHistoryBindingImpl extends ListitemSpinHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    /**
     * All bits start set so the first pass binds; every later read and write is guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public ListitemSpinHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All three views have binding tags and none have an id entry, so indices 0, 1 and 2 are
        // the root and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListitemSpinHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.llMain.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so invalidation alone reformats both texts
                // from whatever entry is held, even a null one.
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
        // Only variable id 17 is applied; any other id returns false.
        if (17 == variableId) {
            setSpinHistory((SpinHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpinHistory(@Nullable SpinHistory SpinHistory) {
        // The field is written before taking the lock, while the dirty bit is set inside it.
        this.mSpinHistory = SpinHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the field once so both texts in this pass come from the same entry, even if the
        // setter runs meanwhile.
        SpinHistory spinHistory = mSpinHistory;
        java.lang.String spinHistoryCoin = null;
        java.lang.String spinHistoryCreated_at = null;
        java.lang.String mboundView2GetResourcesGetStringRsSpinHistoryCoinMboundView2AndroidStringRsSpinHistoryCoin = null;
        java.lang.String spinHistoryCreated_atJavaLangStringDdMMyyyyYyyyyMMDd = null;

        // Both bits share one recompute path; there is no separate branch per bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry both strings stay null, and the resource format and
                // convertDate below still run with a null argument.
                if (spinHistory != null) {
                    // read spinHistory.coin
                    spinHistoryCoin = spinHistory.getCoin();
                    // read spinHistory.created_at
                    spinHistoryCreated_at = spinHistory.getCreated_at();
                }


                // read @string/rs
                mboundView2GetResourcesGetStringRsSpinHistoryCoinMboundView2AndroidStringRsSpinHistoryCoin = mboundView2.getResources().getString(R.string.rs, spinHistoryCoin);

                // read AppGlobal.convertDate("dd-MM-yyyy", spinHistory.created_at, "yyyy/MM/dd")
                spinHistoryCreated_atJavaLangStringDdMMyyyyYyyyyMMDd = AppGlobal.convertDate("dd-MM-yyyy", spinHistoryCreated_at, "yyyy/MM/dd");
        }
        // Example: after setSpinHistory, dirtyFlags is 0x1, 0x1 & 0x3 is nonzero, and both texts
        // are set. A later pass with flags 0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, spinHistoryCreated_atJavaLangStringDdMMyyyyYyyyyMMDd);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2GetResourcesGetStringRsSpinHistoryCoinMboundView2AndroidStringRsSpinHistoryCoin);
        }
    }
}
