/*
 * Keeps one application row in step with its ApplicationListItemViewModel and an item position,
 * recording changed inputs as bits in mDirtyFlags. On the next binding pass it refreshes only the
 * affected views. setPos, setViewModel, invalidateAll and LiveData callbacks through onFieldChange
 * each set a bit and ask for a rebind. executeBindings takes and clears the bits under the lock,
 * re-reads and re-observes the points, appLogo and appName LiveData as needed, and writes text,
 * image, tag and color into the views.
 */
package com.veldetor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.veldetor.R;
import com.veldetor.ui.applicationDownload.ApplicationListItemViewModel;
import com.veldetor.ui.base.BindingAdaptersKt;

public class ListitemApplicationBindingImpl extends ListitemApplicationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // llMessage, tvCompleteIt and flAdPlaceHolder are looked up by id into slots 5 to 7, and
        // executeBindings never writes to them.
        sViewsWithIds.put(R.id.llMessage, 5);
        sViewsWithIds.put(R.id.tvCompleteIt, 6);
        sViewsWithIds.put(R.id.flAdPlaceHolder, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ListitemApplicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListitemApplicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 observer slots, for points, appLogo and appName, matching local ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[7]
            , (RoundedImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the tags on the bound views; the tag of llProfile is later reused for pos.
        this.ivProfile.setTag(null);
        this.llProfile.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask in executeBindings, so the first pass binds all views,
                // including the text color that is set only under this bit.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14: pos, 29: viewModel
        if (14 == variableId) {
            // The cast unboxes the value, so variable must be a non-null Integer; null throws a
            // NullPointerException.
            setPos((int) variable);
        }
        else if (29 == variableId) {
            setViewModel((ApplicationListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPos(int Pos) {
        this.mPos = Pos;
        synchronized(this) {
            // Bit 0x8 lies outside 0x37, so a position change alone skips every LiveData read and
            // only retags llProfile.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ApplicationListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32 and 0x34, so a new model re-reads and re-observes
            // all three LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case N must match the slot N used in updateLiveDataRegistration, and a true result
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPoints((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAppLogo((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAppName((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPoints(MutableLiveData<java.lang.String> ViewModelPoints, int fieldId) {
        // Only fieldId 0, the id that LiveData value changes arrive with, marks an input dirty;
        // the other two handlers work the same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppLogo(MutableLiveData<java.lang.String> ViewModelAppLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppName(MutableLiveData<java.lang.String> ViewModelAppName, int fieldId) {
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
        // Takes and clears the bits together under the lock, so changes that arrive during the
        // pass set fresh bits instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelGetPointsGetValue = null;
        java.lang.String TvUserNameAndroidStringPointsViewModelPointsGetValue = null;
        MutableLiveData<java.lang.String> ViewModelPoints = null;
        int pos = mPos;
        ApplicationListItemViewModel viewModel = mViewModel;
        java.lang.String ViewModelAppLogoGetValue = null;
        MutableLiveData<java.lang.String> ViewModelAppLogo = null;
        java.lang.String ViewModelAppNameGetValue = null;
        MutableLiveData<java.lang.String> ViewModelAppName = null;

        // 0x37 is every bit except pos. For example, a points change (0x1) enters here and then
        // runs only the 0x31 block.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.points
                    ViewModelPoints = viewModel.getPoints();
                }
                // Registering on every pass moves the observer off an earlier model's LiveData,
                // and passing null clears the slot.
                updateLiveDataRegistration(0, ViewModelPoints);

                if (ViewModelPoints != null) {
                    // read viewModel.points.getValue()
                    ViewModelGetPointsGetValue = ViewModelPoints.getValue();
                }
                // read @string/points
                TvUserNameAndroidStringPointsViewModelPointsGetValue = this.tvUserName.getResources().getString(R.string.points, ViewModelGetPointsGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.appLogo
                    ViewModelAppLogo = viewModel.getAppLogo();
                }
                updateLiveDataRegistration(1, ViewModelAppLogo);

                if (ViewModelAppLogo != null) {
                    // read viewModel.appLogo.getValue()
                    ViewModelAppLogoGetValue = ViewModelAppLogo.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.appName
                    ViewModelAppName = viewModel.getAppName();
                }
                updateLiveDataRegistration(2, ViewModelAppName);

                if (ViewModelAppName != null) {
                    // read viewModel.appName.getValue()
                    ViewModelAppNameGetValue = ViewModelAppName.getValue();
                }
            }
        }
        // The color depends on no input, so only the full-refresh bit applies it; it is reapplied
        // only when invalidateAll runs again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvUserName.setTextColor(getColorFromResource(this.tvUserName, R.color.colorViolet));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            BindingAdaptersKt.setImageUri(this.ivProfile, ViewModelAppLogoGetValue);
        }
        // 0x28 means pos or a full refresh; the tag receives the autoboxed position.
        if ((dirtyFlags & 0x28L) != 0) {

            this.llProfile.setTag(pos);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null appName value, including the case of no model, is passed to the text adapter
            // unchanged.
            TextViewBindingAdapter.setText(this.tvName, ViewModelAppNameGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.tvUserName, TvUserNameAndroidStringPointsViewModelPointsGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.points
        flag 1 (0x2L): viewModel.appLogo
        flag 2 (0x4L): viewModel.appName
        flag 3 (0x8L): pos
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
