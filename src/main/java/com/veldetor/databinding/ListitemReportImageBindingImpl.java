/*
 * Binds one optional image URI string to the square image view of a list item whose root is a
 * RelativeLayout. setImageUri stores the string, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the flags under the
 * lock. When either bit is set, it passes the URI to BindingAdaptersKt.setImageUri, with null
 * turned into an empty string.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.veldetor.ui.base.BindingAdaptersKt;
import com.veldetor.view.SquareImageView;

public class ListitemReportImageBindingImpl extends ListitemReportImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set so the first pass binds everything; the setters and
     * executeBindings read and write it only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public ListitemReportImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for two views, at index 0 for the root and index 1 for the image. There
        // is no id map, so both are found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListitemReportImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SquareImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // Clears the lookup tags once both views are held in fields.
        this.ivImage.setTag(null);
        this.llImageview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 differs from the URI bit 0x1 but lies inside the 0x3 mask used by
                // executeBindings, so a full invalidation rebinds the image even if no URI was
                // ever set.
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
        // Only variable id 10 is handled; any other id leaves the binding unchanged and returns
        // false so the caller can tell it was not applied.
        if (10 == variableId) {
            setImageUri((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUri(@Nullable String ImageUri) {
        this.mImageUri = ImageUri;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
        java.lang.String imageUriJavaLangStringEmpty = null;
        java.lang.String imageUri = mImageUri;

        boolean imageUriJavaLangStringEmptyJavaLangObjectNull = false;

        imageUriJavaLangStringEmptyJavaLangObjectNull = (imageUri) == (null);
        // The mask 0x3 covers both the setter bit and the invalidation bit, so either kind of
        // change leads to the adapter call below.
        if((dirtyFlags & 0x3L) != 0) {
            if(imageUriJavaLangStringEmptyJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // a null uri is bound as an empty string
            imageUriJavaLangStringEmpty = ((imageUriJavaLangStringEmptyJavaLangObjectNull) ? ("") : (imageUri));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after the constructor with no URI set, dirtyFlags is 0x2, 0x2 & 0x3 is
            // nonzero, and the adapter receives "" rather than null.
            BindingAdaptersKt.setImageUri(this.ivImage, imageUriJavaLangStringEmpty);
        }
    }
}
