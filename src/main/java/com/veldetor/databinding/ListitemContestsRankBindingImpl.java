/*
 * Concrete binding for listitem_contests_rank that maps the inflated tree into an 8-slot array,
 * keeps two unnamed container layouts privately and writes dirty inputs into views. Slots 3 to 7
 * are found by id through sViewsWithIds, and slots 0 to 2 are views whose tags the constructor
 * clears. setPos and invalidateAll set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings takes and clears the mask, tags llProfile with pos, and gives the inner
 * container a white background on full invalidation.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldetor.R;

public class ListitemContestsRankBindingImpl extends ListitemContestsRankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots 3 to 7; slots 0 to 2 are the root, the inner container and llProfile.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivProfile, 3);
    sViewsWithIds.put(R.id.tvName, 4);
    sViewsWithIds.put(R.id.tvUserName, 5);
    sViewsWithIds.put(R.id.tvPoints, 6);
    sViewsWithIds.put(R.id.flAdPlaceHolder, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * The views in slots 0 and 1 have no id, so they are kept here privately rather than exposed by
   * the parent class.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ListitemContestsRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the slot count, one past the highest index 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ListitemContestsRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked; onFieldChange accordingly returns false for
    // every id.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[7]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the tags used during mapping so that llProfile can carry the position later.
    this.llProfile.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on root so a later bind on it returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks the fixed background; since executeBindings tests 0x3, it also retags llProfile.
      mDirtyFlags = 0x2L;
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
    // 14 is the pos id also notified in setPos; a null or non-Integer value fails in the unboxing
    // cast.
    if (14 == variableId) {
      setPos((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPos(int Pos) {
    this.mPos = Pos;
    synchronized(this) {
      // The field is written before the bit is set, so the pass that reads mPos sees the new
      // value.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock keeps a concurrent setPos from being lost; its bit
      // triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int pos = mPos;

    // Runs when pos changes or on full invalidation; for example, after setPos(2) only bit 0 is
    // set, so the tag becomes 2 and the background is left alone.
    if ((dirtyFlags & 0x3L) != 0) {
        // the item position is stored as the view tag
        this.llProfile.setTag(pos);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // convertColorToDrawable wraps the resolved white color in a ColorDrawable, and it is
        // applied only on full invalidation because it never varies.
        android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, android.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(mboundView1, R.color.colorWhite)));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): pos
      flag 1 (0x2L): null
    flag mapping end*/
}
