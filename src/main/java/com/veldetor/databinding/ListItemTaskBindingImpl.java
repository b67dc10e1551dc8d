/*
 * Binds one list_item_task row from a status, a position and a title. Setters store a value, OR
 * one bit into mDirtyFlags and request a rebind; executeBindings takes and clears those bits and
 * recomputes only the views they touch. Status decides the button's text, tint and visibility.
 * Position fills the first text view, the button's tag, and the button text when status is not 0.
 * Title fills the second text view.
 */
package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import com.veldetor.R;

public class ListItemTaskBindingImpl extends ListItemTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two view ids are registered so mapBindings also finds views without binding expressions.
        // Their slots, 4 and 5, become tvDesc and flAdPlaceHolder in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362679, 4);
        sViewsWithIds.put(2131362058, 5);
    }
    /**
     * These two text views have bindings but no ids, so they are held only here and not in the
     * base class.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Bit 0x1 is status, 0x2 position, 0x4 title and 0x8 everything. Starting at -1 keeps every
     * bit set until invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ListItemTaskBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root llmain, 1 and 2 are the unnamed text views, 3 tvCompleteIt, 4
        // tvDesc and 5 flAdPlaceHolder.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemTaskBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.llmain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCompleteIt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 31, 14 and 6 match the ids each setter passes to notifyPropertyChanged; other ids
        // return false.
        if (31 == variableId) {
            setStatus((int) variable);
        }
        else if (14 == variableId) {
            setPos((int) variable);
        }
        else if (6 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(int Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setPos(int Pos) {
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs mid-pass sets
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Status = mStatus;
        int Pos = mPos;
        java.lang.String Title = mTitle;

        boolean posBoolean = false;
        boolean statusBoolean = false;
        Spanned mboundView1PosDays = null;
        int tvCompleteItInt0 = 0;
        java.lang.String tvCompleteItPos1GrabitOpenit = null;
        java.lang.String tvCompleteItStatus0CompletedPos1GrabitOpenit = null;
        boolean statusBoolean1 = false;
        int tvCompleteItVISIBLEGONE = 0;

        // 0xb means status, position or everything, because the button text depends on both. Bits
        // from 0x10 upward live only in this local copy and record which branch of each test was
        // taken.
        if ((dirtyFlags & 0xbL) != 0) {
                // read Status == 0
                statusBoolean = (Status) == (0);
            if((dirtyFlags & 0x9L) != 0) {
                if(statusBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // A status other than 0 sets 0x400, which later calls for the position test on the
            // button text.
            if((dirtyFlags & 0xbL) != 0) {
                if(statusBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                    // read Status == 0 ? R.color.colorCompleted : R.color.colorGreen
                    tvCompleteItInt0 = ((statusBoolean) ? (getColorFromResource(tvCompleteIt, R.color.colorCompleted)) : (getColorFromResource(tvCompleteIt, R.color.colorGreen)));
            }
        }
        // getString fills R.string.days with Pos as its format argument, and Html.fromHtml renders
        // any markup in the result.
        if ((dirtyFlags & 0xaL) != 0) {
                // read R.string.days formatted with Pos
                mboundView1PosDays = Html.fromHtml(this.mboundView1.getResources().getString(R.string.days, Pos));
        }
        // 0x40 is set only for a status other than 0, so Status == 1 is tested only when it can
        // matter.
        if ((dirtyFlags & 0x40L) != 0) {
            // read Status == 1
            statusBoolean1 = ((Status) == (1));
        }
        // For example, status 2 with position 1 gives grabit, while position 3 gives openit.
        if ((dirtyFlags & 0x400L) != 0) {
            // read Pos == 1
            posBoolean = ((Pos) == (1));
            if(posBoolean) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            // read Pos == 1 ? R.string.grabit : R.string.openit
            tvCompleteItPos1GrabitOpenit = ((posBoolean) ? (tvCompleteIt.getResources().getString(R.string.grabit)) : (tvCompleteIt.getResources().getString(R.string.openit)));
        }
        // Status 0 forces the flag true, so the button shows for status 0 or 1 and is GONE for
        // anything else; status 2 hides it.
        if ((dirtyFlags & 0x9L) != 0) {
            if (statusBoolean) {
                statusBoolean1 = true;
            }
            if (statusBoolean1) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
                // read (Status == 0) || (Status == 1) ? View.VISIBLE : View.GONE
                tvCompleteItVISIBLEGONE = ((statusBoolean1) ? (View.VISIBLE) : (View.GONE));
        }
        // Status 0 always shows completed, whatever the position.
        if ((dirtyFlags & 0xbL) != 0) {
                // read Status == 0 ? R.string.completed : (Pos == 1 ? R.string.grabit : R.string.openit)
                tvCompleteItStatus0CompletedPos1GrabitOpenit = ((statusBoolean) ? (tvCompleteIt.getResources().getString(R.string.completed)) : (tvCompleteItPos1GrabitOpenit));
        }
        if ((dirtyFlags & 0xaL) != 0) {

                TextViewBindingAdapter.setText(this.mboundView1, mboundView1PosDays);
                // The button's tag holds the boxed position, so code that has only the view can
                // read which item it belongs to.
                this.tvCompleteIt.setTag(Pos);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, Title);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // View.setBackgroundTintList exists only from API 21, so older devices keep the
            // untinted background.
            if(getBuildSdkInt() >= 21) {
                    this.tvCompleteIt.setBackgroundTintList(Converters.convertColorToColorStateList(tvCompleteItInt0));
            }
                this.tvCompleteIt.setVisibility(tvCompleteItVISIBLEGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompleteIt, tvCompleteItStatus0CompletedPos1GrabitOpenit);
        }
    }
}
