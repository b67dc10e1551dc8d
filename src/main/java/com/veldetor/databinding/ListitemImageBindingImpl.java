/*
 * Pushes the bound image URI into the square image view of listitem_image, passing an empty string
 * when the URI is null. setImageUri or invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the instance lock and calls the image adapter
 * only when bit 0x1 or 0x2 was set. The video view and play icon get array slots but no bound
 * values.
 */
package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldetor.R;

public class ListitemImageBindingImpl extends ListitemImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // videoView and ivPlay take slots 2 and 3 of the four-slot array; slots 0 and 1 are the
        // root layout and the image view the layout binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.ivPlay, 3);
    }
    /**
     * Bit 0x1 marks a new URI and 0x2 a full invalidation; the constructor's invalidateAll
     * replaces the initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListitemImageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.veldetor.view.SquareImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (tcking.github.com.giraffeplayer2.VideoView) bindings[2]
            );
        // Clears the mapping tags on the bound views, then tags root with this binding for later
        // bind() lookups.
        this.ivImage.setTag(null);
        this.llImageview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (10 == variableId) {
            setImageUri((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUri(@Nullable java.lang.String ImageUri) {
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
        // Snapshot-and-clear under the lock keeps a concurrent setImageUri from being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUri = mImageUri;
        boolean imageUriIsNull = false;
        java.lang.String imageUriOrEmpty = null;

        // 0x8 or 0x4 record whether the URI is null. For null the adapter receives "", and for
        // "x.png" it receives "x.png".
        if ((dirtyFlags & 0x3L) != 0) {
                imageUriIsNull = (imageUri) == (null);
            if(imageUriIsNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // a missing uri is bound as an empty string
            imageUriOrEmpty = ((imageUriIsNull) ? ("") : (imageUri));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.veldetor.ui.base.BindingAdaptersKt.setImageUri(this.ivImage, imageUriOrEmpty);
        }
    }
}
