/*
 * Pushes an ApplicationModel's image, title and description into one ImageView and two TextViews
 * of the application-detail layout. setApplicationModel, or setVariable with BR.applicationModel,
 * stores the model, sets dirty bit 0 and requests a rebind; invalidateAll sets bit 1.
 * executeBindings takes and clears the flags under the lock. If either bit is set, it reads the
 * model once and applies all three values, putting an empty string in place of a null image.
 */
package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldetor.BR;
import com.veldetor.R;

public class ActivityApplicationDetailBindingImpl extends ActivityApplicationDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids map to slots 4 to 6; slots 1 to 3 hold the untagged image view and two text views
        // that carry expressions, and slot 0 is the root.
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.rvTask, 5);
        sViewsWithIds.put(R.id.fl_adplaceholder, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityApplicationDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total slot count, one past the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityApplicationDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            );
        // Tags are cleared on each view with expressions; the root's is cleared through dialog,
        // since dialog is slot 0.
        this.dialog.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, which still passes the 0x3 mask in executeBindings and
                // reapplies every value.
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
        switch(variableId) {
            // A value of the wrong type fails this cast with ClassCastException; any other id
            // returns false, telling the caller this layout lacks that variable.
            case BR.applicationModel :
                setApplicationModel((com.veldetor.data.network.model.ApplicationModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApplicationModel(@Nullable com.veldetor.data.network.model.ApplicationModel applicationModel) {
        this.mApplicationModel = applicationModel;
        synchronized(this) {
            // OR-ing keeps a pending invalidateAll bit, and the lock keeps the write from racing
            // executeBindings' swap of the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's applicationModel property before queuing the
        // rebind.
        notifyPropertyChanged(BR.applicationModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String applicationModelTitle = null;
        java.lang.String applicationModelImage = null;
        java.lang.String applicationModelDescription = null;
        // Reads the field once into a local, so all three values come from the same model even if
        // the setter runs during the pass.
        com.veldetor.data.network.model.ApplicationModel applicationModel = mApplicationModel;
        java.lang.String applicationModelImageVal = null;
        boolean applicationModelImageJavaLangStringNull1 = false;

        // Mask 0x3 covers bit 0 (model set) and bit 1 (invalidateAll); either one refreshes all
        // three views together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three values stay null, so the image gets an empty string
                // and both texts are set to null.
                if (applicationModel != null) {
                    // read applicationModel.title
                    applicationModelTitle = applicationModel.getTitle();
                    // read applicationModel.image
                    applicationModelImage = applicationModel.getImage();
                    // read applicationModel.description
                    applicationModelDescription = applicationModel.getDescription();
                }


                // read applicationModel.image == null
                applicationModelImageJavaLangStringNull1 = (applicationModelImage) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(applicationModelImageJavaLangStringNull1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read applicationModel.image == null ? "" : applicationModel.image
                applicationModelImageVal = ((applicationModelImageJavaLangStringNull1) ? ("") : (applicationModelImage));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the project's setImageUri adapter for the image; the setText calls accept null
            // for a missing title or description.
            com.veldetor.ui.base.BindingAdaptersKt.setImageUri(this.mboundView1, applicationModelImageVal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, applicationModelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, applicationModelDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): applicationModel
        flag 1 (0x2L): null
        flag 2 (0x4L): applicationModel.image != null
        flag 3 (0x8L): applicationModel.image == null
    flag mapping end*/
}
