/*
 * Fills the four view fields of the Google-login dialog from the array built by mapBindings, then
 * sets the message text once from an HTML string resource. It has no variables, so the only dirty
 * bit is 0x1, set by invalidateAll. executeBindings copies and clears that bit under the instance
 * lock and, when it was set, writes tvGoogleMsg. The constructor calls invalidateAll, so the
 * message appears on the first bind.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldetor.R;

public class DialogGoogleLoginBindingImpl extends DialogGoogleLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views with ids are listed here (slots 2 and 3); slots 0 and 1, llMain and
        // tvGoogleMsg, are found without ids and still land in the same 4-slot array.
        sViewsWithIds.put(R.id.ivGoogleDialogClose, 2);
        sViewsWithIds.put(R.id.tvGoogleLoginOk, 3);
    }
    private long mDirtyFlags = -1L;

    public DialogGoogleLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogGoogleLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, which is slots 2, 0, 3 and 1,
        // not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
        );
        this.llMain.setTag(null);
        this.tvGoogleMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets or reads.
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
        // The value is ignored, and every call returns true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no setters, this branch runs only after invalidateAll, so the text is set on the
        // first bind and again after each later invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoogleMsg, android.text.Html.fromHtml(this.tvGoogleMsg.getResources().getString(R.string.dialog_google_login)));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
