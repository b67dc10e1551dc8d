/*
 * Holds the invite screen's views and feeds values from an invite view model into them. The
 * constructor gathers every view of the inflated layout into a 33-slot array, hands 27 to the base
 * class and keeps six unexposed ones, then schedules a first pass. setViewModel and the three
 * LiveData watchers each set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the same lock and refreshes only the views whose bits are set.
 * Bit 0x10 means a full refresh and also applies the fixed rounded white backgrounds and
 * description text.
 */
package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldetor.R;

/**
 * Local field ids 0, 1 and 2 are the view model's referPoint, rvInviteVisibility and
 * emptyMsgVisibility LiveData, which matches the count of 3 passed to the base constructor.
 */
public class ActivityInviteBindingImpl extends ActivityInviteBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 to 32 of the bindings array. Slots 0 to 9 are not listed here;
     * they hold the views that carry bindings, which mapBindings fills from those views' binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorlayout, 10);
        sViewsWithIds.put(2131362181, 11);
        sViewsWithIds.put(2131362352, 12);
        sViewsWithIds.put(2131362198, 13);
        sViewsWithIds.put(2131362847, 14);
        sViewsWithIds.put(2131361887, 15);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 16);
        sViewsWithIds.put(R.id.header_view, 17);
        sViewsWithIds.put(2131362254, 18);
        sViewsWithIds.put(2131362378, 19);
        sViewsWithIds.put(2131362265, 20);
        sViewsWithIds.put(2131362284, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(2131362108, 23);
        sViewsWithIds.put(2131362855, 24);
        sViewsWithIds.put(2131362136, 25);
        sViewsWithIds.put(2131361933, 26);
        sViewsWithIds.put(2131362478, 27);
        sViewsWithIds.put(2131362202, 28);
        sViewsWithIds.put(2131362366, 29);
        sViewsWithIds.put(2131362869, 30);
        sViewsWithIds.put(2131362870, 31);
        sViewsWithIds.put(2131362242, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 4 to 7 get the rounded white background on a full refresh, and slot 9 shows the
     * refer-point text; the base class exposes none of these.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Holds one bit per source, as listed in the flag mapping at the end of the class. It starts
     * as all ones, and the constructor's invalidateAll replaces that with 0x10. Because 0x10 lies
     * inside every mask tested in executeBindings, the first pass still updates every view.
     */
    private long mDirtyFlags = -1L;

    public ActivityInviteBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 33 covers indices 0 to 32: 27 views go to the base class and the six
        // mboundView fields take the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityInviteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, one per watched LiveData. Each cast
        // reads the slot fixed for that view, and a slot holding another view type throws
        // ClassCastException here.
        super(bindingComponent, root, 3
            , (android.support.design.widget.AppBarLayout) bindings[15]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[26]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[16]
            , (android.support.design.widget.CoordinatorLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            );
        // Together with the tag clears below, this empties the tags of the views from slots 0 to
        // 9, so the lookup tags are gone once mapping is done.
        this.llMore.setTag(null);
        this.llNodataFound.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvInvites.setTag(null);
        this.tvDesc.setTag(null);
        // Records this binding on the root view so that it can later be found from that view.
        setRootTag(root);
        // Marks a full refresh and requests the first pass, which applies the backgrounds and the
        // description before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x10 alone already passes every test in
                // executeBindings, so bits set earlier would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag is set, that is, from a change until executeBindings clears the
     * flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 29 is accepted, the same id that setViewModel passes to notifyPropertyChanged.
        // Any other id returns false without storing the value, and a value that is not an
        // InviteViewModel throws ClassCastException.
        if (29 == variableId) {
            setViewModel((com.veldetor.ui.invites.InviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldetor.ui.invites.InviteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies inside masks 0x19, 0x1a and 0x1c. The next pass therefore rereads all
            // three LiveData from the new model and re-registers them, but it skips the fixed
            // backgrounds of 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id, the first argument given to updateLiveDataRegistration; ids
        // outside 0 to 2 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReferPoint((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRvInviteVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyMsgVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, reporting a change; any other field id is
     * ignored. The two methods below do the same with bits 0x2 and 0x4.
     */
    private boolean onChangeViewModelReferPoint(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelReferPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRvInviteVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRvInviteVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMsgVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEmptyMsgVisibility, int fieldId) {
        if (fieldId == 0) {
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
        // Takes and clears the flags in one locked step, so a change that arrives during the pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelReferPoint = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelRvInviteVisibility = null;
        // The model is read once into a local, so the whole pass uses one model even if
        // setViewModel runs meanwhile.
        com.veldetor.ui.invites.InviteViewModel viewModel = mViewModel;
        android.text.Spanned mboundView9AndroidStringInviteafrienddescViewModelReferPoint = null;
        java.lang.String viewModelReferPointGetValue = null;
        java.lang.Integer viewModelRvInviteVisibilityGetValue = null;
        java.lang.Integer viewModelEmptyMsgVisibilityGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelEmptyMsgVisibility = null;

        // 0x1f is the union of all five bits; when none is set, the LiveData are neither read nor
        // re-registered.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines bits 0x10, 0x8 and 0x1: a full refresh, a new model or a referPoint
            // change. For example, flags of 0x2 give 0x2 & 0x19 = 0, so the refer text is left
            // alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.referPoint
                        viewModelReferPoint = viewModel.getReferPoint();
                    }
                    // This runs even when viewModel is null. It registers the current LiveData for
                    // field 0, or null, in place of any earlier registration, so a replaced model
                    // stops driving this field.
                    updateLiveDataRegistration(0, viewModelReferPoint);


                    // With no model or no value, null is passed to getString as the format
                    // argument; the HTML result is set on mboundView9 later in the pass.
                    if (viewModelReferPoint != null) {
                        // read viewModel.referPoint.getValue()
                        viewModelReferPointGetValue = viewModelReferPoint.getValue();
                    }


                    // read android.text.Html.fromHtml(mboundView9.getResources().getString(R.string.inviteaf...
                    mboundView9AndroidStringInviteafrienddescViewModelReferPoint = android.text.Html.fromHtml(mboundView9.getResources().getString(R.string.inviteafrienddesc, viewModelReferPointGetValue));
            }
            // 0x1a combines bits 0x10, 0x8 and 0x2 and covers the list's visibility source.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.rvInviteVisibility
                        viewModelRvInviteVisibility = viewModel.getRvInviteVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelRvInviteVisibility);


                    if (viewModelRvInviteVisibility != null) {
                        // read viewModel.rvInviteVisibility.getValue()
                        viewModelRvInviteVisibilityGetValue = viewModelRvInviteVisibility.getValue();
                    }
            }
            // 0x1c combines bits 0x10, 0x8 and 0x4 and covers the empty-message visibility source.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.emptyMsgVisibility
                        viewModelEmptyMsgVisibility = viewModel.getEmptyMsgVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelEmptyMsgVisibility);


                    if (viewModelEmptyMsgVisibility != null) {
                        // read viewModel.emptyMsgVisibility.getValue()
                        viewModelEmptyMsgVisibilityGetValue = viewModelEmptyMsgVisibility.getValue();
                    }
            }
        }
        // Only a full refresh reaches this block, so the rounded white backgrounds and the fixed
        // description are applied on the first pass and after invalidateAll, never on model or
        // LiveData changes alone.
        if ((dirtyFlags & 0x10L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setBackgroundTint(this.llMore, getColorFromResource(this.llMore, R.color.colorWhite), getDrawableFromResource(this.llMore, R.drawable.bg_round));
            com.veldetor.ui.base.BindingAdaptersKt.setBackgroundTint(this.mboundView4, getColorFromResource(this.mboundView4, R.color.colorWhite), getDrawableFromResource(this.mboundView4, R.drawable.bg_round));
            com.veldetor.ui.base.BindingAdaptersKt.setBackgroundTint(this.mboundView5, getColorFromResource(this.mboundView5, R.color.colorWhite), getDrawableFromResource(this.mboundView5, R.drawable.bg_round));
            com.veldetor.ui.base.BindingAdaptersKt.setBackgroundTint(this.mboundView6, getColorFromResource(this.mboundView6, R.color.colorWhite), getDrawableFromResource(this.mboundView6, R.drawable.bg_round));
            com.veldetor.ui.base.BindingAdaptersKt.setBackgroundTint(this.mboundView7, getColorFromResource(this.mboundView7, R.color.colorWhite), getDrawableFromResource(this.mboundView7, R.drawable.bg_round));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, android.text.Html.fromHtml(tvDesc.getResources().getString(R.string.inviteafrienddesc2)));
        }
        // setMutableVisibility receives the LiveData object itself, not its value, and gets null
        // when no model is set.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.llNodataFound, viewModelEmptyMsgVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView9AndroidStringInviteafrienddescViewModelReferPoint);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.rvInvites, viewModelRvInviteVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.referPoint
        flag 1 (0x2L): viewModel.rvInviteVisibility
        flag 2 (0x4L): viewModel.emptyMsgVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
