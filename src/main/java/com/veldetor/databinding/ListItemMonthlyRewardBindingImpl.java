/*
 * Binds one monthly reward list row to a MonthlyTaskViewModel. Five LiveData strings (task2, day,
 * balance, task3, task1) are observed as local fields 0 to 4, and four integer statuses drive the
 * row's colors, tints, visibility, enabled state and alpha. Setting the view model, or a change in
 * one of the LiveData fields, marks bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and refreshes only the views whose inputs were
 * marked. Bit 0x20 means the view model itself changed and bit 0x40 means everything is invalid,
 * so every view group runs when either of those is set, and each LiveData group also runs on its
 * own bit.
 */
package com.veldetor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldetor.R;
import com.veldetor.ui.base.BindingAdaptersKt;
import com.veldetor.ui.monthlyReward.MonthlyTaskViewModel;

/**
 * Fills the view fields passed up to ListItemMonthlyRewardBinding, plus six private text views
 * that exist only to receive bound colors, tints and text.
 */
public class ListItemMonthlyRewardBindingImpl extends ListItemMonthlyRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the view with id ivDiamondCheck slot 13 in the array built by mapBindings; the
        // private constructor casts that slot to an ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivDiamondCheck, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ListItemMonthlyRewardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, slots 0 to 13, which matches the highest index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListItemMonthlyRewardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, one for each LiveData handled in onFieldChange
        // (ids 0 to 4). Slot 0 is the root LinearLayout, which is passed up as llMain.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each bound view, once that view's
        // reference has been stored.
        this.llMain.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDay.setTag(null);
        this.tvPoints.setTag(null);
        this.tvRedeem.setTag(null);
        this.tvRedirectT1.setTag(null);
        this.tvRedirectT2.setTag(null);
        this.tvWatchVideo.setTag(null);
        // Records this binding on the root view, then invalidateAll schedules a full first bind
        // even though no view model is set yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is the invalidate-all bit, and every mask that
                // guards a view update (0x60 and 0x61 through 0x70) includes it, so this one bit
                // forces every view to refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has copied and zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the id this class uses for the viewModel variable, the same id sent by
        // notifyPropertyChanged in setViewModel. Any other id returns false and changes nothing,
        // while a non-null value of another type makes the cast throw ClassCastException.
        if (29 == variableId) {
            setViewModel((com.veldetor.ui.monthlyReward.MonthlyTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldetor.ui.monthlyReward.MonthlyTaskViewModel ViewModel) {
        // The reference is stored before bit 0x20 is marked, so the rebind reads the new model.
        // That bit is in every group mask, so all five LiveData fields and all statuses are read
        // again. Null is allowed: the LiveData registrations are then dropped and every status
        // reads as 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 task2, 1 day, 2 balance,
        // 3 task3, 4 task1. An unknown slot returns false, so nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTask2((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDay((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBalance((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTask3((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTask1((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTask2(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelTask2, int fieldId) {
        // Only fieldId 0, a change of the LiveData's whole value, marks bit 0x1. Returning true
        // lets the base class request a rebind, in which only the task2 text group (mask 0x61)
        // runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDay(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelDay, int fieldId) {
        // Marks bit 0x2, so the next pass reloads only the day text group (mask 0x62).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelBalance, int fieldId) {
        // Marks bit 0x4, so the next pass reloads only the balance group (mask 0x64).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTask3(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelTask3, int fieldId) {
        // Marks bit 0x8, so the next pass reloads only the task3 text group (mask 0x68).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTask1(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelTask1, int fieldId) {
        // Marks bit 0x10, so the next pass reloads only the task1 text group (mask 0x70).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step. A change that arrives during the
            // bind then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        MonthlyTaskViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelTask2 = null;
        String viewModelTask2GetValue = null;
        MutableLiveData<String> viewModelDay = null;
        String viewModelDayGetValue = null;
        MutableLiveData<String> viewModelBalance = null;
        String viewModelBalanceGetValue = null;
        MutableLiveData<String> viewModelTask3 = null;
        String viewModelTask3GetValue = null;
        MutableLiveData<String> viewModelTask1 = null;
        String viewModelTask1GetValue = null;
        // Locals start at 0, false or null, so with a null view model every status counts as 0 and
        // every string as null. Traced through, that gives a green background at alpha 1.0, a
        // borderGreen day color, invisible points, a hidden redeem button, and visible but
        // disabled task buttons.
        int viewModelTask1Status = 0;
        int viewModelTask2Status = 0;
        int viewModelTask3Status = 0;
        int viewModelStatus = 0;
        boolean viewModelTask1IsDone1 = false;
        boolean viewModelTask2IsDone1 = false;
        boolean viewModelTask3IsDone1 = false;
        boolean viewModelStatus0 = false;
        boolean viewModelStatus1 = false;
        boolean viewModelStatus2 = false;
        boolean viewModelStatus3 = false;
        int mboundView6TextColor = 0;
        int tvRedirectT1Visibility = 0;
        int mboundView6BackgroundTint = 0;
        int tvRedirectT2Visibility = 0;
        int mboundView9TextColor = 0;
        int mboundView9BackgroundTint = 0;
        int tvPointsVisibility = 0;
        Drawable llMainBackground = null;
        float llMainAlpha = 0f;
        int mboundView3TextColor = 0;
        int tvWatchVideoVisibility = 0;
        int mboundView3BackgroundTint = 0;
        int viewModelStatus1TvDayBorderRedTvDayColorPrimary = 0;
        int tvDayTextColor = 0;
        boolean viewModelTask1IsDone1ViewModelTask2IsDone1BooleanFalse = false;
        boolean viewModelStatus1BooleanTrueViewModelStatus2 = false;
        int tvRedeemVisibility = 0;
        boolean tvRedeemEnabled = false;
        float tvRedeemAlpha = 0f;

        // 0x7f covers bits 0 to 6, so the whole read phase is skipped when nothing was marked.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.task2
                        viewModelTask2 = viewModel.getTask2();
                    }
                // Runs even when viewModel is null. Passing null drops the observer on slot 0, and
                // a new LiveData replaces the old one, so later changes to it arrive as
                // onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelTask2);


                if (viewModelTask2 != null) {
                    // read viewModel.task2.getValue()
                    viewModelTask2GetValue = viewModelTask2.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.day
                        viewModelDay = viewModel.getDay();
                    }
                updateLiveDataRegistration(1, viewModelDay);


                if (viewModelDay != null) {
                    // read viewModel.day.getValue()
                    viewModelDayGetValue = viewModelDay.getValue();
                }
            }
            // Statuses are plain ints, not LiveData, so they are read again only when the model is
            // set or everything is invalidated. A status change inside the same model shows only
            // after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.task2Status
                        viewModelTask2Status = viewModel.getTask2Status();
                        // read viewModel.task3Status
                        viewModelTask3Status = viewModel.getTask3Status();
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                        // read viewModel.task1Status
                        viewModelTask1Status = viewModel.getTask1Status();
                    }


                    // read viewModel.task2Status == 1
                    viewModelTask2IsDone1 = (viewModelTask2Status) == (1);
                    // read viewModel.task3Status == 1
                    viewModelTask3IsDone1 = (viewModelTask3Status) == (1);
                    // read viewModel.status == 1
                    viewModelStatus1 = (viewModelStatus) == (1);
                    // read viewModel.status != 3
                    viewModelStatus3 = (viewModelStatus) != (3);
                    // read viewModel.status == 0
                    viewModelStatus0 = (viewModelStatus) == (0);
                    // read viewModel.task1Status == 1
                    viewModelTask1IsDone1 = (viewModelTask1Status) == (1);
                // Bits from 0x80 upward are set only on this local copy. They record which side of
                // each condition was taken, and the later checks on 0x8000000000 and 0x20000000
                // use them to skip work whose result would not be used.
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelTask2IsDone1) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelTask3IsDone1) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if((dirtyFlags & 0x8000000000L) != 0) {
                    if(viewModelStatus1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelStatus1) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelStatus3) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // Status 0 sets 0x10000000000, and any other status sets 0x8000000000, the bit
                // that gates the borderRed/colorPrimary choice for the day text.
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelStatus0) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                // Task1 drives mboundView3 and tvWatchVideo, task2 drives mboundView6 and
                // tvRedirectT1, and task3 drives mboundView9 and tvRedirectT2. A task whose status
                // is exactly 1 gets white text, a borderGreen tint and its button GONE (8); any
                // other value gets colorGrey899 text, a colorBlueGrey tint and a VISIBLE button.
                // The row is bg_border_green at alpha 1.0 unless status is 3, which gives
                // bg_border_gray at alpha 0.5. Points are VISIBLE only for status 1, otherwise
                // INVISIBLE (4), which keeps their space.
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelTask1IsDone1) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                }


                    // read viewModel.task2Status == 1 ? @color/colorWhite : @color/colorGrey899
                    mboundView6TextColor = ((viewModelTask2IsDone1) ? (getColorFromResource(mboundView6, R.color.colorWhite)) : (getColorFromResource(mboundView6, R.color.colorGrey899)));
                    // read viewModel.task2Status == 1 ? View.GONE : View.VISIBLE
                    tvRedirectT1Visibility = ((viewModelTask2IsDone1) ? (8) : (0));
                    // read viewModel.task2Status == 1 ? @color/borderGreen : @color/colorBlueGrey
                    mboundView6BackgroundTint = ((viewModelTask2IsDone1) ? (getColorFromResource(mboundView6, R.color.borderGreen)) : (getColorFromResource(mboundView6, R.color.colorBlueGrey)));
                    // read viewModel.task3Status == 1 ? View.GONE : View.VISIBLE
                    tvRedirectT2Visibility = ((viewModelTask3IsDone1) ? (8) : (0));
                    // read viewModel.task3Status == 1 ? @color/colorWhite : @color/colorGrey899
                    mboundView9TextColor = ((viewModelTask3IsDone1) ? (getColorFromResource(mboundView9, R.color.colorWhite)) : (getColorFromResource(mboundView9, R.color.colorGrey899)));
                    // read viewModel.task3Status == 1 ? @color/borderGreen : @color/colorBlueGrey
                    mboundView9BackgroundTint = ((viewModelTask3IsDone1) ? (getColorFromResource(mboundView9, R.color.borderGreen)) : (getColorFromResource(mboundView9, R.color.colorBlueGrey)));
                    // read viewModel.status == 1 ? View.VISIBLE : View.INVISIBLE
                    tvPointsVisibility = ((viewModelStatus1) ? (0) : (4));
                    // read viewModel.status != 3 ? @drawable/bg_border_green : @drawable/bg_border_gray
                    llMainBackground = ((viewModelStatus3) ? (getDrawableFromResource(llMain, R.drawable.bg_border_green)) : (getDrawableFromResource(llMain, R.drawable.bg_border_gray)));
                    // read viewModel.status != 3 ? 1.0f : 0.5f
                    llMainAlpha = ((viewModelStatus3) ? (1.0f) : (0.5f));
                    // read viewModel.task1Status == 1 ? @color/colorWhite : @color/colorGrey899
                    mboundView3TextColor = ((viewModelTask1IsDone1) ? (getColorFromResource(mboundView3, R.color.colorWhite)) : (getColorFromResource(mboundView3, R.color.colorGrey899)));
                    // read viewModel.task1Status == 1 ? View.GONE : View.VISIBLE
                    tvWatchVideoVisibility = ((viewModelTask1IsDone1) ? (8) : (0));
                    // read viewModel.task1Status == 1 ? @color/borderGreen : @color/colorBlueGrey
                    mboundView3BackgroundTint = ((viewModelTask1IsDone1) ? (getColorFromResource(mboundView3, R.color.borderGreen)) : (getColorFromResource(mboundView3, R.color.colorBlueGrey)));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balance
                        viewModelBalance = viewModel.getBalance();
                    }
                // Same registration rule as slot 0, here for slot 2. The balance value is read out
                // because tvPoints receives the plain string, whereas the task and day views
                // receive the LiveData itself.
                updateLiveDataRegistration(2, viewModelBalance);


                if (viewModelBalance != null) {
                    // read viewModel.balance.getValue()
                    viewModelBalanceGetValue = viewModelBalance.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.task3
                        viewModelTask3 = viewModel.getTask3();
                    }
                updateLiveDataRegistration(3, viewModelTask3);


                if (viewModelTask3 != null) {
                    // read viewModel.task3.getValue()
                    viewModelTask3GetValue = viewModelTask3.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.task1
                        viewModelTask1 = viewModel.getTask1();
                    }
                updateLiveDataRegistration(4, viewModelTask1);


                if (viewModelTask1 != null) {
                    // read viewModel.task1.getValue()
                    viewModelTask1GetValue = viewModelTask1.getValue();
                }
            }
        }
        // Entered only when status is not 0: status 1 gives borderRed and statuses 2 or 3 give
        // colorPrimary. Status 0 skips this branch and uses borderGreen below.
        if ((dirtyFlags & 0x8000000000L) != 0) {

                // read viewModel.status == 1 ? @color/borderRed : @color/colorPrimary
                viewModelStatus1TvDayBorderRedTvDayColorPrimary = ((viewModelStatus1) ? (getColorFromResource(tvDay, R.color.borderRed)) : (getColorFromResource(tvDay, R.color.colorPrimary)));
        }
        // Entered only when status is not 1, because status 1 already makes the redeem check true.
        // For status 2, status1 is false, so this bit is set and status2 becomes true.
        if ((dirtyFlags & 0x20000000L) != 0) {

                // read viewModel.status == 2
                viewModelStatus2 = (viewModelStatus) == (2);
        }
        // True only when the task1 and task2 statuses are both 1; combined with task3 below, it
        // decides whether redeem is enabled.
        if ((dirtyFlags & 0x60L) != 0) {

                // read viewModel.task1Status == 1 ? viewModel.task2Status == 1 : false
                viewModelTask1IsDone1ViewModelTask2IsDone1BooleanFalse = ((viewModelTask1IsDone1) ? (viewModelTask2IsDone1) : (false));
            if((dirtyFlags & 0x60L) != 0) {
                if(viewModelTask1IsDone1ViewModelTask2IsDone1BooleanFalse) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Status 1 or 2 shows the redeem button and enables the three task buttons; for example,
        // status 3 leaves both checks false, so redeem is GONE and the buttons are disabled.
        if ((dirtyFlags & 0x60L) != 0) {

                // read viewModel.status == 1 ? true : viewModel.status == 2
                viewModelStatus1BooleanTrueViewModelStatus2 = ((viewModelStatus1) ? (true) : (viewModelStatus2));
                // read viewModel.status == 0 ? @color/borderGreen : (viewModel.status == 1 ? @color/borderRed : @color/colorPrimary)
                tvDayTextColor = ((viewModelStatus0) ? (getColorFromResource(tvDay, R.color.borderGreen)) : (viewModelStatus1TvDayBorderRedTvDayColorPrimary));
            if((dirtyFlags & 0x60L) != 0) {
                if(viewModelStatus1BooleanTrueViewModelStatus2) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000000L;
                }
            }


                // read (viewModel.status == 1 || viewModel.status == 2) ? View.VISIBLE : View.GONE
                tvRedeemVisibility = ((viewModelStatus1BooleanTrueViewModelStatus2) ? (0) : (8));
        }
        // Redeem is enabled only when all three task statuses are 1. Statuses 1, 1, 0 give false
        // and alpha 0.5; statuses 1, 1, 1 give true and alpha 1.0. Visibility is set separately,
        // so a visible redeem button can still be disabled and dimmed.
        if ((dirtyFlags & 0x60L) != 0) {

                // read all three tasks done
                tvRedeemEnabled = ((viewModelTask1IsDone1ViewModelTask2IsDone1BooleanFalse) ? (viewModelTask3IsDone1) : (false));
            if((dirtyFlags & 0x60L) != 0) {
                if(tvRedeemEnabled) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000000000L;
                }
            }


                // read all three tasks done ? 1.0f : 0.5f
                tvRedeemAlpha = ((tvRedeemEnabled) ? (1.0f) : (0.5f));
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                // setAlpha exists from API 11, so older builds keep the default opacity.
                this.llMain.setAlpha(llMainAlpha);
                this.tvRedeem.setAlpha(tvRedeemAlpha);
            }
            // api target 1

            ViewBindingAdapter.setBackground(this.llMain, llMainBackground);
            this.mboundView3.setTextColor(mboundView3TextColor);
            this.mboundView6.setTextColor(mboundView6TextColor);
            this.mboundView9.setTextColor(mboundView9TextColor);
            this.tvDay.setTextColor(tvDayTextColor);
            this.tvPoints.setVisibility(tvPointsVisibility);
            this.tvRedeem.setEnabled(tvRedeemEnabled);
            this.tvRedeem.setVisibility(tvRedeemVisibility);
            // The three task buttons share one enabled state (status 1 or 2), while each button's
            // visibility follows its own task.
            this.tvRedirectT1.setEnabled(viewModelStatus1BooleanTrueViewModelStatus2);
            this.tvRedirectT1.setVisibility(tvRedirectT1Visibility);
            this.tvRedirectT2.setEnabled(viewModelStatus1BooleanTrueViewModelStatus2);
            this.tvRedirectT2.setVisibility(tvRedirectT2Visibility);
            this.tvWatchVideo.setEnabled(viewModelStatus1BooleanTrueViewModelStatus2);
            this.tvWatchVideo.setVisibility(tvWatchVideoVisibility);
            // api target 21
            if(getBuildSdkInt() >= 21) {

                // setBackgroundTintList exists from API 21, so earlier builds skip the tints.
                this.mboundView3.setBackgroundTintList(Converters.convertColorToColorStateList(mboundView3BackgroundTint));
                this.mboundView6.setBackgroundTintList(Converters.convertColorToColorStateList(mboundView6BackgroundTint));
                this.mboundView9.setBackgroundTintList(Converters.convertColorToColorStateList(mboundView9BackgroundTint));
            }
        }
        // The adapter receives the LiveData object, not its value. It runs only when task3's bit,
        // the model bit or the invalidate-all bit is set.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            BindingAdaptersKt.setMutableText(this.mboundView10, viewModelTask3);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            BindingAdaptersKt.setMutableText(this.mboundView4, viewModelTask1);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            BindingAdaptersKt.setMutableText(this.mboundView7, viewModelTask2);
        }
        // The day text goes through setMutableHtmlText, unlike the task lines, which use
        // setMutableText.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            BindingAdaptersKt.setMutableHtmlText(this.tvDay, viewModelDay);
        }
        // The value is null when the model, its balance LiveData or that LiveData's value is null.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvPoints, viewModelBalanceGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.task2
        flag 1 (0x2L): viewModel.day
        flag 2 (0x4L): viewModel.balance
        flag 3 (0x8L): viewModel.task3
        flag 4 (0x10L): viewModel.task1
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
