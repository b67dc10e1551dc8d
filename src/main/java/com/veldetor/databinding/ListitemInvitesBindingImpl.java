/*
 * Binds an InvitesItemViewModel to an invite row. Six LiveData fields of the model drive the
 * profile image's visibility, the name, the phone number, the profile-picture text and its
 * visibility, and a position tag on tvInvite. Each source owns a bit in mDirtyFlags: setViewModel
 * sets 0x40, a LiveData change reported through onFieldChange sets that field's bit, and
 * invalidateAll sets 0x80. executeBindings takes and clears the flags, re-fetches and re-registers
 * only the LiveData whose masks match, then pushes them to views through BindingAdaptersKt.
 * Registration means a later LiveData change marks its bit and schedules another pass.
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
import com.veldetor.ui.invites.InvitesItemViewModel;

public class ListitemInvitesBindingImpl extends ListitemInvitesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no expression take slots 6 to 8. Slots 0 to 5 hold the tagged views
        // that have bindings.
        sViewsWithIds.put(R.id.llMessage, 6);
        sViewsWithIds.put(R.id.tvSent, 7);
        sViewsWithIds.put(R.id.flAdPlaceHolder, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows the model's name. It has no id, so this field is the only reference to it.
     */
    @NonNull
    private final TextView mboundView3;

    public ListitemInvitesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indexes 0 to 5 for tagged views and 6 to 8 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListitemInvitesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData slots, matching the localFieldId cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (FrameLayout) bindings[8]
            , (RoundedImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        // Clears the tags used to find each bound view. tvInvite's tag is written again in
        // executeBindings to hold the position.
        this.ivProfile.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvInvite.setTag(null);
        this.tvNumber.setTag(null);
        this.tvProfilePic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask executeBindings tests (0xc1, 0xc2, 0xc4, 0xc8, 0xd0,
                // 0xe0), so this one bit makes the next pass refresh every view.
                mDirtyFlags = 0x80L;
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
        // 29 is the id for viewModel, the same value setViewModel passes to notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (29 == variableId) {
            setViewModel((InvitesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InvitesItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is also part of every field mask, so a new model forces each LiveData to be
            // fetched from it and re-registered on the next pass.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that viewModel changed, then schedules executeBindings.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Slots 0
        // to 5 map to dirty bits 0x1 through 0x20 in that order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserTextVisibitlity((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMobileNo((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserPicVisibitlity((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPos((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelName((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelUserPicText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserTextVisibitlity(MutableLiveData<Integer> ViewModelUserTextVisibitlity, int fieldId) {
        // Only fieldId 0 marks the row dirty. Returning true lets the base class schedule a
        // rebind, and false leaves the change ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileNo(MutableLiveData<String> ViewModelMobileNo, int fieldId) {
        // Same rule as above; a mobileNo change sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPicVisibitlity(MutableLiveData<Integer> ViewModelUserPicVisibitlity, int fieldId) {
        // Same rule; a userPicVisibitlity change sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPos(MutableLiveData<Integer> ViewModelPos, int fieldId) {
        // Same rule; a pos change sets bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(MutableLiveData<String> ViewModelName, int fieldId) {
        // Same rule; a name change sets bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPicText(MutableLiveData<String> ViewModelUserPicText, int fieldId) {
        // Same rule; a userPicText change sets bit 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // Copying and clearing under the lock means changes arriving during this pass set
            // fresh bits for a following pass.
            mDirtyFlags = 0;
        }
        MutableLiveData<Integer> viewModelUserTextVisibitlity = null;
        Integer viewModelUserTextVisibitlityGet = null;
        MutableLiveData<Integer> viewModelPos = null;
        Integer viewModelPosGet = null;
        MutableLiveData<String> viewModelUserPicText = null;
        String viewModelUserPicTextGet = null;
        MutableLiveData<Integer> viewModelUserPicVisibitlity = null;
        Integer viewModelUserPicVisibitlityGet = null;
        MutableLiveData<String> viewModelName = null;
        String viewModelNameGet = null;
        InvitesItemViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelMobileNo = null;
        String viewModelMobileNoGet = null;

        // 0xff covers all eight bits. Each block below needs its own bit or 0x40/0x80 to be set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Worked case: after only mobileNo changes, dirtyFlags is 0x2, so only the 0xc2 block
            // runs here and only tvNumber is updated below. After setViewModel, 0x40 matches every
            // mask and all six fields are fetched.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userTextVisibitlity
                        viewModelUserTextVisibitlity = viewModel.getUserTextVisibitlity();
                    }
                    // Points slot 0 at the current model's LiveData, so a previous model's field
                    // is no longer observed. A null value leaves the slot unobserved.
                    updateLiveDataRegistration(0, viewModelUserTextVisibitlity);


                    if (viewModelUserTextVisibitlity != null) {
                        // read viewModel.userTextVisibitlity.getValue()
                        viewModelUserTextVisibitlityGet = viewModelUserTextVisibitlity.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileNo
                        viewModelMobileNo = viewModel.getMobileNo();
                    }
                    // Slot 1 follows mobileNo the same way.
                    updateLiveDataRegistration(1, viewModelMobileNo);


                    if (viewModelMobileNo != null) {
                        // read viewModel.mobileNo.getValue()
                        viewModelMobileNoGet = viewModelMobileNo.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPicVisibitlity
                        viewModelUserPicVisibitlity = viewModel.getUserPicVisibitlity();
                    }
                    // Slot 2 follows userPicVisibitlity.
                    updateLiveDataRegistration(2, viewModelUserPicVisibitlity);


                    if (viewModelUserPicVisibitlity != null) {
                        // read viewModel.userPicVisibitlity.getValue()
                        viewModelUserPicVisibitlityGet = viewModelUserPicVisibitlity.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pos
                        viewModelPos = viewModel.getPos();
                    }
                    // Slot 3 follows pos.
                    updateLiveDataRegistration(3, viewModelPos);


                    // The unwrapped position is null when the model, its pos LiveData, or that
                    // LiveData's value is null.
                    if (viewModelPos != null) {
                        // read viewModel.pos.getValue()
                        viewModelPosGet = viewModelPos.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Slot 4 follows name.
                    updateLiveDataRegistration(4, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGet = viewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPicText
                        viewModelUserPicText = viewModel.getUserPicText();
                    }
                    // Slot 5 follows userPicText.
                    updateLiveDataRegistration(5, viewModelUserPicText);


                    if (viewModelUserPicText != null) {
                        // read viewModel.userPicText.getValue()
                        viewModelUserPicTextGet = viewModelUserPicText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // These adapters receive the LiveData itself, possibly null, rather than its value.
            BindingAdaptersKt.setMutableVisibility(this.ivProfile, viewModelUserPicVisibitlity);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The name goes to the id-less TextView held in mboundView3.
            BindingAdaptersKt.setMutableText(this.mboundView3, viewModelName);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Stores the unwrapped position as tvInvite's tag, or null as traced above.
            this.tvInvite.setTag(viewModelPosGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            BindingAdaptersKt.setMutableText(this.tvNumber, viewModelMobileNo);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // tvProfilePic takes its text under mask 0xe0 and, below, its visibility under 0xc1,
            // so each updates only when its own bit or the model/all bits are set.
            BindingAdaptersKt.setMutableText(this.tvProfilePic, viewModelUserPicText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            BindingAdaptersKt.setMutableVisibility(this.tvProfilePic, viewModelUserTextVisibitlity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userTextVisibitlity
        flag 1 (0x2L): viewModel.mobileNo
        flag 2 (0x4L): viewModel.userPicVisibitlity
        flag 3 (0x8L): viewModel.pos
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel.userPicText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
