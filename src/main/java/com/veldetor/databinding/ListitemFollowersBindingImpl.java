/*
 * Binds one follower list row to a FollowersItemViewModel and keeps its views in step with the
 * model's seven LiveData fields. The constructor maps ten views, and each LiveData field gets a
 * registration slot from 0 to 6. setViewModel, invalidateAll and the onChange handlers only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes the mask, resets it to
 * zero under the lock, and refreshes only the views whose bits are set. Bits 0x1 to 0x40 are 1 <<
 * slot, 0x80 marks a new view model, and 0x100 is a full refresh that also applies the fixed
 * backgrounds.
 */
package com.veldetor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldetor.R;

@SuppressWarnings("unchecked")
public class ListitemFollowersBindingImpl extends ListitemFollowersBinding {

    /**
     * Null means this layout has no included layouts to map.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
        sIncludes = null;
        // flAdPlaceHolder has no binding expression, so it is found by its id and placed at index
        // 9 of the bindings array, which the private constructor casts to FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flAdPlaceHolder, 9);
    }
    // views
    @NonNull
	private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills a 10-entry array, indexes 0 to 9, from the root view and the id table
     * above, then hands it to the private constructor.
     */
    public ListitemFollowersBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed up is the number of LiveData slots, matching cases 0 to 6 in onFieldChange.
     * Index 0 holds the root LinearLayout (kept as mboundView0), 9 the placeholder, 3 the image, 1
     * and 2 the two layouts, and 4 to 8 the text views.
     */
    private ListitemFollowersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // These setTag(null) calls clear each mapped view's tag. llProfile, tvFollow and
        // tvFollowing get a tag again in executeBindings, where it holds the pos value.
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
        // invalidateAll must come last so the first executeBindings sees bit 0x100 and fills every
        // view. It also replaces the all-ones start value of mDirtyFlags with 0x100.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: every mask tested in executeBindings
                // contains 0x100, so every block runs on the next pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings resets the mask to zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 29 returns false and leaves the view model unchanged. For id 29, a
        // value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 29 is the id of the viewModel variable
        if (29 == variableId) {
            setViewModel((com.veldetor.ui.friends.followers.FollowersItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldetor.ui.friends.followers.FollowersItemViewModel ViewModel) {
        // Bit 0x80 is in every per-field mask, so the next pass rereads and re-registers all seven
        // LiveData fields from the new model. 0x100 stays clear, so the backgrounds are not
        // reapplied.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // The result is true only when a dirty bit was set, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFollowVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUserPic((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUsername((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFollowingVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelPos((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelName((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelRequestedVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the row dirty, and any other id returns false. Each handler here and
     * below sets 1 << slot, so slot 0 sets 0x1 and slot 6 sets 0x40.
     */
    private boolean onChangeViewModelFollowVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFollowVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPic(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelUserPic, int fieldId) {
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
    /**
     * Example: when pos changes, this sets 0x10, so only the blocks masked with 0x190 run. They
     * reread pos, re-register slot 4 and retag three views.
     */
    private boolean onChangeViewModelPos(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestedVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRequestedVisibility, int fieldId) {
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
        // Taking the mask and zeroing it in one locked step means a change that arrives during
        // this pass sets fresh bits and triggers another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelFollowVisibilityGetValue = null;
        java.lang.Integer viewModelRequestedVisibilityGetValue = null;
        boolean viewModelUserPicIsNull = false;
        // mViewModel is read once so the whole pass works against one model, even if setViewModel
        // runs meanwhile. If it is null, every LiveData stays null.
        com.veldetor.ui.friends.followers.FollowersItemViewModel viewModel = mViewModel;
        java.lang.String viewModelUsernameGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelFollowVisibility = null;
        java.lang.String viewModelUserPicGetValue1 = null;
        java.lang.Integer viewModelFollowingVisibilityGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelFollowingVisibility = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelRequestedVisibility = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;
        java.lang.String viewModelNameGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelUserPic = null;
        java.lang.Integer viewModelPosGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelPos = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;

        // 0x1ff covers every bit from 0x1 to 0x100. With none set, no LiveData is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is the followVisibility bit 0x1 plus the new-model bit 0x80 and the
            // full-refresh bit 0x100. Each block below follows the same steps: fetch the LiveData,
            // register it under its slot so later changes reach onFieldChange, then read its
            // value.
            if (((dirtyFlags & 0x181L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.followVisibility
                        viewModelFollowVisibility = viewModel.getFollowVisibility();
                    }
                    // Registers whatever was fetched, possibly null, under slot 0.
                    updateLiveDataRegistration(0, viewModelFollowVisibility);


                    if (viewModelFollowVisibility != null) {
                        // read viewModel.followVisibility.getValue()
                        viewModelFollowVisibilityGetValue = viewModelFollowVisibility.getValue();
                    }
            }
            // Beyond the usual steps, this block records whether the picture value is null, which
            // the image block further down needs.
            if (((dirtyFlags & 0x182L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.userPic
                        viewModelUserPic = viewModel.getUserPic();
                    }
                    updateLiveDataRegistration(1, viewModelUserPic);


                    if (viewModelUserPic != null) {
                        // read viewModel.userPic.getValue()
                        viewModelUserPicGetValue1 = viewModelUserPic.getValue();
                    }


                    // read viewModel.userPic.getValue() == null
                    viewModelUserPicIsNull = viewModelUserPicGetValue1 == null;
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelUserPicIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if (((dirtyFlags & 0x184L) != 0)) {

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
            if (((dirtyFlags & 0x188L) != 0)) {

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
            if (((dirtyFlags & 0x190L) != 0)) {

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
            if (((dirtyFlags & 0x1A0L) != 0)) {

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
            if (((dirtyFlags & 0x1C0L) != 0)) {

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
        // Runs when the picture (0x2), the model (0x80) or a full refresh (0x100) is marked.
        if (((dirtyFlags & 0x182L) != 0)) {

            // a missing picture is passed on as an empty string
            java.lang.String viewModelUserPicGetValue = null;
            if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelUserPicIsNull) {
                            viewModelUserPicGetValue = "";
                    }
                    else {
                            viewModelUserPicGetValue = viewModelUserPicGetValue1;
                    }
            }

                com.veldetor.ui.base.BindingAdaptersKt.setImageUri(this.ivProfile, viewModelUserPicGetValue);
        }
        // These colors and drawables come only from resources and never from the view model, so
        // they are applied only on a full refresh.
        if ((dirtyFlags & 0x100L) != 0) {

                android.databinding.adapters.ViewBindingAdapter.setBackground(this.llMessage, android.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.llMessage, R.color.colorWhite)));
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFollow, getDrawableFromResource(this.tvFollow, R.drawable.bg_friends_gradient));
                com.veldetor.ui.base.BindingAdaptersKt.setBackgroundTint(this.tvFollowing, getColorFromResource(this.tvFollowing, R.color.colorFriendsBg), getDrawableFromResource(this.tvFollowing, R.drawable.bg_btn_radius_thirty));
                com.veldetor.ui.base.BindingAdaptersKt.setBackgroundTint(this.tvRequested, getColorFromResource(this.tvRequested, R.color.colorFriendsBg), getDrawableFromResource(this.tvRequested, R.drawable.bg_btn_radius_thirty));
        }
        // The pos value, which may be null, is stored as the tag of the three views, replacing the
        // tags cleared in the constructor.
        if ((dirtyFlags & 0x190L) != 0) {

                this.llProfile.setTag(viewModelPosGetValue);
                this.tvFollow.setTag(viewModelPosGetValue);
                this.tvFollowing.setTag(viewModelPosGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

                // The LiveData itself, not the value read earlier, is passed to
                // setMutableVisibility.
                com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.tvFollow, viewModelFollowVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.tvFollowing, viewModelFollowingVisibility);
        }
        if ((dirtyFlags & 0x1A0L) != 0) {

                // tvName, like tvUserName below, gets the LiveData object rather than its current
                // string.
                com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvName, viewModelName);
        }
        if ((dirtyFlags & 0x1C0L) != 0) {

                com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.tvRequested, viewModelRequestedVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvUserName, viewModelUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
