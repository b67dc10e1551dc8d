/*
 * Binds one viewed-profile list row to a ViewedProfileItemViewModel, whose seven MutableLiveData
 * properties drive the row's image, texts, visibilities and position tags. Setting the view model,
 * or a change in any observed LiveData, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and re-reads only the affected
 * properties. It re-registers each LiveData in its numbered observer slot and writes the values
 * into the views. Bits 0x80 (whole view model) and 0x100 (full invalidation) are part of every
 * property mask, so either one refreshes everything.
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
import com.veldetor.ui.viewedProfile.ViewedProfileItemViewModel;

public class ListitemViewedProfileBindingImpl extends ListitemViewedProfileBinding {

    /**
     * No included layouts, so mapBindings has no nested layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Extra entries for mapBindings, each giving a bindings-array slot for a view id; slots 8 and
     * 9 are filled from here, and the other slots come from mapBindings' own scan.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362679, 8);
        sViewsWithIds.put(2131362058, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Scans root once into a 10-element bindings array (slots 0 to 9) and hands it to the private
     * constructor.
     */
    public ListitemViewedProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 7 as the local field count, matching the seven LiveData observer slots 0 to 6 used by
     * onFieldChange and executeBindings.
     */
    private ListitemViewedProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (FrameLayout) bindings[9]
            , (RoundedImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        // Tags are reset to null here; llProfile and three of the TextViews get the pos value as
        // their tag later, in executeBindings.
        this.ivProfile.setTag(null);
        this.llProfile.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddFriend.setTag(null);
        this.tvFriend.setTag(null);
        this.tvMutual.setTag(null);
        this.tvName.setTag(null);
        this.tvSendRequest.setTag(null);
        // Marks root as belonging to this binding.
        setRootTag(root);
        // Schedules the first full bind; mDirtyFlags becomes 0x100 here, replacing the all-ones
        // initial value.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100 rather than ORing it in. Every mask tested in executeBindings
     * contains 0x100, so the next pass reads every property and also applies the background tints
     * that run only on this bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is still set, that is, between a change and the executeBindings pass
     * that consumes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 29 is recognised, and it is routed to setViewModel; any other id leaves
     * state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setViewModel((ViewedProfileItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80, which is part of every property mask, so swapping the view model re-reads all
     * seven LiveData fields and re-registers each observer slot with what the new model returns,
     * or with null when ViewModel is null.
     */
    @Override
    public void setViewModel(@Nullable ViewedProfileItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Called for an observed LiveData. localFieldId is the slot number given to
     * updateLiveDataRegistration (0 userPic, 1 friendVisibility, 2 sendRequestVisibility, 3
     * username, 4 addFriendVisibility, 5 pos, 6 name) and selects the dirty bit to set; unknown
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserPic((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFriendVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSendRequestVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelUsername((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelAddFriendVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelPos((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper acts only when fieldId is 0, then sets its own bit, 1 shifted left by
     * its slot number, and returns true so a rebind follows; for example, slot 3 (username) sets
     * 0x8.
     */
    private boolean onChangeViewModelUserPic(MutableLiveData<String> ViewModelUserPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFriendVisibility(MutableLiveData<java.lang.Integer> ViewModelFriendVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendRequestVisibility(MutableLiveData<java.lang.Integer> ViewModelSendRequestVisibility, int fieldId) {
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
    private boolean onChangeViewModelAddFriendVisibility(MutableLiveData<java.lang.Integer> ViewModelAddFriendVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPos(MutableLiveData<java.lang.Integer> ViewModelPos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(MutableLiveData<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a change arriving during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserPic = null;
        MutableLiveData<java.lang.Integer> viewModelFriendVisibility = null;
        MutableLiveData<java.lang.String> viewModelUsername = null;
        MutableLiveData<java.lang.Integer> viewModelSendRequestVisibility = null;
        MutableLiveData<java.lang.Integer> viewModelAddFriendVisibility = null;
        ViewedProfileItemViewModel viewModel = mViewModel;
        MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.Integer viewModelPos = null;

        // 0x1ff covers bits 0 to 8; if none is set there is nothing to read, and every
        // view-writing check below fails as well.
        if ((dirtyFlags & 0x1ffL) != 0) {

        // 0x181 is userPic (0x1) plus view model (0x80) plus full invalidation (0x100); the other
        // masks follow the same pattern with their own bit, e.g. 0x1a0 for pos (0x20).
        if ((dirtyFlags & 0x181L) != 0) {

            // read ViewModel.userPic
            MutableLiveData<java.lang.String> viewModelUserPic_ = null;
            // read ViewModel.userPic.getValue()
            java.lang.String viewModelUserPicJavaLangStringGetValue = null;

            if (viewModel != null) {
                viewModelUserPic_ = viewModel.getUserPic();
            }
            // Registration runs with whatever was read, null included, so slot 0 follows the
            // current model's userPic LiveData.
            updateLiveDataRegistration(0, viewModelUserPic_);

            // A missing view model, a missing LiveData or a null value all end as an empty string;
            // for example, a null value becomes "" before setImageUri receives it.
            if (viewModelUserPic_ != null) {
                viewModelUserPicJavaLangStringGetValue = viewModelUserPic_.getValue();
            }

            // read ViewModel.userPic.getValue() == null
            boolean viewModelUserPicJavaLangObjectNull = (viewModelUserPicJavaLangStringGetValue) == (null);
            if((dirtyFlags & 0x181L) != 0) {
                if(viewModelUserPicJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read ViewModel.userPic.getValue() == null ? "" : ViewModel.userPic.getValue()
                viewModelUserPic = ((viewModelUserPicJavaLangObjectNull) ? ("") : (viewModelUserPicJavaLangStringGetValue));
        }

        if ((dirtyFlags & 0x182L) != 0) {

            if (viewModel != null) {
                // read ViewModel.friendVisibility
                viewModelFriendVisibility = viewModel.getFriendVisibility();
            }
            updateLiveDataRegistration(1, viewModelFriendVisibility);

            if (viewModelFriendVisibility != null) {
                // read ViewModel.friendVisibility.getValue()
                viewModelFriendVisibility.getValue();
            }
        }

        if ((dirtyFlags & 0x184L) != 0) {

            if (viewModel != null) {
                // read ViewModel.sendRequestVisibility
                viewModelSendRequestVisibility = viewModel.getSendRequestVisibility();
            }
            updateLiveDataRegistration(2, viewModelSendRequestVisibility);

            if (viewModelSendRequestVisibility != null) {
                // read ViewModel.sendRequestVisibility.getValue()
                viewModelSendRequestVisibility.getValue();
            }
        }

        if ((dirtyFlags & 0x188L) != 0) {

            if (viewModel != null) {
                // read ViewModel.username
                viewModelUsername = viewModel.getUsername();
            }
            updateLiveDataRegistration(3, viewModelUsername);

            if (viewModelUsername != null) {
                // read ViewModel.username.getValue()
                viewModelUsername.getValue();
            }
        }

        if ((dirtyFlags & 0x190L) != 0) {

            if (viewModel != null) {
                // read ViewModel.addFriendVisibility
                viewModelAddFriendVisibility = viewModel.getAddFriendVisibility();
            }
            updateLiveDataRegistration(4, viewModelAddFriendVisibility);

            if (viewModelAddFriendVisibility != null) {
                // read ViewModel.addFriendVisibility.getValue()
                viewModelAddFriendVisibility.getValue();
            }
        }

        // Unlike the other LiveData fields, pos is unwrapped here to an Integer, because the views
        // take its value as a tag; it stays null if the model or the LiveData is absent.
        if ((dirtyFlags & 0x1a0L) != 0) {

            // read ViewModel.pos
            MutableLiveData<java.lang.Integer> viewModelPos_ = null;

            if (viewModel != null) {
                viewModelPos_ = viewModel.getPos();
            }
            updateLiveDataRegistration(5, viewModelPos_);

            if (viewModelPos_ != null) {
                // read ViewModel.pos.getValue()
                viewModelPos = viewModelPos_.getValue();
            }
        }

        if ((dirtyFlags & 0x1c0L) != 0) {

            if (viewModel != null) {
                // read ViewModel.name
                viewModelName = viewModel.getName();
            }
            updateLiveDataRegistration(6, viewModelName);

            if (viewModelName != null) {
                // read ViewModel.name.getValue()
                viewModelName.getValue();
            }
        }
        }
        // Each view write below uses the same mask as its read above, so a view is touched only
        // when its source bit, the view-model bit or the full-invalidation bit was set.
        if ((dirtyFlags & 0x181L) != 0) {

            BindingAdaptersKt.setImageUri(this.ivProfile, viewModelUserPic);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The same Integer, possibly null, is stored as the tag on all four views.
            this.llProfile.setTag(viewModelPos);
            this.tvAddFriend.setTag(viewModelPos);
            this.tvFriend.setTag(viewModelPos);
            this.tvSendRequest.setTag(viewModelPos);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The visibility and text adapters receive the LiveData itself, not its value, and get
            // null when no view model is set.
            BindingAdaptersKt.setMutableVisibility(this.tvAddFriend, viewModelAddFriendVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            BindingAdaptersKt.setMutableVisibility(this.tvFriend, viewModelFriendVisibility);
        }
        // Only bit 0x100 reaches here, so the tint and rounded background are applied on full
        // invalidation, including construction, and not on view-model or LiveData changes, since
        // they read no variable.
        if ((dirtyFlags & 0x100L) != 0) {

            BindingAdaptersKt.setBackgroundTint(this.tvFriend, getColorFromResource(this.tvFriend, R.color.colorFriendsBg), getDrawableFromResource(this.tvFriend, R.drawable.bg_btn_radius_thirty));
            BindingAdaptersKt.setBackgroundTint(this.tvSendRequest, getColorFromResource(this.tvSendRequest, R.color.colorFriendsBg), getDrawableFromResource(this.tvSendRequest, R.drawable.bg_btn_radius_thirty));
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // tvMutual is filled from the username LiveData.
            BindingAdaptersKt.setMutableText(this.tvMutual, viewModelUsername);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            BindingAdaptersKt.setMutableText(this.tvName, viewModelName);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            BindingAdaptersKt.setMutableVisibility(this.tvSendRequest, viewModelSendRequestVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userPic
        flag 1 (0x2L): viewModel.friendVisibility
        flag 2 (0x4L): viewModel.sendRequestVisibility
        flag 3 (0x8L): viewModel.username
        flag 4 (0x10L): viewModel.addFriendVisibility
        flag 5 (0x20L): viewModel.pos
        flag 6 (0x40L): viewModel.name
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.userPic.getValue() == null is false
        flag 10 (0x400L): viewModel.userPic.getValue() == null is true
    flag mapping end*/
}
