/*
 * Binds one row of a following list to a FollowingItemViewModel. The binding reads seven LiveData
 * fields from the view model and observes them, and it sets text, visibility, image and tags on
 * the row's views. Each LiveData slot, the view model itself and a full invalidation own one bit
 * in mDirtyFlags. onFieldChange and setViewModel set those bits and ask for a rebind, and
 * executeBindings later takes the bits and refreshes only the views whose masks match. Static
 * backgrounds and tints are applied only when every bit is invalidated, which happens first from
 * the constructor.
 */
package com.veldetor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldetor.R;
import com.veldetor.ui.friends.following.FollowingItemViewModel;

public class ListitemFollowingBindingImpl extends ListitemFollowingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // fl_ad_place_holder has an id but no expression, so it is found by id and put in slot 9,
        // after the tagged views in slots 0 to 8.
        sViewsWithIds.put(R.id.fl_ad_place_holder, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListitemFollowingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 10-slot array with the views found by
        // tag or by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListitemFollowingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed LiveData slots, local field ids 0 to 6, that onFieldChange
        // switches on.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find each view, which frees the tag slot for
        // the pos value written in executeBindings.
        this.ivProfile.setTag(null);
        this.llMessage.setTag(null);
        this.llProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFollow.setTag(null);
        this.tvFollowing.setTag(null);
        this.tvName.setTag(null);
        this.tvRequested.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on the same view can
        // find it.
        setRootTag(root);
        // Queues the first full bind, which must run before any LiveData is observed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every update block in executeBindings includes 0x100 in
                // its mask, so this single bit rebinds all views, and it also drops the all-ones
                // starting value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts to check, so any dirty bit at all means a bind is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 29 is the same id that setViewModel notifies. Other ids return false so the caller
        // knows the variable was not taken here.
        if (29 == variableId) {
            setViewModel((FollowingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FollowingItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 marks a view model swap. It appears in every block mask, so all seven
            // LiveData reads and registrations are redone against the new object.
            mDirtyFlags |= 0x80L;
        }
        // Notifies property listeners on this binding that the view-model property changed, before
        // the rebind is queued.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration, so slot 5 (name)
        // maps to bit 0x20. A false return means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFollowVisibility((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUserPic((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelUsername((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelFollowingVisibility((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelPos((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelName((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelRequestedVisibility((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFollowVisibility(MutableLiveData<Integer> ViewModelFollowVisibility, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. This slot sets bit 0x1, which only
        // the followVisibility block and the tvFollow visibility update test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPic(MutableLiveData<String> ViewModelUserPic, int fieldId) {
        // Sets 0x2, so only the picture read and ivProfile are rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(MutableLiveData<String> ViewModelUsername, int fieldId) {
        // Sets 0x4, which drives only tvUserName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowingVisibility(MutableLiveData<Integer> ViewModelFollowingVisibility, int fieldId) {
        // Sets 0x8, which drives only tvFollowing visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPos(MutableLiveData<Integer> ViewModelPos, int fieldId) {
        // Sets 0x10, which retags the four position-tagged views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(MutableLiveData<String> ViewModelName, int fieldId) {
        // Sets 0x20. For example, a name change gives dirtyFlags 0x20, and only the 0x1a0 checks
        // match, so only tvName is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestedVisibility(MutableLiveData<Integer> ViewModelRequestedVisibility, int fieldId) {
        // Sets 0x40, which drives only tvRequested visibility.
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
        // The flags are copied and cleared together under the lock, so a change that arrives while
        // binding sets fresh bits and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelFollowVisibilityGetValue = null;
        // The view model is read once, so a concurrent setViewModel cannot mix two objects within
        // one pass.
        com.veldetor.ui.friends.following.FollowingItemViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelFollowVisibility = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelPos = null;
        java.lang.String viewModelNameGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelUsernameGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelUserPic = null;
        java.lang.Integer viewModelRequestedVisibilityGetValue = null;
        java.lang.String viewModelUserPicGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelFollowingVisibility = null;
        boolean viewModelUserPicGetValueIsNull = false;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelRequestedVisibility = null;
        java.lang.Integer viewModelFollowingVisibilityGetValue = null;
        java.lang.Integer viewModelPosGetValue = null;

        // 0x1ff covers bits 0x1 through 0x100, meaning any LiveData slot, the view model, or a
        // full invalidation.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is this slot's bit 0x1 plus the view-model and invalidate bits. Each block
            // below follows the same pattern with its own bit.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followVisibility
                        viewModelFollowVisibility = viewModel.getFollowVisibility();
                    }
                    // Moves the observer in slot 0 to the current LiveData. With a null view model
                    // it passes null, which drops the old registration.
                    updateLiveDataRegistration(0, viewModelFollowVisibility);


                    if (viewModelFollowVisibility != null) {
                        // read viewModel.followVisibility.getValue()
                        viewModelFollowVisibilityGetValue = viewModelFollowVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPic
                        viewModelUserPic = viewModel.getUserPic();
                    }
                    updateLiveDataRegistration(1, viewModelUserPic);


                    if (viewModelUserPic != null) {
                        // read viewModel.userPic.getValue()
                        viewModelUserPicGetValue = viewModelUserPic.getValue();
                    }


                    // read viewModel.userPic.getValue() == null
                    viewModelUserPicGetValueIsNull = viewModelUserPicGetValue == null;
                // Only the local copy is marked: 0x400 when the picture value is null and 0x200
                // otherwise.
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelUserPicGetValueIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x184 is the username bit 0x4 plus the view-model and invalidate bits.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.getUsername();
                    }
                    updateLiveDataRegistration(2, viewModelUsername);


                    if (viewModelUsername != null) {
                        // read viewModel.username.getValue()
                        viewModelUsernameGetValue = viewModelUsername.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followingVisibility
                        viewModelFollowingVisibility = viewModel.getFollowingVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelFollowingVisibility);


                    if (viewModelFollowingVisibility != null) {
                        // read viewModel.followingVisibility.getValue()
                        viewModelFollowingVisibilityGetValue = viewModelFollowingVisibility.getValue();
                    }
            }
            // The pos value feeds only view tags, so this block has no text or visibility use.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pos
                        viewModelPos = viewModel.getPos();
                    }
                    updateLiveDataRegistration(4, viewModelPos);


                    if (viewModelPos != null) {
                        // read viewModel.pos.getValue()
                        viewModelPosGetValue = viewModelPos.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(5, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestedVisibility
                        viewModelRequestedVisibility = viewModel.getRequestedVisibility();
                    }
                    updateLiveDataRegistration(6, viewModelRequestedVisibility);


                    if (viewModelRequestedVisibility != null) {
                        // read viewModel.requestedVisibility.getValue()
                        viewModelRequestedVisibilityGetValue = viewModelRequestedVisibility.getValue();
                    }
            }
        }
        // Runs under the same 0x182 mask as the read, so the null check always reflects the value
        // that was just read.
        if ((dirtyFlags & 0x182L) != 0) {

            // a missing picture binds as an empty uri
            if(viewModelUserPicGetValueIsNull) {
                    viewModelUserPicGetValue = "";
            }
        }

        if ((dirtyFlags & 0x182L) != 0) {

            // Receives the picture string, which is an empty string in place of null.
            com.veldetor.ui.base.BindingAdaptersKt.setImageUri(this.ivProfile, viewModelUserPicGetValue);
        }
        // Runs only for bit 0x100. These resource-based backgrounds do not depend on the view
        // model, so a view model swap (0x80) skips them.
        if ((dirtyFlags & 0x100L) != 0) {

            // The white color resource becomes a ColorDrawable background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.llMessage, android.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(llMessage, R.color.colorWhite)));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFollow, getDrawableFromResource(tvFollow, R.drawable.bg_friends_gradient));
            // tvFollowing and tvRequested get the same drawable and tint color, so they look the
            // same when shown.
            com.veldetor.ui.base.BindingAdaptersKt.setBackgroundTint(this.tvFollowing, getColorFromResource(tvFollowing, R.color.colorFriendsBg), getDrawableFromResource(tvFollowing, R.drawable.bg_btn_radius_thirty));
            com.veldetor.ui.base.BindingAdaptersKt.setBackgroundTint(this.tvRequested, getColorFromResource(tvRequested, R.color.colorFriendsBg), getDrawableFromResource(tvRequested, R.drawable.bg_btn_radius_thirty));
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The same pos value goes on all four views. It is null when there is no view model,
            // no pos LiveData or no value.
            this.llProfile.setTag(viewModelPosGetValue);
            this.tvFollow.setTag(viewModelPosGetValue);
            this.tvFollowing.setTag(viewModelPosGetValue);
            this.tvRequested.setTag(viewModelPosGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The LiveData object is passed instead of its read value, so the adapter gets the
            // container itself and may receive null.
            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.tvFollow, viewModelFollowVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.tvFollowing, viewModelFollowingVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // tvName is given the name LiveData instead of the string read above.
            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvName, viewModelName);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.tvRequested, viewModelRequestedVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvUserName, viewModelUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
