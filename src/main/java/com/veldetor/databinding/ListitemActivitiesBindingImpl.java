/*
 * Keeps one activities row in step with its ActivitiesItemViewModel by recording which inputs
 * changed as bits and re-reading only those on the next binding pass. setViewModel, invalidateAll
 * and the LiveData callbacks routed through onFieldChange each OR a bit into mDirtyFlags and ask
 * for a rebind. executeBindings then takes and clears the bits under the object lock, re-reads and
 * re-observes the LiveData whose bits are set, and pushes the results into the views through
 * BindingAdaptersKt helpers. All access to the bit set is synchronized on this, so a
 * read-and-clear never interleaves with a write.
 */
package com.veldetor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.veldetor.R;
import com.veldetor.ui.base.BindingAdaptersKt;
import com.veldetor.ui.notification.activities.ActivitiesItemViewModel;

public class ListitemActivitiesBindingImpl extends ListitemActivitiesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots 6 and 7 in the 8-element
        // array filled by mapBindings; slots 0 to 5 hold the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 6);
        sViewsWithIds.put(R.id.flAdPlaceHolder, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The bits follow the flag mapping comment below. The constructor's invalidateAll replaces
     * this initial value before any binding pass.
     */
    private long mDirtyFlags = -1L;

    public ListitemActivitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListitemActivitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the number of LiveData observer slots, which matches local field ids 0 to 4
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (FrameLayout) bindings[7]
            , (RoundedImageView) bindings[6]
            , (RoundedImageView) bindings[2]
            , (RoundedImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears the tags on the bound views; the tag of llActivities is later reused to hold the
        // item position.
        this.ivProfilePic.setTag(null);
        this.ivSeen.setTag(null);
        this.llActivities.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view can find it.
        setRootTag(root);
        // No input has been marked yet, so this forces the first pass to bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask in executeBindings, so one pass re-reads every
                // input. Assigning instead of OR-ing loses nothing, because this bit already
                // covers all the others.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the gap between a change callback and
            // the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the viewModel id, which tells the caller that this
     * layout has no such variable. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29: viewModel
        if (29 == variableId) {
            setViewModel((ActivitiesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ActivitiesItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every per-input mask, so a new model makes the next pass re-read all
            // five LiveData and move the observers to the new model's instances.
            mDirtyFlags |= 0x20L;
        }
        // Notifies property listeners on this binding about the viewModel id; requestRebind then
        // schedules the pass that actually updates the views.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so case N must match the
        // LiveData registered in slot N. A true result makes ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataSeen((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUserPic((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTime((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDesc((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPos((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataSeen(MutableLiveData<java.lang.Integer> ViewModelDataSeen, int fieldId) {
        // Only fieldId 0, the id a LiveData value change arrives with, marks the input dirty. Any
        // other id returns false and requests no rebind; the four handlers below follow the same
        // rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPic(MutableLiveData<java.lang.String> ViewModelUserPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(MutableLiveData<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(MutableLiveData<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPos(MutableLiveData<java.lang.Integer> ViewModelPos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a change that arrives mid-pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so a missing viewModel or LiveData flows through to the
        // adapters as null without throwing.
        java.lang.Integer ViewModelGetDataSeenGetValue = null;
        ActivitiesItemViewModel viewModel = mViewModel;
        MutableLiveData<java.lang.Integer> ViewModelDataSeen = null;
        java.lang.String ViewModelUserPicJavaLangStringEmpty = null;
        java.lang.String ViewModelUserPicGetValue = null;
        MutableLiveData<java.lang.String> ViewModelUserPic = null;
        MutableLiveData<java.lang.String> ViewModelTime = null;
        MutableLiveData<java.lang.String> ViewModelDesc = null;
        boolean ViewModelUserPicGetValueJavaLangObjectNull = false;
        java.lang.Integer ViewModelGetPosGetValue = null;
        java.lang.String ViewModelTimeGetValue = null;
        java.lang.String ViewModelDescGetValue = null;
        MutableLiveData<java.lang.Integer> ViewModelPos = null;

        // 0x7f covers bits 0 to 6. Bits 7 and 8 are set only in the local copy below and are never
        // stored in mDirtyFlags.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 means dataSeen, viewModel or a full refresh. For example, a change to time
            // alone (0x4) skips this block, so dataSeen is neither re-read nor re-observed.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dataSeen
                    ViewModelDataSeen = viewModel.getDataSeen();
                }
                // Registering on every pass moves the observer off a LiveData that belonged to an
                // earlier model, and passing null clears slot 0.
                updateLiveDataRegistration(0, ViewModelDataSeen);

                if (ViewModelDataSeen != null) {
                    // read viewModel.dataSeen.getValue()
                    ViewModelGetDataSeenGetValue = ViewModelDataSeen.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userPic
                    ViewModelUserPic = viewModel.getUserPic();
                }
                updateLiveDataRegistration(1, ViewModelUserPic);

                if (ViewModelUserPic != null) {
                    // read viewModel.userPic.getValue()
                    ViewModelUserPicGetValue = ViewModelUserPic.getValue();
                }

                // read viewModel.userPic.getValue() == null
                ViewModelUserPicGetValueJavaLangObjectNull = (ViewModelUserPicGetValue) == (null);
                // Records which branch of the null check was taken: 0x100 for a null value, 0x80
                // for a non-null one.
                dirtyFlags |= ViewModelUserPicGetValueJavaLangObjectNull ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.time
                    ViewModelTime = viewModel.getTime();
                }
                updateLiveDataRegistration(2, ViewModelTime);

                if (ViewModelTime != null) {
                    // read viewModel.time.getValue()
                    ViewModelTimeGetValue = ViewModelTime.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.desc
                    ViewModelDesc = viewModel.getDesc();
                }
                updateLiveDataRegistration(3, ViewModelDesc);

                if (ViewModelDesc != null) {
                    // read viewModel.desc.getValue()
                    ViewModelDescGetValue = ViewModelDesc.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pos
                    ViewModelPos = viewModel.getPos();
                }
                updateLiveDataRegistration(4, ViewModelPos);

                if (ViewModelPos != null) {
                    // read viewModel.pos.getValue()
                    ViewModelGetPosGetValue = ViewModelPos.getValue();
                }
            }
        }
        // Turns a missing picture into an empty string. When the userPic value is null, or there
        // is no model at all, bit 0x100 is set and the adapter receives "".
        if ((dirtyFlags & 0x62L) != 0) {

                // read (viewModel.userPic.getValue()) ?: ("")
                ViewModelUserPicJavaLangStringEmpty = ViewModelUserPicGetValueJavaLangObjectNull ? ("") : (ViewModelUserPicGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            BindingAdaptersKt.setImageUri(this.ivProfilePic, ViewModelUserPicJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // This adapter and the two text adapters below receive the LiveData object itself
            // rather than its value, and they receive null when there is no model.
            BindingAdaptersKt.setMutableVisibility(this.ivSeen, ViewModelDataSeen);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The tag holds the position as an Integer, or null when pos or its value is missing.
            // It changes only under bit 0x10, 0x20 or 0x40.
            this.llActivities.setTag(ViewModelGetPosGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            BindingAdaptersKt.setMutableText(this.tvDesc, ViewModelDesc);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            BindingAdaptersKt.setMutableText(this.tvTime, ViewModelTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.dataSeen
        flag 1 (0x2L): viewModel.userPic
        flag 2 (0x4L): viewModel.time
        flag 3 (0x8L): viewModel.desc
        flag 4 (0x10L): viewModel.pos
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.userPic.getValue() != null
        flag 8 (0x100L): viewModel.userPic.getValue() == null
    flag mapping end*/
}
