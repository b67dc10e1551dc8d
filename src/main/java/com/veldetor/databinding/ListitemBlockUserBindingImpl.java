/*
 * Binds a BlockItemViewModel to the blocked-user row by observing four of its MutableLiveData
 * fields (userPic, pos, name, username) in local slots 0 to 3. A change to one of them sets bits
 * 0x1, 0x2, 0x4 or 0x8; setViewModel sets 0x10, and invalidateAll sets 0x20. executeBindings then
 * refreshes only the affected views. For each affected field it re-reads the model getter,
 * re-registers the LiveData in its slot, and reads the current value. The avatar, tags and two
 * text views are driven this way.
 */
package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldetor.R;
import com.veldetor.ui.base.BindingAdaptersKt;

public class ListitemBlockUserBindingImpl extends ListitemBlockUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tvDesc (slot 6) and flAdPlaceHolder (slot 7) are located by id; executeBindings writes to
     * neither.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDesc, 6);
        sViewsWithIds.put(R.id.flAdPlaceHolder, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListitemBlockUserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListitemBlockUserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching cases 0 to 3 in onFieldChange and
        // the indexes given to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the markers left in the tags by mapBindings; llProfile and tvUnBlock later get
        // the pos value as their tag.
        this.ivProfile.setTag(null);
        this.llProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvUnBlock.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x31, 0x32, 0x34, 0x38), so all
                // four fields are re-read and re-registered.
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
        // 29 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false.
        if (29 == variableId) {
            setViewModel((com.veldetor.ui.block.BlockItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldetor.ui.block.BlockItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every mask, so swapping the model moves all four LiveData
            // registrations to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; a true result tells the
        // base class the binding now has pending work.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserPic((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPos((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelName((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUsername((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserPic(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelUserPic, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the avatar dirty; other ids
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPos(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPos, int fieldId) {
        // Same pattern for pos, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelUsername, int fieldId) {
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
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelUserPic = null;
        java.lang.String viewModelUserPicValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelPos = null;
        java.lang.Integer viewModelPosValue = null;
        boolean viewModelUserPicValueNull = false;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;
        java.lang.String viewModelUsernameValue = null;
        com.veldetor.ui.block.BlockItemViewModel viewModel = mViewModel;
        java.lang.String viewModelUserPicValueOrEmpty = null;

        // 0x3f covers all six bits, so this block is skipped only when nothing is pending.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means the userPic value changed, the model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPic
                        viewModelUserPic = viewModel.getUserPic();
                    }
                    // Points slot 0 at the current LiveData, possibly null, so later value changes
                    // come back through onFieldChange case 0 with bit 0x1.
                    updateLiveDataRegistration(0, viewModelUserPic);


                    if (viewModelUserPic != null) {
                        // read viewModel.userPic.getValue()
                        viewModelUserPicValue = viewModelUserPic.getValue();
                    }


                    // read viewModel.userPic.getValue() == null
                    viewModelUserPicValueNull = (viewModelUserPicValue) == (null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelUserPicValueNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x32 is the pos change bit combined with the model and invalidate bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pos
                        viewModelPos = viewModel.getPos();
                    }
                    updateLiveDataRegistration(1, viewModelPos);


                    if (viewModelPos != null) {
                        // read viewModel.pos.getValue()
                        viewModelPosValue = viewModelPos.getValue();
                    }
            }
            // 0x34 covers a name change, a model swap or a full invalidation.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameValue = viewModelName.getValue();
                    }
            }
            // 0x38 covers a username change, a model swap or a full invalidation.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.getUsername();
                    }
                    updateLiveDataRegistration(3, viewModelUsername);


                    if (viewModelUsername != null) {
                        // read viewModel.username.getValue()
                        viewModelUsernameValue = viewModelUsername.getValue();
                    }
            }
        }

        // A missing model, LiveData or value all end up as an empty string passed to setImageUri.
        if ((dirtyFlags & 0x31L) != 0) {

                // read viewModel.userPic.getValue() == null ? "" : viewModel.userPic.getValue()
                viewModelUserPicValueOrEmpty = ((viewModelUserPicValueNull) ? ("") : (viewModelUserPicValue));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdaptersKt.setImageUri(this.ivProfile, viewModelUserPicValueOrEmpty);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Both views get the same position value, a possibly null Integer, as their tag.
            this.llProfile.setTag(viewModelPosValue);
            this.tvUnBlock.setTag(viewModelPosValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // setMutableText receives the LiveData object itself, not the value read from it
            // above.
            BindingAdaptersKt.setMutableText(this.tvName, viewModelName);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            BindingAdaptersKt.setMutableText(this.tvUsername, viewModelUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
