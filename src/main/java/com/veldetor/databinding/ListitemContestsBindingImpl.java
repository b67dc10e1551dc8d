/*
 * Concrete binding for listitem_contests that locates its views, tracks changed inputs in a bit
 * mask and writes them to views when a rebind runs. The constructor maps the inflated tree into a
 * 15-slot array, using sViewsWithIds for the views found by id, and hands the slots to the parent
 * constructor. It then clears six tags and marks everything dirty. setPos and invalidateAll set
 * bits in mDirtyFlags under the object's lock and request a rebind. executeBindings then takes and
 * clears the mask, tags four views with the position, and applies fixed tinted backgrounds to
 * three text views when the matching bits are set.
 */
package com.veldetor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldetor.R;

public class ListitemContestsBindingImpl extends ListitemContestsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array: slots 6 to 14 are found by id, while
    // slots 0 to 5 are the views whose tags the constructor clears after mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivContest, 6);
    sViewsWithIds.put(R.id.tvContestTitle, 7);
    sViewsWithIds.put(R.id.tvDesc, 8);
    sViewsWithIds.put(R.id.tvStatus, 9);
    sViewsWithIds.put(R.id.tvAddFriend, 10);
    sViewsWithIds.put(R.id.tvWinners, 11);
    sViewsWithIds.put(R.id.llReward, 12);
    sViewsWithIds.put(R.id.tvWinningPoints, 13);
    sViewsWithIds.put(R.id.flAdPlaceHolder, 14);
  }

  public ListitemContestsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the slot count, one past the highest index 14 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ListitemContestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, matching onFieldChange, which returns false
    // for every id.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[14]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        );
    // These six views carried tags used during mapping; clearing them frees the tag slot for the
    // position written in executeBindings.
    this.llResult.setTag(null);
    this.tvCheckResult.setTag(null);
    this.tvComingSoon.setTag(null);
    this.tvFriend.setTag(null);
    this.tvRewards.setTag(null);
    this.tvSendRequest.setTag(null);
    // Stores this binding on root, so a later bind on the same root returns this instance.
    setRootTag(root);
    // Marks everything dirty so that the first pass applies the fixed backgrounds.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the bit for the fixed expressions; because executeBindings tests 0x3, this bit
      // alone also retags views with pos, so assignment is enough.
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
    // 14 is the id this binding uses for pos, the same id setPos notifies. The cast unboxes an
    // Integer, so null throws NullPointerException and another type throws ClassCastException.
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
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 14 first, then schedules the pass; views change only when
    // executeBindings runs.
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
      // Copying and clearing under the lock means a setPos that arrives during the pass sets a
      // fresh bit and gets another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int pos = mPos;

    // 0x3 covers a pos change (bit 0) and full invalidation (bit 1); after setPos(4) alone the
    // mask is 0x1, so the four views get tag 4 and the backgrounds are not reapplied.
    if ((dirtyFlags & 0x3L) != 0) {
        // the item position is stored as the view tag
        this.llResult.setTag(pos);
        this.tvCheckResult.setTag(pos);
        this.tvComingSoon.setTag(pos);
        this.tvRewards.setTag(pos);
    }
    // Only bit 1 reapplies these backgrounds, since their inputs are fixed resources.
    if ((dirtyFlags & 0x2L) != 0) {
        com.veldetor.ui.base.BindingAdaptersKt.setBackgroundTint(this.tvComingSoon, getColorFromResource(tvComingSoon, R.color.colorFriendsBg), getDrawableFromResource(tvComingSoon, R.drawable.bg_btn_radius_thirty));
        com.veldetor.ui.base.BindingAdaptersKt.setBackgroundTint(this.tvFriend, getColorFromResource(tvFriend, R.color.colorFriendsBg), getDrawableFromResource(tvFriend, R.drawable.bg_btn_radius_thirty));
        com.veldetor.ui.base.BindingAdaptersKt.setBackgroundTint(this.tvSendRequest, getColorFromResource(tvSendRequest, R.color.colorFriendsBg), getDrawableFromResource(tvSendRequest, R.drawable.bg_btn_radius_thirty));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): pos
      flag 1 (0x2L): null
    flag mapping end*/
}
