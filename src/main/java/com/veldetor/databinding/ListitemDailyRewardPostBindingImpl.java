/*
 * Binds one daily-reward list row to three variables: a show-app flag, an ApplicationModel and a
 * list position. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * mask matches. The masks are 0x9 for visibility, 0xa for the model's image and texts, 0xc for the
 * position tags and 0x8 for the static text. invalidateAll sets 0x8, which every mask includes, so
 * after it the next pass refreshes every view.
 */
package com.veldetor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldetor.R;
import com.veldetor.data.network.model.ApplicationModel;
import com.veldetor.ui.base.BindingAdaptersKt;

public class ListitemDailyRewardPostBindingImpl extends ListitemDailyRewardPostBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views that have ids but no binding expressions; mapBindings stores them in slots 10 to
     * 12, after the tagged slots 0 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llOtherProfile, 10);
        sViewsWithIds.put(R.id.ivProfile, 11);
        sViewsWithIds.put(R.id.tvParticipateNow, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated root and fills a 13-slot array, one slot per view that is
     * tagged or listed in sViewsWithIds.
     */
    public ListitemDailyRewardPostBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable field is tracked, and hands seven of
     * the mapped views to the base class.
     */
    private ListitemDailyRewardPostBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // The mapping tags are cleared so the views carry no leftover binding tag; executeBindings
        // later puts the position into some of these tags.
        this.llFeed.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.makeramen.roundedimageview.RoundedImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvGrabIt.setTag(null);
        this.tvUserName.setTag(null);
        // invalidateAll must run last, once every field is assigned, so that the first
        // executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR: 0x8 alone is enough because every mask checked in
        // executeBindings contains it.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones set by a setter before the next frame, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids are the same ones each setter passes to notifyPropertyChanged; an
        // unknown id returns false so the caller knows this layout has no such variable.
        if (15 == variableId) {
            setDoShowApp((boolean) variable);
        }
        else if (27 == variableId) {
            setApplicationModel((ApplicationModel) variable);
        }
        else if (14 == variableId) {
            setPos((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its dirty bit under the lock,
     * notify observers, then schedule executeBindings.
     */
    @Override
    public void setDoShowApp(boolean DoShowApp) {
        this.mDoShowApp = DoShowApp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setApplicationModel(@Nullable ApplicationModel ApplicationModel) {
        this.mApplicationModel = ApplicationModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setPos(int Pos) {
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the constructor registered no observable fields, so no field
        // change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock, so a setter that runs during
        // the rest of this pass sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean doShowApp = mDoShowApp;
        ApplicationModel applicationModel = mApplicationModel;
        int pos = mPos;
        java.lang.String stringUtilsGetStringDateTitleApplicationModel = null;
        int boolean0TrueView8280 = 0;
        java.lang.String applicationModelImageNull = null;
        int doShowAppBooleanTrueView0View82 = 0;
        java.lang.String applicationModelCoinJavaLangObjectNull = null;
        java.lang.String applicationModelDescriptionNull = null;
        java.lang.String applicationModelCoin = null;
        boolean applicationModelImageNull3 = false;

        // Example: setDoShowApp(true) gives flags 0x1, which matches 0x9, so mboundView2 becomes
        // VISIBLE and mboundView8 becomes GONE; false gives the reverse.
        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(doShowApp) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            // read doShowApp ? View.VISIBLE : View.GONE
            doShowAppBooleanTrueView0View82 = ((doShowApp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read doShowApp ? View.GONE : View.VISIBLE
            boolean0TrueView8280 = ((doShowApp) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null model the four values stay null, the image falls back to "" below,
                // and the title and description text views get null.
                if (applicationModel != null) {
                    // read applicationModel.getTitle()
                    stringUtilsGetStringDateTitleApplicationModel = applicationModel.getTitle();
                    // read applicationModel.getCoin()
                    applicationModelCoinJavaLangObjectNull = applicationModel.getCoin();
                    // read applicationModel.getImage()
                    applicationModelImageNull = applicationModel.getImage();
                    // read applicationModel.getDescription()
                    applicationModelDescriptionNull = applicationModel.getDescription();
                }


                // read points string formatted with applicationModel.coin
                applicationModelCoin = mboundView5.getResources().getString(R.string.points, applicationModelCoinJavaLangObjectNull);
                // read applicationModel.image == null
                applicationModelImageNull3 = (applicationModelImageNull) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(applicationModelImageNull3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // read applicationModel.image == null ? "" : applicationModel.image
        java.lang.String applicationModelImageNullApplicationModelImage = null;
        // A null image becomes "", so setImageUri always receives a non-null string.
        if ((dirtyFlags & 0xaL) != 0) {
            // read applicationModel.image == null ? "" : applicationModel.image
            applicationModelImageNullApplicationModelImage = ((applicationModelImageNull3) ? ("") : (applicationModelImageNull));
        }
        // Example: setPos(3) alone gives flags 0x4, which matches 0xc only, so Integer 3 is stored
        // as the tag on these five views and no text or image changes.
        if ((dirtyFlags & 0xcL) != 0) {
            this.llFeed.setTag(java.lang.Integer.valueOf(pos));
            this.mboundView4.setTag(java.lang.Integer.valueOf(pos));
            this.mboundView6.setTag(java.lang.Integer.valueOf(pos));
            this.tvGrabIt.setTag(java.lang.Integer.valueOf(pos));
            this.tvUserName.setTag(java.lang.Integer.valueOf(pos));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView2.setVisibility(doShowAppBooleanTrueView0View82);
            this.mboundView8.setVisibility(boolean0TrueView8280);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdaptersKt.setImageUri(this.mboundView3, applicationModelImageNullApplicationModelImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringUtilsGetStringDateTitleApplicationModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, applicationModelCoin);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, applicationModelDescriptionNull);
        }
        // This text depends on no variable, so it is set only on a full invalidation; the resource
        // string is parsed as HTML before display.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, android.text.Html.fromHtml(this.mboundView9.getResources().getString(R.string.earn_more_daily_reward)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
