/*
 * Binds one friends-list row to a FriendsItemViewModel, whose eight LiveData fields are watched
 * under local field ids 0–7. A change to any of them, to the view model itself, or a full
 * invalidation sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits, re-reads and re-registers only the LiveData whose bit matches, and pushes the
 * values into the views through the app's binding adapters. Bit 0x100 (view model) and bit 0x200
 * (constants) are part of every per-field mask, so either one refreshes everything. The row
 * position is stored as the tag on the clickable views.
 */
package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldetor.BR;
import com.veldetor.R;

public class ListitemFriendsBindingImpl extends ListitemFriendsBinding {

    /**
     * No included layouts are used by this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * so mapBindings can still place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvViewProfile goes to slot 8 and bottom_section to slot 9, which is why the constructor
        // casts bindings[8] to a TextView and bindings[9] to a FrameLayout.
        sViewsWithIds.put(R.id.tvViewProfile, 8);
        sViewsWithIds.put(R.id.bottom_section, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListitemFriendsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 slots from the view tree: slot 0 is the root
        // LinearLayout, and slots 8–9 come from sViewsWithIds. The private constructor then reads
        // views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListitemFriendsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields, matching ids 0–7 in onFieldChange. The view
        // arguments must stay in the base constructor's parameter order, or each field gets the
        // wrong view or a ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the layout tags leaves each view's tag empty until executeBindings stores the
        // position in llProfile, tvAddFriend, tvFriend and tvSendRequest.
        this.ivProfile.setTag(null);
        this.llProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddFriend.setTag(null);
        this.tvFriend.setTag(null);
        this.tvMutual.setTag(null);
        this.tvName.setTag(null);
        this.tvSendRequest.setTag(null);
        setRootTag(root);
        // The first pass runs with only the constant bit set, so the background tints are applied
        // even before any view model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags rather than ORing them. Only bit 0x200 remains, but every mask
        // tested in executeBindings (0x3ff, 0x301 through 0x380) contains 0x200, so every branch
        // still runs.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit means executeBindings still has work. The lock is the same one every
        // writer of mDirtyFlags takes.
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
        // Only id 29 is accepted, and a value of any other type throws ClassCastException. Any
        // other id changes nothing and returns false, so the caller can tell the variable was not
        // consumed.
        if (29 == variableId) {
            setViewModel((com.veldetor.ui.friends.FriendsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldetor.ui.friends.FriendsItemViewModel ViewModel) {
        // Setting the view model, even to null, sets bit 0x100. Every per-field mask includes that
        // bit, so all eight LiveData are re-read and re-registered on the next pass. With null,
        // each field is registered as null and userPicUri becomes "".
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Reports the change under the same id 29 that setVariable accepts.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0
        // userPic, 1 friendVisibility, 2 sendRequestVisibility, 3 isFriend, 4 username, 5
        // addFriendVisibility, 6 pos, 7 name. Any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserPic((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFriendVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSendRequestVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFriend((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUsername((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAddFriendVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelPos((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelName((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to fieldId BR._all, and any other fieldId returns false.
     * On a match it ORs in the one bit for its field and returns true, which makes the binding
     * schedule a rebind.
     */
    private boolean onChangeViewModelUserPic(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelUserPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFriendVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFriendVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendRequestVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSendRequestVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFriend(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelIsFriend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelUsername, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddFriendVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAddFriendVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPos(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 is the highest per-field bit. Bit 0x100 is set only by setViewModel, and bit 0x200 only
     * by invalidateAll, which the constructor calls.
     */
    private boolean onChangeViewModelName(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works on one instance even
        // if setViewModel runs meanwhile.
        com.veldetor.ui.friends.FriendsItemViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelIsFriend = null;
        java.lang.String viewModelIsFriendGetValue = null;
        java.lang.String viewModelUserPicGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelFriendVisibility = null;
        java.lang.Integer viewModelFriendVisibilityGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelSendRequestVisibility = null;
        boolean viewModelIsFriendGetValueEqualsString2 = false;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelAddFriendVisibility = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;
        java.lang.String viewModelUsernameGetValue = null;
        java.lang.String viewModelIsFriendGetValueEqualsString2tvSendR_1tvSendRequestAndroidStringSendrequestsTvSendR_0 = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelUserPic = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelPos = null;
        java.lang.Integer viewModelPosGetValue = null;
        java.lang.String userPicUri = null;
        boolean viewModelUserPicGetValueIsNull = false;

        // 0x3ff covers bits 0–9, that is every field plus the view model and the constants. Bits
        // 0x400–0x2000 are only ORed into the local copy below.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Example: a userPic change sets 0x1, so 0x301 matches while 0x302 through 0x380 do
            // not; only the picture is re-read and set again.
            if ((dirtyFlags & 0x301L) != 0) {


                if (viewModel != null) {
                    // read viewModel.userPic
                    viewModelUserPic = viewModel.getUserPic();
                }
                // Registering under id 0 is what routes later userPic changes back through
                // onFieldChange case 0 and onChangeViewModelUserPic.
                updateLiveDataRegistration(0, viewModelUserPic);


                // A missing LiveData and a null value both end with userPicUri set to "", so
                // setImageUri is never handed null.
                if (viewModelUserPic != null) {
                    // read viewModel.userPic.getValue()
                    viewModelUserPicGetValue = viewModelUserPic.getValue();
                }

                    // read viewModel.userPic.getValue() == null
                    viewModelUserPicGetValueIsNull = viewModelUserPicGetValue == null;
                    if((dirtyFlags & 0x301L) != 0) {
                        if(viewModelUserPicGetValueIsNull) {
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x1000L;
                        }
                    }


                    // read viewModel.userPic.getValue() == null ? "" : viewModel.userPic.getValue()
                    userPicUri = ((viewModelUserPicGetValueIsNull) ? ("") : (viewModelUserPicGetValue));
            }
            // Same pattern for id 1: re-read and re-register friendVisibility when it, the view
            // model, or the constants are dirty.
            if ((dirtyFlags & 0x302L) != 0) {


                if (viewModel != null) {
                    // read viewModel.friendVisibility
                    viewModelFriendVisibility = viewModel.getFriendVisibility();
                }
                updateLiveDataRegistration(1, viewModelFriendVisibility);


                if (viewModelFriendVisibility != null) {
                    // read viewModel.friendVisibility.getValue()
                    viewModelFriendVisibilityGetValue = viewModelFriendVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {


                if (viewModel != null) {
                    // read viewModel.sendRequestVisibility
                    viewModelSendRequestVisibility = viewModel.getSendRequestVisibility();
                }
                updateLiveDataRegistration(2, viewModelSendRequestVisibility);


                if (viewModelSendRequestVisibility != null) {
                    // read viewModel.sendRequestVisibility.getValue()
                    viewModelSendRequestVisibility.getValue();
                }
            }
            // isFriend picks the send-request label. A value equal to "2", ignoring case, gives
            // @string/sendrequests; anything else gives @string/respond, including null or a
            // missing LiveData.
            if ((dirtyFlags & 0x308L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isFriend
                    viewModelIsFriend = viewModel.isFriend();
                }
                updateLiveDataRegistration(3, viewModelIsFriend);


                if (viewModelIsFriend != null) {
                    // read viewModel.isFriend.getValue()
                    viewModelIsFriendGetValue = viewModelIsFriend.getValue();
                }

                    // A null value leaves the comparison false, so the label falls back to
                    // @string/respond.
                    if (viewModelIsFriendGetValue != null) {
                        // read viewModel.isFriend.getValue().equalsIgnoreCase("2")
                        viewModelIsFriendGetValueEqualsString2 = viewModelIsFriendGetValue.equalsIgnoreCase("2");
                    }
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelIsFriendGetValueEqualsString2) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isFriend.getValue().equalsIgnoreCase("2") ? @string/sendrequests : @string/respond
                    viewModelIsFriendGetValueEqualsString2tvSendR_1tvSendRequestAndroidStringSendrequestsTvSendR_0 = ((viewModelIsFriendGetValueEqualsString2) ? (tvSendRequest.getResources().getString(R.string.sendrequests)) : (tvSendRequest.getResources().getString(R.string.respond)));
            }
            // username feeds tvMutual further down; tvName is fed from name.
            if ((dirtyFlags & 0x310L) != 0) {


                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();
                }
                updateLiveDataRegistration(4, viewModelUsername);


                if (viewModelUsername != null) {
                    // read viewModel.username.getValue()
                    viewModelUsernameGetValue = viewModelUsername.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {


                if (viewModel != null) {
                    // read viewModel.addFriendVisibility
                    viewModelAddFriendVisibility = viewModel.getAddFriendVisibility();
                }
                updateLiveDataRegistration(5, viewModelAddFriendVisibility);


                if (viewModelAddFriendVisibility != null) {
                    // read viewModel.addFriendVisibility.getValue()
                    viewModelAddFriendVisibility.getValue();
                }
            }
            // pos is read as a plain value because it is stored as a view tag rather than handed
            // to an adapter. A null value sets every one of those tags to null.
            if ((dirtyFlags & 0x340L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pos
                    viewModelPos = viewModel.getPos();
                }
                updateLiveDataRegistration(6, viewModelPos);


                if (viewModelPos != null) {
                    // read viewModel.pos.getValue()
                    viewModelPosGetValue = viewModelPos.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {


                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(7, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x301L) != 0) {

            // This runs only when 0x301 matched, so the picture is not reset when other fields
            // change.
            com.veldetor.ui.base.BindingAdaptersKt.setImageUri(this.ivProfile, userPicUri);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // the list position is kept as tag on the clickable views

            this.llProfile.setTag(viewModelPosGetValue);
            this.tvAddFriend.setTag(viewModelPosGetValue);
            this.tvFriend.setTag(viewModelPosGetValue);
            this.tvSendRequest.setTag(viewModelPosGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The LiveData object itself, not its current value, is handed to the adapter, and a
            // null LiveData is passed as is.
            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.tvAddFriend, viewModelAddFriendVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.tvFriend, viewModelFriendVisibility);
        }
        // Bit 0x200 comes only from invalidateAll, so these tints are set on the first pass and
        // after full invalidations, not on ordinary field changes.
        if ((dirtyFlags & 0x200L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setBackgroundTint(this.tvFriend, getColorFromResource(this.tvFriend, R.color.colorFriendsBg), getDrawableFromResource(this.tvFriend, R.drawable.bg_btn_radius_thirty));
            com.veldetor.ui.base.BindingAdaptersKt.setBackgroundTint(this.tvSendRequest, getColorFromResource(this.tvSendRequest, R.color.colorFriendsBg), getDrawableFromResource(this.tvSendRequest, R.drawable.bg_btn_radius_thirty));
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvMutual, viewModelUsername);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvName, viewModelName);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.tvSendRequest, viewModelSendRequestVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The label was computed in the 0x308 branch above, and this step uses the same mask,
            // so it only runs after that label has been computed in this pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendRequest, viewModelIsFriendGetValueEqualsString2tvSendR_1tvSendRequestAndroidStringSendrequestsTvSendR_0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userPic
        flag 1 (0x2L): viewModel.friendVisibility
        flag 2 (0x4L): viewModel.sendRequestVisibility
        flag 3 (0x8L): viewModel.isFriend
        flag 4 (0x10L): viewModel.username
        flag 5 (0x20L): viewModel.addFriendVisibility
        flag 6 (0x40L): viewModel.pos
        flag 7 (0x80L): viewModel.name
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): constant bindings
        flag 10 (0x400L): isFriend not "2": @string/respond
        flag 11 (0x800L): isFriend is "2": @string/sendrequests
        flag 12 (0x1000L): viewModel.userPic.getValue() != null
        flag 13 (0x2000L): viewModel.userPic.getValue() == null
    flag mapping end*/
}
