/*
 * Implements the home live-data binding by recording what changed in a bit mask and pushing view
 * model state into the views only when a rebind runs. setViewModel and the three LiveData change
 * callbacks set bits in mDirtyFlags under the object lock and request a rebind. executeBindings
 * later takes and clears the mask, re-reads only the LiveData whose bits are set, re-registers
 * observers on them and applies visibility and background tint through BindingAdaptersKt. The
 * constructor maps the layout's views into an array, hands them to the parent and calls
 * invalidateAll, so the first pass applies everything.
 */
package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldetor.R;

public class FragmentHomeLiveDataBindingImpl extends FragmentHomeLiveDataBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array: slots 8 to 24 are found by id, while slots
     * 0 to 7 hold the tagged views that the constructor untags afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivShortcut, 8);
        sViewsWithIds.put(R.id.llShortcutMenu, 9);
        sViewsWithIds.put(R.id.ivFortuneSpinner, 10);
        sViewsWithIds.put(R.id.ivDailyReward, 11);
        sViewsWithIds.put(R.id.ivGift, 12);
        sViewsWithIds.put(R.id.ivMonthlyReward, 13);
        sViewsWithIds.put(R.id.ivRedeem, 14);
        sViewsWithIds.put(R.id.ivTransferPoints, 15);
        sViewsWithIds.put(R.id.llInvite, 16);
        sViewsWithIds.put(R.id.llMore, 17);
        sViewsWithIds.put(R.id.ivDot, 18);
        sViewsWithIds.put(R.id.ivWhatsapp, 19);
        sViewsWithIds.put(R.id.viewPager, 20);
        sViewsWithIds.put(R.id.swipeRefresh, 21);
        sViewsWithIds.put(R.id.aviPage, 22);
        sViewsWithIds.put(R.id.shimmerViewContainer, 23);
        sViewsWithIds.put(R.id.avi, 24);
    }
    /**
     * Bits follow the flag mapping at the end of the class; the -1 start value is overwritten with
     * 0x10 by the invalidateAll call in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public FragmentHomeLiveDataBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, one more than the highest slot (24) in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentHomeLiveDataBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the LiveData slots 0, 1 and 2 that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 3
            , (com.wang.avi.AVLoadingIndicatorView) bindings[24]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[22]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[23]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[21]
            , (android.support.v4.view.ViewPager) bindings[20]
            );
        // Clears the tags that mapBindings used to find these views, so the tags no longer hold
        // those markers.
        this.ivBlackTrans.setTag(null);
        this.ivProfile.setTag(null);
        this.llFeedsNodataFound.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.makeramen.roundedimageview.RoundedImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rlMain.setTag(null);
        this.rvFeed.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Forces a first full pass, so tints and visibilities are applied before any variable is
        // set.
        invalidateAll();
    }

    /**
     * Sets only 0x10, yet every mask in executeBindings includes that bit: 0x10 & 0x19, 0x10 &
     * 0x1a and 0x10 & 0x1c are all non-zero, so one pass refreshes all three visibilities and the
     * tints.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * A non-zero mask means some change has not yet been consumed by executeBindings.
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
     * Only id 29, the same id that setViewModel passes to notifyPropertyChanged, is accepted; any
     * other id returns false. A value of the wrong type for id 29 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setViewModel((com.veldetor.ui.home.homeFragment.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldetor.ui.home.homeFragment.HomeViewModel ViewModel) {
        // The reference is stored before the bit is set, so the rebind that follows reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so all three LiveData are fetched again
            // from the new model, while the 0x10 tint block is skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for invite visibility, 1 for
     * feed visibility, 2 for empty-message visibility; any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLlInviteVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRvFeedVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyMsgVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification counts; it sets bit 0x1, and returning true tells the base class
     * that a rebind is needed.
     */
    private boolean onChangeViewModelLlInviteVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLlInviteVisibility, int fieldId) {
        if (fieldId == com.veldetor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the invite handler, but for the feed list's LiveData and bit 0x2.
     */
    private boolean onChangeViewModelRvFeedVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRvFeedVisibility, int fieldId) {
        if (fieldId == com.veldetor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the empty-message LiveData, setting bit 0x4.
     */
    private boolean onChangeViewModelEmptyMsgVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEmptyMsgVisibility, int fieldId) {
        if (fieldId == com.veldetor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelLlInviteVisibilityGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelLlInviteVisibility = null;
        com.veldetor.ui.home.homeFragment.HomeViewModel viewModel = mViewModel;
        java.lang.Integer viewModelRvFeedVisibilityGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelRvFeedVisibility = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelEmptyMsgVisibility = null;
        java.lang.Integer viewModelEmptyMsgVisibilityGetValue = null;

        // 0x1f covers every bit, so this outer block runs on any change.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, a dirty mask of 0x1 (the invite LiveData changed) enters only this
            // block, while 0x8 (a new view model) enters all three.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.llInviteVisibility
                        viewModelLlInviteVisibility = viewModel.getLlInviteVisibility();
                    }
                    // Registration runs even when the value is null, so slot 0 stops observing the
                    // old LiveData when the view model is replaced or cleared.
                    updateLiveDataRegistration(0, viewModelLlInviteVisibility);


                    if (viewModelLlInviteVisibility != null) {
                        // read viewModel.llInviteVisibility.getValue()
                        viewModelLlInviteVisibilityGetValue = viewModelLlInviteVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rvFeedVisibility
                        viewModelRvFeedVisibility = viewModel.getRvFeedVisibility();
                    }
                    // Same for slot 1, the feed visibility LiveData.
                    updateLiveDataRegistration(1, viewModelRvFeedVisibility);


                    if (viewModelRvFeedVisibility != null) {
                        // read viewModel.rvFeedVisibility.getValue()
                        viewModelRvFeedVisibilityGetValue = viewModelRvFeedVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyMsgVisibility
                        viewModelEmptyMsgVisibility = viewModel.getEmptyMsgVisibility();
                    }
                    // Same for slot 2, the empty-message LiveData.
                    updateLiveDataRegistration(2, viewModelEmptyMsgVisibility);


                    if (viewModelEmptyMsgVisibility != null) {
                        // read viewModel.emptyMsgVisibility.getValue()
                        viewModelEmptyMsgVisibilityGetValue = viewModelEmptyMsgVisibility.getValue();
                    }
            }
        }
        // Only invalidateAll sets 0x10, so these constant resource tints are applied on a full
        // invalidation and not on view model or LiveData changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // ivBlackTrans gets colorBlackTransparent, and the next two views get
            // colorInviteBackground, all over the bg_round drawable.
            com.veldetor.ui.base.BindingAdaptersKt.setBackgroundTint(this.ivBlackTrans, getColorFromResource(this.ivBlackTrans, R.color.colorBlackTransparent), getDrawableFromResource(this.ivBlackTrans, R.drawable.bg_round));
            com.veldetor.ui.base.BindingAdaptersKt.setBackgroundTint(this.ivProfile, getColorFromResource(this.ivProfile, R.color.colorInviteBackground), getDrawableFromResource(this.ivProfile, R.drawable.bg_round));
            com.veldetor.ui.base.BindingAdaptersKt.setBackgroundTint(this.mboundView3, getColorFromResource(this.mboundView3, R.color.colorInviteBackground), getDrawableFromResource(this.mboundView3, R.drawable.bg_round));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The LiveData object itself is passed, not its value, and it is null when the view
            // model is null.
            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.llFeedsNodataFound, viewModelEmptyMsgVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The invite visibility drives mboundView2, which has no public field.
            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.mboundView2, viewModelLlInviteVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The feed visibility drives the feed list; which bits trigger it follows the same
            // masks as its read block above.
            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.rvFeed, viewModelRvFeedVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.llInviteVisibility
        flag 1 (0x2L): viewModel.rvFeedVisibility
        flag 2 (0x4L): viewModel.emptyMsgVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
