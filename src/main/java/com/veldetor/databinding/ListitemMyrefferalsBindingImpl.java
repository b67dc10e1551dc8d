/*
 * Concrete referrals row binding that shows a view model's picture, position, name and username,
 * each held in a MutableLiveData. Each rebind registers the current LiveData objects under local
 * ids 0 to 3. When one of them changes, onFieldChange sets the matching dirty bit, and
 * executeBindings then refreshes only the views that depend on it. Replacing the view model or
 * invalidating sets bits that make every section run again and re-register against the new
 * LiveData; all flag changes take the object's lock.
 */
package com.veldetor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldetor.R;
import com.veldetor.ui.wallet.myrefferals.MyRefferalsItemViewModel;

public class ListitemMyrefferalsBindingImpl extends ListitemMyrefferalsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the ad placeholder is mapped by id, to slot 6; the constructor also reads slots 0
        // to 5.
        sViewsWithIds.put(R.id.flAdPlaceHolder, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ListitemMyrefferalsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, are filled before the private constructor casts them to the
        // row's views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListitemMyrefferalsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the number of LiveData fields this binding observes, matching local ids 0 to 3
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.ivProfile.setTag(null);
        this.llProfile.setTag(null);
        // The root and the inner layout have no public field in the parent; mboundView1 is kept
        // because it receives the white background.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, and every section mask in executeBindings
                // includes 0x20, so all sections run.
                mDirtyFlags = 0x20L;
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
        if (29 == variableId) {
            // An object of another type throws ClassCastException; null is allowed and clears the
            // model.
            setViewModel((MyRefferalsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyRefferalsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of each LiveData section mask, so a new model causes all four
            // LiveData fields to be read and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration; each case casts to the
        // LiveData type registered under that id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserPic((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPos((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelName((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelUsername((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserPic(MutableLiveData<String> ViewModelUserPic, int fieldId) {
        // Only fieldId 0 is handled; returning true tells the library to schedule a rebind for bit
        // 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPos(MutableLiveData<Integer> ViewModelPos, int fieldId) {
        // Same rule as for the picture, using bit 0x2 for the position.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(MutableLiveData<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(MutableLiveData<String> ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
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
        // Locals start as null, so a missing view model or LiveData reaches the view updates as
        // null, or as an empty string for the picture.
        java.lang.Integer viewModelPosGetValue = null;
        java.lang.String viewModelUserPicText = null;
        com.veldetor.ui.wallet.myrefferals.MyRefferalsItemViewModel viewModel = mViewModel;
        java.lang.String viewModelUserPicGetValue = null;
        MutableLiveData<java.lang.String> viewModelName = null;
        MutableLiveData<java.lang.Integer> viewModelPos = null;
        MutableLiveData<java.lang.String> viewModelUsername = null;
        MutableLiveData<java.lang.String> viewModelUserPic = null;
        boolean viewModelUserPicIsNull = false;

        // Skips all reads when no observed bit is set, so a pass with flags 0 changes nothing.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.userPic
                    viewModelUserPic = viewModel.getUserPic();
                }
                // Registering after each read keeps the observer on the current LiveData: a new
                // model's LiveData replaces the old one at id 0, and null leaves nothing
                // registered.
                updateLiveDataRegistration(0, viewModelUserPic);

                if (viewModelUserPic != null) {
                    viewModelUserPicGetValue = viewModelUserPic.getValue();
                }
                viewModelUserPicIsNull = viewModelUserPicGetValue == null;
                if (viewModelUserPicIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // a missing picture is shown as an empty uri
                viewModelUserPicText = viewModelUserPicIsNull ? "" : viewModelUserPicGetValue;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.pos
                    viewModelPos = viewModel.getPos();
                }
                // The position is kept boxed, so an unset value or a missing model puts null in
                // the tag rather than 0.
                updateLiveDataRegistration(1, viewModelPos);

                if (viewModelPos != null) {
                    // read ViewModel.pos.value
                    viewModelPosGetValue = viewModelPos.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.name
                    viewModelName = viewModel.getName();
                }
                // Name and username are registered here but not read; the LiveData objects
                // themselves, possibly null, are passed to setMutableText.
                updateLiveDataRegistration(2, viewModelName);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.username
                    viewModelUsername = viewModel.getUsername();
                }
                updateLiveDataRegistration(3, viewModelUsername);
            }
        }

        // Example: a new picture value sets 0x1, and 0x1 & 0x31 is nonzero while 0x1 & 0x32 is
        // zero, so only ivProfile is refreshed.
        if ((dirtyFlags & 0x31L) != 0) {
                com.veldetor.ui.base.BindingAdaptersKt.setImageUri(this.ivProfile, viewModelUserPicText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                this.llProfile.setTag(viewModelPosGetValue);
        }
        // Runs only on a full rebind, because 0x10 & 0x20 is zero; the white background does not
        // depend on the model, so setViewModel alone does not reapply it.
        if ((dirtyFlags & 0x20L) != 0) {
                ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(getColorFromResource(mboundView1, R.color.colorWhite)));
        }
        if ((dirtyFlags & 0x34L) != 0) {
                com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvName, viewModelName);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvUserName, viewModelUsername);
        }
    }
    /* dirty bits:
        0x1: ViewModel.userPic
        0x2: ViewModel.pos
        0x4: ViewModel.name
        0x8: ViewModel.username
        0x10: viewModel
        0x20: full rebind
        0x40: userPic value present
        0x80: userPic value null
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
