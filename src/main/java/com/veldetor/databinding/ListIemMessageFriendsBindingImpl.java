/*
 * Binds a list row to a MessageFriendsItemViewModel, keeping a profile image, a container tag and
 * two text views in step with four MutableLiveData values the view model exposes. Each source owns
 * one bit of mDirtyFlags: LiveData changes arrive through onFieldChange and set their bit,
 * setViewModel sets the view-model bit, and invalidateAll sets a bit that forces every view.
 * requestRebind schedules executeBindings, which takes and clears the bits under the object lock,
 * re-reads and re-observes only the LiveData whose masks match, then writes the values into the
 * views. The constructor runs mapBindings first so the typed views exist before the superclass
 * receives them.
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
import com.veldetor.ui.base.BindingAdaptersKt;
import com.veldetor.ui.messages.messageFriend.MessageFriendsItemViewModel;

public class ListIemMessageFriendsBindingImpl extends ListIemMessageFriendsBinding  {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives two views slots 5 and 6 in the bindings array; the constructor hands slot 6 to the
     * superclass as the FrameLayout and slot 5 as the first TextView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362679, 5);
        sViewsWithIds.put(2131362058, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListIemMessageFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6; slot 0 is the root LinearLayout kept in mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListIemMessageFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable LiveData fields, matching local ids 0 to 3 in
        // onFieldChange; the cast order must match the superclass constructor's parameter order.
        super(bindingComponent, root, 4
            , (FrameLayout) bindings[6]
            , (RoundedImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.ivProfile.setTag(null);
        // The tag is cleared here because executeBindings later reuses it to hold the pos value.
        this.llProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMutual.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x20, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask executeBindings tests (0x31, 0x32, 0x34, 0x38), so all
                // four views are rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been written by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (29 == variableId) {
            setViewModel((MessageFriendsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageFriendsItemViewModel ViewModel) {
        // The field is set before the bit so the next pass reads the new view model; 0x10 is in
        // every per-view mask, so all four LiveData are fetched and observed afresh.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id each LiveData was registered under in executeBindings; unknown
        // ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserPic((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPos((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelName((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUsername((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserPic(MutableLiveData<java.lang.String> ViewModelUserPic, int fieldId) {
        // Only fieldId 0 counts as a change; returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPos(MutableLiveData<java.lang.Integer> ViewModelPos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(MutableLiveData<java.lang.String> ViewModelUsername, int fieldId) {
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
        // Bits are read and cleared together under the lock, so a change arriving during the pass
        // sets new bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.String> viewModelUserPic = null;
        MutableLiveData<java.lang.Integer> viewModelPos = null;
        MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelGetNameViewModelUsernameGet = null;
        MessageFriendsItemViewModel viewModel = mViewModel;
        java.lang.String viewModelUserPicGet = null;
        java.lang.Integer viewModelPosGet = null;
        MutableLiveData<java.lang.String> viewModelUsername = null;

        // 0x3f covers all six flags; with none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is userPic (0x1), view model (0x10) and invalidate-all (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                    viewModelUserPic = ((viewModel != null) ? viewModel.getUserPic() : null);

                    // Observes this LiveData under local id 0, so its updates come back through
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelUserPic);


                    // read viewModel != null ? viewModel.getUserPic().getValue() : null
                    viewModelUserPicGet = ((viewModelUserPic != null) ? viewModelUserPic.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    viewModelPos = ((viewModel != null) ? viewModel.getPos() : null);

                    updateLiveDataRegistration(1, viewModelPos);


                    // read viewModel != null ? viewModel.getPos().getValue() : null
                    viewModelPosGet = ((viewModelPos != null) ? viewModelPos.getValue() : null);
            }
            // Example: if only the name LiveData changes, case 2 sets 0x4; of the four masks only
            // 0x34 matches, so only name is re-read and only tvName is rebound.
            if ((dirtyFlags & 0x34L) != 0) {

                    viewModelName = ((viewModel != null) ? viewModel.getName() : null);

                    updateLiveDataRegistration(2, viewModelName);




                    // read (viewModel != null ? viewModel.getName() : null).getValue()
                    viewModelGetNameViewModelUsernameGet = ((viewModelName != null) ? viewModelName.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    viewModelUsername = ((viewModel != null) ? viewModel.getUsername() : null);

                    updateLiveDataRegistration(3, viewModelUsername);


                    // read (viewModel != null ? viewModel.getUsername() : null).getValue()
                    viewModelGetNameViewModelUsernameGet = ((viewModelUsername != null) ? viewModelUsername.getValue() : null);
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {

            // A missing image value is passed as an empty string rather than null.
            BindingAdaptersKt.setImageUri(this.ivProfile, (((viewModelUserPicGet) == null) ? "" : viewModelUserPicGet));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // pos is stored as the container's tag and may be null when the view model or its
            // value is absent.
            this.llProfile.setTag(viewModelPosGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The LiveData itself is passed, not its current value, so the adapter receives the
            // holder.
            BindingAdaptersKt.setMutableText(this.tvMutual, viewModelUsername);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            BindingAdaptersKt.setMutableText(this.tvName, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): viewModel.userPic
            flag 1 (0x2L): viewModel.pos
            flag 2 (0x4L): viewModel.name
            flag 3 (0x8L): viewModel.username
            flag 4 (0x10L): viewModel
            flag 5 (0x20L): null
        flag mapping end*/
}
