/*
 * Binds the activity_hashtag views to a HashtagViewModel, showing or hiding the feed list and the
 * empty-message layout from two LiveData visibility values and handing the model's post adapter to
 * the list. setViewModel and the LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind; executeBindings then takes and clears the mask under a lock and re-reads only the inputs
 * whose bits are set. Registration slots 0 and 1 hold the feed and empty-message LiveData and
 * match flag bits 0 and 1.
 */
package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.facebook.ads.R;
import com.veldetor.BR;

public class ActivityHashtagBindingImpl extends ActivityHashtagBinding  {

    /**
     * Null because the layout includes no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array; slots 0 to 4 are absent because those
        // views are found through their binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        // This id comes from com.facebook.ads.R, while the others use com.veldetor.R, so it depends on
        // that R class exposing the same toolbar id.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(com.veldetor.R.id.swipe_refresh, 6);
        sViewsWithIds.put(com.veldetor.R.id.avi_page, 7);
        sViewsWithIds.put(com.veldetor.R.id.shimmerViewContainer, 8);
        sViewsWithIds.put(com.veldetor.R.id.avi, 9);
    }
    /**
     * Kept so their tags can be cleared; executeBindings assigns nothing to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ActivityHashtagBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHashtagBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the two LiveData registration slots used by executeBindings.
        super(bindingComponent, root, 2
            , (com.wang.avi.AVLoadingIndicatorView) bindings[9]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.llFeedsNodataFound.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rlMain.setTag(null);
        this.rvFeed.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: bit 3 alone suffices, since each branch mask in
                // executeBindings (0xd, 0xe, 0xc) contains 0x8, so the next pass re-reads every
                // input.
                mDirtyFlags = 0x8L;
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
        // 29 is the same id setViewModel passes to notifyPropertyChanged; any other id returns
        // false and leaves the binding unchanged, and a value of another type fails the cast.
        if (29 == variableId) {
            setViewModel((com.veldetor.ui.home.hashtag.HashtagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.veldetor.ui.home.hashtag.HashtagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 appears in all three branch masks, so a new model, or null, refreshes both
            // visibilities, re-registers their LiveData and re-reads the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so 0 is the feed
        // visibility and 1 the empty-message visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRvFeedVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyMsgVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRvFeedVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRvFeedVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 only meets the 0xd mask, so just the feed visibility is re-read; the
                    // adapter and the empty message are left alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMsgVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEmptyMsgVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 only meets the 0xe mask, so just the empty-message visibility is
                    // re-read.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a change arriving mid-pass sets fresh bits and
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelRvFeedVisibilityGet = null;
        java.lang.Integer viewModelEmptyMsgVisibilityGet = null;
        com.veldetor.ui.home.hashtag.HashtagViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelRvFeedVisibility = null;
        com.veldetor.ui.home.homeFragment.PostAdapter viewModelPostListAdapter = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelEmptyMsgVisibility = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rvFeedVisibility
                        viewModelRvFeedVisibility = viewModel.getRvFeedVisibility();
                    }
                    // Runs even when the LiveData is null, so slot 0 stops watching whatever it
                    // watched under a previous model.
                    updateLiveDataRegistration(0, viewModelRvFeedVisibility);


                    if (viewModelRvFeedVisibility != null) {
                        // read viewModel.rvFeedVisibility.getValue()
                        viewModelRvFeedVisibilityGet = viewModelRvFeedVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyMsgVisibility
                        viewModelEmptyMsgVisibility = viewModel.getEmptyMsgVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelEmptyMsgVisibility);


                    if (viewModelEmptyMsgVisibility != null) {
                        // read viewModel.emptyMsgVisibility.getValue()
                        viewModelEmptyMsgVisibilityGet = viewModelEmptyMsgVisibility.getValue();
                    }
            }
            // Bits 2 and 3 only: the adapter is not observed, so it is re-read just when the model
            // changes or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.postListAdapter
                        viewModelPostListAdapter = viewModel.getPostListAdapter();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The LiveData object itself, possibly null, is handed to the adapter method rather
            // than its current value.
            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.llFeedsNodataFound, viewModelEmptyMsgVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.rvFeed, viewModelRvFeedVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setAdapter(this.rvFeed, viewModelPostListAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rvFeedVisibility
        flag 1 (0x2L): viewModel.emptyMsgVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
