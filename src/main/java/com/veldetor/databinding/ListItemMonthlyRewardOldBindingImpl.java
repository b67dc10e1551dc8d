/*
 * Fills one list item from four values: an int status, a day number with its suffix, and a balance
 * string. Each setter stores its value, ORs one bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites only the views
 * tied to them. Status chooses the border, the text colours and which of the diamond, points and
 * check-in views show; day number and suffix fill the day text, and balance fills the points text.
 * Setting values again before the rebind runs only merges bits, so all the changes land in one
 * pass.
 */
package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import com.veldetor.R;

public class ListItemMonthlyRewardOldBindingImpl extends ListItemMonthlyRewardOldBinding  {

    /**
     * Both are null: the layout has no included layouts and no id-only views, so mapBindings
     * collects just the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 is status, 0x2 suffix, 0x4 day number, 0x8 balance and 0x10 everything. Starting at
     * -1 keeps every bit set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ListItemMonthlyRewardOldBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root llMain, then 1 tvPoints, 2 ivDiamondCheck, 3 tvDay, 4
        // tvMonthYear and 5 tvCheckIn, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemMonthlyRewardOldBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.veldetor.view.SquareLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags that mapBindings used to find these views frees them for other code;
        // setRootTag then ties the root view back to this binding.
        this.ivDiamondCheck.setTag(null);
        this.llMain.setTag(null);
        this.tvCheckIn.setTag(null);
        this.tvDay.setTag(null);
        this.tvMonthYear.setTag(null);
        this.tvPoints.setTag(null);
        setRootTag(root);
        // Queues a full first bind, so every view gets its status-driven state even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 alone already makes every section of
                // executeBindings run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since there are no included child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 31, 9, 11 and 13 are the ones the setters pass to notifyPropertyChanged; any other
        // id returns false, so the variable is reported as not belonging to this binding.
        if (31 == variableId) {
            setStatus((int) variable);
        }
        else if (9 == variableId) {
            setSuffix((String) variable);
        }
        else if (11 == variableId) {
            setDayNo((String) variable);
        }
        else if (13 == variableId) {
            setBalance((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the field, OR its bit under the lock, notify
     * observers of its property id, then request a rebind. The rebind is deferred, so several
     * setters in a row cost only one pass.
     */
    public void setStatus(int Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setSuffix(@Nullable String Suffix) {
        this.mSuffix = Suffix;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setDayNo(@Nullable String DayNo) {
        this.mDayNo = DayNo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setBalance(@Nullable String Balance) {
        this.mBalance = Balance;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * No observable fields are bound, so no field change can mark anything dirty from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees one consistent set
        // of values.
        int Status = mStatus;
        java.lang.String Suffix = mSuffix;
        java.lang.String DayNo = mDayNo;
        java.lang.String Balance = mBalance;

        int statusInt0 = 0;
        boolean statusBoolean = false;
        int statusInt2 = 0;
        Drawable llMainBgDrawable = null;
        Spanned tvDayDayNoSuffix = null;
        boolean statusBoolean1 = false;
        int tvDayInt0 = 0;
        java.lang.String tvCheckInstringGetStatus1RetroCheckInCheckIn = null;
        int statusInt1 = 0;
        int tvCheckInVisibility = 0;
        boolean statusBoolean0 = false;
        int tvCheckInInt0 = 0;
        int tvMonthYearInt0 = 0;
        Drawable llMainBgDrawable1 = null;

        // 0x11 means status changed or everything is dirty. Bits from 0x20 upward live only in
        // this local copy; they record which branch of each status test was taken, so later blocks
        // compute only what that branch needs.
        if ((dirtyFlags & 0x11L) != 0) {
                // read Status == 0
                statusBoolean = (Status) == (0);
                // read Status == 1
                statusBoolean0 = (Status) == (1);
            if((dirtyFlags & 0x11L) != 0) {
                // Status 0 sets one group of branch bits and any other status sets the other
                // group. For example, status 2 sets 0x8000, 0x20000 and 0x200000, which later
                // enable the red-or-gray text colours and the non-green background.
                if(statusBoolean) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                // 0x8000000 marks a status other than 1, and it is what later calls for the
                // status-2 test on check-in visibility.
                if(statusBoolean0) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x8000L) != 0) {
                if(statusBoolean0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // 0x800000 marks a status that is neither 0 nor 1, so the background must fall through
            // to the status-2 test.
            if((dirtyFlags & 0x20000L) != 0) {
                if(statusBoolean0) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x200000L) != 0) {
                if(statusBoolean0) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // read Status == 0 ? View.VISIBLE : View.GONE
                statusInt0 = ((statusBoolean) ? (View.VISIBLE) : (View.GONE));
                // read Status == 1 ? View.VISIBLE : View.INVISIBLE
                statusInt2 = ((statusBoolean0) ? (View.VISIBLE) : (View.INVISIBLE));
                // read Status == 1 ? R.color.borderPurple : R.color.borderYellow
                tvCheckInInt0 = ((statusBoolean0) ? (getColorFromResource(tvCheckIn, R.color.borderPurple)) : (getColorFromResource(tvCheckIn, R.color.borderYellow)));
                // read Status == 1 ? R.string.retro_check_in : R.string.check_in
                tvCheckInstringGetStatus1RetroCheckInCheckIn = ((statusBoolean0) ? (tvCheckIn.getResources().getString(R.string.retro_check_in)) : (tvCheckIn.getResources().getString(R.string.check_in)));
        }
        // 0x16 means suffix, day number or everything. String.format fills the day_no resource
        // with DayNo and then Suffix, and Html.fromHtml turns markup in the result into styled
        // text.
        if ((dirtyFlags & 0x16L) != 0) {
                // read R.string.day_no formatted with DayNo and Suffix
                tvDayDayNoSuffix = Html.fromHtml(java.lang.String.format(tvDay.getResources().getString(R.string.day_no), DayNo, Suffix));
        }
        // This is reached only for statuses other than 1. Status 2 gives a visible check-in and
        // the yellow border; any other value gives an invisible check-in and the gray border.
        if ((dirtyFlags & 0x8800000L) != 0) {
                // read Status == 2
                statusBoolean1 = (Status) == (2);
            if((dirtyFlags & 0x8000000L) != 0) {
                if(statusBoolean1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x800000L) != 0) {
                if(statusBoolean1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x8000000L) != 0) {
                    // read Status == 2 ? View.VISIBLE : View.INVISIBLE
                    statusInt1 = ((statusBoolean1) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if((dirtyFlags & 0x800000L) != 0) {
                    // read Status == 2 ? R.drawable.bg_border_yellow : R.drawable.bg_border_gray
                    llMainBgDrawable1 = ((statusBoolean1) ? (getDrawableFromResource(llMain, R.drawable.bg_border_yellow)) : (getDrawableFromResource(llMain, R.drawable.bg_border_gray)));
            }
        }
        // 0x8000 marks a status other than 0. Here the month-year colour is red for status 1 and
        // gray for anything else.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read Status == 1 ? R.color.borderRed : R.color.colorGray
                tvMonthYearInt0 = ((statusBoolean0) ? (getColorFromResource(tvMonthYear, R.color.borderRed)) : (getColorFromResource(tvMonthYear, R.color.colorGray)));
        }
        if ((dirtyFlags & 0x200000L) != 0) {

                // read Status == 1 ? R.color.borderRed : R.color.colorGray
                tvDayInt0 = ((statusBoolean0) ? (getColorFromResource(tvDay, R.color.borderRed)) : (getColorFromResource(tvDay, R.color.colorGray)));
        }
        // For example, status 1 gives the red border, status 2 yellow and status 3 gray. Status 0
        // skips this block and gets green just below.
        if ((dirtyFlags & 0x20000L) != 0) {
                // read Status == 1 ? R.drawable.bg_border_red : (Status == 2 ? yellow : gray)
                llMainBgDrawable = ((statusBoolean0) ? (getDrawableFromResource(llMain, R.drawable.bg_border_red)) : (llMainBgDrawable1));
        }
        // Status 0 overwrites the colours and background with green. The blocks above ran only for
        // other statuses and left them at 0 and null. For status 0, check-in visibility falls to
        // statusInt1, which is INVISIBLE because status is not 2.
        if ((dirtyFlags & 0x11L) != 0) {
            if(statusBoolean) {
                    tvMonthYearInt0 = getColorFromResource(tvMonthYear, R.color.borderGreen);
                    tvDayInt0 = getColorFromResource(tvDay, R.color.borderGreen);
                    llMainBgDrawable = getDrawableFromResource(llMain, R.drawable.bg_border_green);
            }
                // read Status == 1 ? View.VISIBLE : (Status == 2 ? View.VISIBLE : View.INVISIBLE)
                tvCheckInVisibility = ((statusBoolean0) ? (View.VISIBLE) : (statusInt1));
        }
        // Views are written only for groups whose bits are set, so a balance-only change touches
        // just tvPoints. For example, status 0 shows the diamond and makes points and check-in
        // INVISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {

                this.ivDiamondCheck.setVisibility(statusInt0);
                ViewBindingAdapter.setBackground(this.llMain, llMainBgDrawable);
                TextViewBindingAdapter.setText(this.tvCheckIn, tvCheckInstringGetStatus1RetroCheckInCheckIn);
                this.tvCheckIn.setTextColor(tvCheckInInt0);
                this.tvCheckIn.setVisibility(tvCheckInVisibility);
                this.tvDay.setTextColor(tvDayInt0);
                this.tvMonthYear.setTextColor(tvMonthYearInt0);
                this.tvPoints.setVisibility(statusInt2);
        }
        if ((dirtyFlags & 0x16L) != 0) {

                TextViewBindingAdapter.setText(this.tvDay, tvDayDayNoSuffix);
        }
        // 0x18 means balance or everything.
        if ((dirtyFlags & 0x18L) != 0) {

                TextViewBindingAdapter.setText(this.tvPoints, Balance);
        }
    }
}
