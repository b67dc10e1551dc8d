/*
 * Links a TabActivitiesViewModel's two Integer LiveData, emptyMsgVisibility and
 * rvActivitiesVisibility, to the visibility of the no-data panel and the activity list.
 * setViewModel and the LiveData change handlers OR bits into mDirtyFlags under the object lock;
 * executeBindings takes and clears them and re-registers and re-applies only the LiveData whose
 * bits are set. Observer slot 0 watches emptyMsgVisibility and slot 1 rvActivitiesVisibility, and
 * onFieldChange maps them back to bits 0x1 and 0x2. The constructor ends with invalidateAll, so
 * the first pass applies both visibilities.
 */
package com.veldetor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.veldetor.R;
import com.veldetor.ui.base.BindingAdaptersKt;
import com.veldetor.ui.notification.activities.TabActivitiesViewModel;
import com.wang.avi.AVLoadingIndicatorView;

public class TabActivitiesBindingImpl extends TabActivitiesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * shimmer_view_container, swipeRefresh and aviPage are found by id into slots 4, 5 and 6; none
   * of them gets a value from this class.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shimmer_view_container, 4);
    sViewsWithIds.put(R.id.swipeRefresh, 5);
    sViewsWithIds.put(R.id.aviPage, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  public TabActivitiesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots cover the highest index used, 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private TabActivitiesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the count of LiveData observer slots; array slot 0 is the root layout, 1 an inner
    // layout, 2 llNodataFound and 3 rvActivities.
    super(bindingComponent, root, 2
        , (AVLoadingIndicatorView) bindings[6]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (ShimmerFrameLayout) bindings[4]
        , (SwipeRefreshLayout) bindings[5]
        );
    this.llNodataFound.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.rvActivities.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (29 == variableId) {
      setViewModel((TabActivitiesViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * 0x4 also lies in both masks, so a new view model re-registers both observers and moves them
   * off the old model's LiveData.
   */
  public void setViewModel(@Nullable TabActivitiesViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelEmptyMsgVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1:
        return onChangeViewModelRvActivitiesVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelEmptyMsgVisibility(
      MutableLiveData<java.lang.Integer> ViewModelEmptyMsgVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelRvActivitiesVisibility(
      MutableLiveData<java.lang.Integer> ViewModelRvActivitiesVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock, so changes during the pass set new bits for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MutableLiveData<java.lang.Integer> viewModelEmptyMsgVisibility = null;
    MutableLiveData<java.lang.Integer> viewModelRvActivitiesVisibility = null;
    java.lang.Integer viewModelRvActivitiesVisibilityGetValue = null;
    TabActivitiesViewModel viewModel = mViewModel;
    java.lang.Integer viewModelEmptyMsgVisibilityGetValue = null;

    if ((dirtyFlags & 0xfL) != 0) {

      // 0xd is emptyMsgVisibility (0x1) plus viewModel (0x4) plus the full refresh bit (0x8); the
      // inner check repeats the same test.
      if ((dirtyFlags & 0xdL) != 0) {
        // read viewModel.emptyMsgVisibility
        viewModelEmptyMsgVisibility = null;
        if ((dirtyFlags & 0xdL) != 0) {
          if (viewModel != null) {
            // read viewModel.emptyMsgVisibility
            viewModelEmptyMsgVisibility = viewModel.getEmptyMsgVisibility();
          }
          updateLiveDataRegistration(0, viewModelEmptyMsgVisibility);

          if (viewModelEmptyMsgVisibility != null) {
            // read viewModel.emptyMsgVisibility.getValue()
            viewModelEmptyMsgVisibilityGetValue = viewModelEmptyMsgVisibility.getValue();
          }
        }
      }

      // 0xe is rvActivitiesVisibility (0x2) plus viewModel plus the full refresh bit.
      if ((dirtyFlags & 0xeL) != 0) {

        // read viewModel.rvActivitiesVisibility
        viewModelRvActivitiesVisibility = null;
        if ((dirtyFlags & 0xeL) != 0) {
          if (viewModel != null) {
            // read viewModel.rvActivitiesVisibility
            viewModelRvActivitiesVisibility = viewModel.getRvActivitiesVisibility();
          }
          updateLiveDataRegistration(1, viewModelRvActivitiesVisibility);

          if (viewModelRvActivitiesVisibility != null) {
            // read viewModel.rvActivitiesVisibility.getValue()
            viewModelRvActivitiesVisibilityGetValue = viewModelRvActivitiesVisibility.getValue();
          }
        }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // setMutableVisibility receives the LiveData object itself, null when no view model is set,
      // not the Integer read above.
      BindingAdaptersKt.setMutableVisibility(this.llNodataFound, viewModelEmptyMsgVisibility);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      BindingAdaptersKt.setMutableVisibility(this.rvActivities, viewModelRvActivitiesVisibility);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): viewModel.emptyMsgVisibility
      flag 1 (0x2L): viewModel.rvActivitiesVisibility
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
