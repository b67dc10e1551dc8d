/*
 * Binds one friend-request list row to a FeedItemViewModel whose ten MutableLiveData fields drive
 * the row's picture, texts, button visibilities and a position tag. Setting the view model, or a
 * change in any observed LiveData, marks a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits. For each LiveData whose own bit, the model
 * bit or the full-refresh bit is set, it re-fetches and re-registers the LiveData, reads its value
 * and pushes it into the views through the BindingAdaptersKt helpers. The constructor must end
 * with invalidateAll so the first pass applies every binding, including the resource-only
 * background tints.
 */
package com.veldetor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldetor.R;

/**
 * Concrete binding whose view fields are assigned by the superclass constructor; it adds the root
 * layout and the dirty-flag bookkeeping.
 */
public class ListitemFriendRequestBindingImpl extends ListitemFriendRequestBinding  {

    /**
     * There are no included layouts, so null is passed straight through to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by a binding tag; the ad placeholder lands in
        // slot 11, the last of the 12 slots mapBindings is told to fill.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_ad_place_holder, 11);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Bit layout: 0x1 to 0x200 are the ten LiveData slots in onFieldChange order (userPic 0x1 up
     * to requestedVisibility 0x200), 0x400 is the view model variable and 0x800 is a full refresh.
     * The all-ones start value is replaced by 0x800 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListitemFriendRequestBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 10 hold the tagged views and slot 11 holds the id-only placeholder, so the
        // array needs 12 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListitemFriendRequestBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the local observable field count; slot 9 is the highest slot registered in
        // executeBindings, so the count must be at least 10.
        super(bindingComponent, root, 10
            , (android.widget.FrameLayout) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags that located each view frees them; executeBindings later reuses the
        // tag of six of these views for the position value.
        this.ivProfilePic.setTag(null);
        this.ivRemove.setTag(null);
        this.llFriendRequest.setTag(null);
        // The root is slot 0 and the superclass does not expose it, so this class keeps its own
        // reference.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAccept.setTag(null);
        this.tvFollowBack.setTag(null);
        this.tvFollowing.setTag(null);
        this.tvName.setTag(null);
        this.tvRequested.setTag(null);
        this.tvStatus.setTag(null);
        this.tvUsername.setTag(null);
        // Ties this binding to the root view so the library can find the binding from that view
        // later.
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x800 alone is enough because every mask in
                // executeBindings includes it, so a full pass runs regardless of any earlier bits.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, including right after construction; there are no
            // child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the id this binding uses for its view model, the same id notified in setViewModel.
        // Any other id returns false, so the caller knows the variable is not used here. A value
        // of the wrong type under id 29 fails the cast.
        if (29 == variableId) {
            setViewModel((com.veldetor.ui.notification.request.FeedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldetor.ui.notification.request.FeedItemViewModel ViewModel) {
        // The field is written before the bit is set, so a pass that sees 0x400 reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every LiveData mask, so a new model makes every LiveData be re-fetched
            // from it and re-registered.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so case n must name the
        // same LiveData as slot n in executeBindings. An unknown slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserPic((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAcceptVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelUsername((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFollowingVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelRemoveVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelStatus((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPos((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelFollowBackVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelName((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelRequestedVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserPic(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelUserPic, int fieldId) {
        // Only fieldId 0 marks the slot's bit and returns true to ask for a rebind; any other
        // field id is ignored. The nine handlers below follow the same pattern, each with its own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAcceptVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAcceptVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowingVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFollowingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemoveVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRemoveVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPos(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowBackVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFollowBackVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestedVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRequestedVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets a fresh bit for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass uses one model even if
        // setViewModel runs meanwhile.
        com.veldetor.ui.notification.request.FeedItemViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelUserPic = null;
        java.lang.String viewModelUserPicGetValue = null;
        boolean viewModelUserPicGetValueIsNull = false;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelAcceptVisibility = null;
        java.lang.Integer viewModelAcceptVisibilityGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;
        java.lang.String viewModelUsernameGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelFollowingVisibility = null;
        java.lang.Integer viewModelFollowingVisibilityGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelRemoveVisibility = null;
        java.lang.Integer viewModelRemoveVisibilityGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelStatus = null;
        java.lang.String viewModelStatusGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelPos = null;
        java.lang.Integer viewModelPosGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelFollowBackVisibility = null;
        java.lang.Integer viewModelFollowBackVisibilityGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelRequestedVisibility = null;
        java.lang.Integer viewModelRequestedVisibilityGetValue = null;

        // 0xfff covers the ten slot bits, the model bit and the full-refresh bit. When none of
        // them is set, nothing is read, and every view update below is skipped too because each of
        // its masks lies inside 0xfff.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 means a full refresh, a model change or a userPic change. For example, after
            // onFieldChange sets only 0x20, dirtyFlags & 0xc01 is 0 and this block is skipped,
            // while the 0xc20 block below re-reads the status.
            if ((dirtyFlags & 0xc01L) != 0) {

                    // With a null model the LiveData stays null, so its value stays null too and
                    // the picture ends up bound as an empty uri.
                    if (viewModel != null) {
                        // read viewModel.getUserPic()
                        viewModelUserPic = viewModel.getUserPic();
                    }
                    // Registering on every pass keeps slot 0 pointed at the LiveData the current
                    // model returns, replacing whatever slot 0 watched before.
                    updateLiveDataRegistration(0, viewModelUserPic);


                    if (viewModelUserPic != null) {
                        // read viewModel.getUserPic().getValue()
                        viewModelUserPicGetValue = viewModelUserPic.getValue();
                    }


                    // read viewModel.getUserPic().getValue() == null
                    viewModelUserPicGetValueIsNull = (viewModelUserPicGetValue) == (null);
                if((dirtyFlags & 0xc01L) != 0) {
                    if(viewModelUserPicGetValueIsNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
                // Each later block repeats these steps for its own slot: the mask is 0xc00 plus
                // the slot bit, then the block fetches the LiveData from the model, registers it
                // in the matching slot and reads its value.
                if ((dirtyFlags & 0xc02L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getAcceptVisibility()
                            viewModelAcceptVisibility = viewModel.getAcceptVisibility();
                        }
                        updateLiveDataRegistration(1, viewModelAcceptVisibility);


                        if (viewModelAcceptVisibility != null) {
                            // read viewModel.getAcceptVisibility().getValue()
                            viewModelAcceptVisibilityGetValue = viewModelAcceptVisibility.getValue();
                        }
                }
                if ((dirtyFlags & 0xc04L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getUsername()
                            viewModelUsername = viewModel.getUsername();
                        }
                        updateLiveDataRegistration(2, viewModelUsername);


                        if (viewModelUsername != null) {
                            // read viewModel.getUsername().getValue()
                            viewModelUsernameGetValue = viewModelUsername.getValue();
                        }
                }
                if ((dirtyFlags & 0xc08L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getFollowingVisibility()
                            viewModelFollowingVisibility = viewModel.getFollowingVisibility();
                        }
                        updateLiveDataRegistration(3, viewModelFollowingVisibility);


                        if (viewModelFollowingVisibility != null) {
                            // read viewModel.getFollowingVisibility().getValue()
                            viewModelFollowingVisibilityGetValue = viewModelFollowingVisibility.getValue();
                        }
                }
                if ((dirtyFlags & 0xc10L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getRemoveVisibility()
                            viewModelRemoveVisibility = viewModel.getRemoveVisibility();
                        }
                        updateLiveDataRegistration(4, viewModelRemoveVisibility);


                        if (viewModelRemoveVisibility != null) {
                            // read viewModel.getRemoveVisibility().getValue()
                            viewModelRemoveVisibilityGetValue = viewModelRemoveVisibility.getValue();
                        }
                }
                if ((dirtyFlags & 0xc20L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getStatus()
                            viewModelStatus = viewModel.getStatus();
                        }
                        updateLiveDataRegistration(5, viewModelStatus);


                        if (viewModelStatus != null) {
                            // read viewModel.getStatus().getValue()
                            viewModelStatusGetValue = viewModelStatus.getValue();
                        }
                }
                // The position can be null if the model, its LiveData or the value is null; in
                // that case null is stored as the tag below.
                if ((dirtyFlags & 0xc40L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getPos()
                            viewModelPos = viewModel.getPos();
                        }
                        updateLiveDataRegistration(6, viewModelPos);


                        if (viewModelPos != null) {
                            // read viewModel.getPos().getValue()
                            viewModelPosGetValue = viewModelPos.getValue();
                        }
                }
                if ((dirtyFlags & 0xc80L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getFollowBackVisibility()
                            viewModelFollowBackVisibility = viewModel.getFollowBackVisibility();
                        }
                        updateLiveDataRegistration(7, viewModelFollowBackVisibility);


                        if (viewModelFollowBackVisibility != null) {
                            // read viewModel.getFollowBackVisibility().getValue()
                            viewModelFollowBackVisibilityGetValue = viewModelFollowBackVisibility.getValue();
                        }
                }
                // 0xd00 and 0xe00 are 0xc00 plus 0x100 and 0x200, the name and
                // requested-visibility bits.
                if ((dirtyFlags & 0xd00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getName()
                            viewModelName = viewModel.getName();
                        }
                        updateLiveDataRegistration(8, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.getName().getValue()
                            viewModelNameGetValue = viewModelName.getValue();
                        }
                }
                if ((dirtyFlags & 0xe00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getRequestedVisibility()
                            viewModelRequestedVisibility = viewModel.getRequestedVisibility();
                        }
                        updateLiveDataRegistration(9, viewModelRequestedVisibility);


                        if (viewModelRequestedVisibility != null) {
                            // read viewModel.getRequestedVisibility().getValue()
                            viewModelRequestedVisibilityGetValue = viewModelRequestedVisibility.getValue();
                        }
                }
        }

        if ((dirtyFlags & 0xc01L) != 0) {
            // a missing picture is bound as an empty uri
            com.veldetor.ui.base.BindingAdaptersKt.setImageUri(this.ivProfilePic, viewModelUserPicGetValueIsNull ? "" : viewModelUserPicGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // The adapter receives the LiveData holder itself, not the value read above, and gets
            // null when there is no model.
            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.ivRemove, viewModelRemoveVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // The same position is stored as the tag of six views, so code given any one of them
            // can read the row position back with getTag.
            this.ivRemove.setTag(viewModelPosGetValue);
            this.llFriendRequest.setTag(viewModelPosGetValue);
            this.tvAccept.setTag(viewModelPosGetValue);
            this.tvFollowBack.setTag(viewModelPosGetValue);
            this.tvFollowing.setTag(viewModelPosGetValue);
            this.tvRequested.setTag(viewModelPosGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.tvAccept, viewModelAcceptVisibility);
        }
        // Only a full refresh reaches this block. The tints use fixed color and drawable resources
        // and no model data, so a model or LiveData change never redoes them.
        if ((dirtyFlags & 0x800L) != 0) {
            com.veldetor.ui.base.BindingAdaptersKt.setBackgroundTint(this.tvAccept, getColorFromResource(tvAccept, R.color.colorGreen), getDrawableFromResource(tvAccept, R.drawable.bg_btn_radius_thirty));
            com.veldetor.ui.base.BindingAdaptersKt.setBackgroundTint(this.tvFollowing, getColorFromResource(tvFollowing, R.color.colorFriendsBg), getDrawableFromResource(tvFollowing, R.drawable.bg_btn_radius_thirty));
            com.veldetor.ui.base.BindingAdaptersKt.setBackgroundTint(this.tvRequested, getColorFromResource(tvRequested, R.color.colorFriendsBg), getDrawableFromResource(tvRequested, R.drawable.bg_btn_radius_thirty));
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.tvFollowBack, viewModelFollowBackVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.tvFollowing, viewModelFollowingVisibility);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // The text adapters, like the visibility ones, receive the LiveData rather than its
            // value.
            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvName, viewModelName);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.tvRequested, viewModelRequestedVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvStatus, viewModelStatus);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvUsername, viewModelUsername);
        }
    }
}
