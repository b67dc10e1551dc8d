/*
 * Implements the application list binding by collecting the layout's views into fields and keeping
 * the visibility of the platinum, gold, silver and other-app sections in step with four Integer
 * LiveData read from ApplicationListViewModel. The long bit set mDirtyFlags records what changed.
 * setViewModel, the LiveData change callbacks and invalidateAll set bits and ask for a rebind.
 * executeBindings later consumes the bits, re-reading only the LiveData whose own bit, or the view
 * model or constant bit, is set, and pushes each through setMutableVisibility. Every read and
 * write of mDirtyFlags happens under the object's lock.
 */
package com.veldetor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;

import com.facebook.ads.R;
import com.veldetor.ui.applicationDownload.ApplicationListViewModel;
import com.veldetor.ui.base.BindingAdaptersKt;

public class ActivityApplicationListBindingImpl extends ActivityApplicationListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view ids that have no binding expression to array slots 10 to 17 so mapBindings
        // can place them; slots 0 to 9 hold the other views the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(com.veldetor.R.id.llEmptyPlatinumList, 11);
        sViewsWithIds.put(com.veldetor.R.id.llTitlePlatinum, 12);
        sViewsWithIds.put(com.veldetor.R.id.llEmptyGoldList, 13);
        sViewsWithIds.put(com.veldetor.R.id.llTitleGold, 14);
        sViewsWithIds.put(com.veldetor.R.id.llEmptySilverList, 15);
        sViewsWithIds.put(com.veldetor.R.id.llTitleSilver, 16);
        sViewsWithIds.put(com.veldetor.R.id.avi, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Receives the HTML-formatted earn_2x_somo string, only on a pass that carries the constant
     * bit.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Container shown and hidden together with rvGoldApp from the golden visibility LiveData.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Container toggled together with rvSilverApp by the silver visibility LiveData.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;

    /**
     * Asks mapBindings for an 18-slot array, one slot for each index 0 to 17 used below, then
     * hands it to the private constructor.
     */
    public ActivityApplicationListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityApplicationListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the observable slot count, matching LiveData slots 0 to 3 in onFieldChange.
        // Each cast relies on the layout placing that view type at the given index; for example,
        // slot 5 must be a RecyclerView for rvGoldApp.
        super(bindingComponent, root, 4
            , (com.wang.avi.AVLoadingIndicatorView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each captured view has its tag cleared, because the tag served only to locate the view
        // during mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rvGoldApp.setTag(null);
        this.rvOtherApp.setTag(null);
        this.rvPlatinumApp.setTag(null);
        this.rvSilverApp.setTag(null);
        this.tvOtherTask.setTag(null);
        setRootTag(root);
        // Schedules the first pass. invalidateAll replaces the all-ones initial flags with 0x20,
        // which executeBindings treats as touching every LiveData block and the constant text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the constant bit 0x20 remains. Because 0x20
                // lies inside each per-LiveData mask (0x31, 0x32, 0x34, 0x38), a full pass
                // re-reads all four LiveData and also re-applies the HTML text.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a change has not yet reached the views; the lock keeps this
            // read consistent with the setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller knows it was not consumed.
        if (29 == variableId) {
            setViewModel((ApplicationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ApplicationListViewModel viewModel) {
        // Bit 0x10 falls inside every per-LiveData mask but outside the text-only mask 0x20. A new
        // view model therefore re-reads and re-registers all four LiveData without resetting the
        // text. Example: with dirty flags 0x10, 0x10 & 0x34 is non-zero, so the gold views update.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers under the same id 29 that setVariable accepts, before scheduling the
        // rebind.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings.
        // Returning true tells the base class the change needs a rebind; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRvSilverAppListVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRvOtherAppListVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelRvGoldenAppListVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelRvPlatinumAppListVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRvSilverAppListVisibility(MutableLiveData<java.lang.Integer> ViewModelRvSilverAppListVisibility, int fieldId) {
        // Only a whole-value notification (BR._all) sets the bit; any other field id returns false
        // and causes no rebind.
        if (fieldId == com.veldetor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRvOtherAppListVisibility(MutableLiveData<java.lang.Integer> ViewModelRvOtherAppListVisibility, int fieldId) {
        if (fieldId == com.veldetor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRvGoldenAppListVisibility(MutableLiveData<java.lang.Integer> ViewModelRvGoldenAppListVisibility, int fieldId) {
        // Bit 0x4 alone selects just the gold block. Example: flags 0x4 update mboundView4 and
        // rvGoldApp and leave the silver, other and platinum views untouched.
        if (fieldId == com.veldetor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRvPlatinumAppListVisibility(MutableLiveData<java.lang.Integer> ViewModelRvPlatinumAppListVisibility, int fieldId) {
        if (fieldId == com.veldetor.BR._all) {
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
        // Snapshots and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.Integer> viewModelRvSilverAppListVisibility = null;
        com.veldetor.ui.applicationDownload.ApplicationListViewModel viewModel = mViewModel;
        MutableLiveData<java.lang.Integer> viewModelRvOtherAppListVisibility = null;
        MutableLiveData<java.lang.Integer> viewModelRvGoldenAppListVisibility = null;
        MutableLiveData<java.lang.Integer> viewModelRvPlatinumAppListVisibility = null;

        // 0x3f is the union of all six bits; the LiveData are fetched only when at least one of
        // them is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 combines the silver bit, the view model bit and the constant bit. The same
            // three-part pattern is used with 0x32, 0x34 and 0x38 for the other LiveData.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rvSilverAppListVisibility
                        viewModelRvSilverAppListVisibility = viewModel.getRvSilverAppListVisibility();
                    }
                    // Points observer slot 0 at the current LiveData, or at nothing when the view
                    // model is null, so later value changes reach onFieldChange with localFieldId
                    // 0.
                    updateLiveDataRegistration(0, viewModelRvSilverAppListVisibility);


                    if (viewModelRvSilverAppListVisibility != null) {
                        // read viewModel.rvSilverAppListVisibility.getValue()
                        viewModelRvSilverAppListVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rvOtherAppListVisibility
                        viewModelRvOtherAppListVisibility = viewModel.getRvOtherAppListVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelRvOtherAppListVisibility);


                    if (viewModelRvOtherAppListVisibility != null) {
                        // read viewModel.rvOtherAppListVisibility.getValue()
                        viewModelRvOtherAppListVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rvGoldenAppListVisibility
                        viewModelRvGoldenAppListVisibility = viewModel.getRvGoldenAppListVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelRvGoldenAppListVisibility);


                    if (viewModelRvGoldenAppListVisibility != null) {
                        // read viewModel.rvGoldenAppListVisibility.getValue()
                        viewModelRvGoldenAppListVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rvPlatinumAppListVisibility
                        viewModelRvPlatinumAppListVisibility = viewModel.getRvPlatinumAppListVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelRvPlatinumAppListVisibility);


                    if (viewModelRvPlatinumAppListVisibility != null) {
                        // read viewModel.rvPlatinumAppListVisibility.getValue()
                        viewModelRvPlatinumAppListVisibility.getValue();
                    }
            }
        }
        // Only a full invalidation sets 0x20, so the HTML text is applied on the first pass and
        // after invalidateAll, not on LiveData or view model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setText(mboundView2, Html.fromHtml(mboundView2.getResources().getString(com.veldetor.R.string.earn_2x_somo)));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The gold container and its list share one LiveData, so both always receive the same
            // visibility source.
            BindingAdaptersKt.setMutableVisibility(this.mboundView4, viewModelRvGoldenAppListVisibility);
            BindingAdaptersKt.setMutableVisibility(this.rvGoldApp, viewModelRvGoldenAppListVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdaptersKt.setMutableVisibility(this.mboundView6, viewModelRvSilverAppListVisibility);
            BindingAdaptersKt.setMutableVisibility(this.rvSilverApp, viewModelRvSilverAppListVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // tvOtherTask follows the same LiveData as rvOtherApp.
            BindingAdaptersKt.setMutableVisibility(this.rvOtherApp, viewModelRvOtherAppListVisibility);
            BindingAdaptersKt.setMutableVisibility(this.tvOtherTask, viewModelRvOtherAppListVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Unlike the gold and silver sections, only the list itself is toggled here; the
            // platinum title row and empty label are not touched.
            BindingAdaptersKt.setMutableVisibility(this.rvPlatinumApp, viewModelRvPlatinumAppListVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rvSilverAppListVisibility
        flag 1 (0x2L): viewModel.rvOtherAppListVisibility
        flag 2 (0x4L): viewModel.rvGoldenAppListVisibility
        flag 3 (0x8L): viewModel.rvPlatinumAppListVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): constant bindings
    flag mapping end*/
}
