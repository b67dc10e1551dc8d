/*
 * Binds a PostDetailViewModel to the views of a post detail screen. The view model exposes 32
 * MutableLiveData fields: counts, texts, visibility codes, a Post object and several boolean
 * switches. Each is observed in its own slot, numbered 0 to 31. A change in a slot sets the
 * matching bit of the 64-bit mDirtyFlags mask, setViewModel sets bit 32 and invalidateAll sets bit
 * 33, and each of these requests a rebind. executeBindings then takes and clears the mask under
 * the object lock, rereads only the dirty LiveData, derives texts, colors, visibilities and image
 * addresses, and pushes each result into the views it feeds.
 */
package com.veldetor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldetor.R;
import com.veldetor.ui.home.postdetail.PostDetailViewModel;

public class ActivityPostDetailBindingImpl extends ActivityPostDetailBinding {

    /**
     * Null because no other layout's binding is included here, so mapBindings has no included
     * layouts to expand when it walks the view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 32 to 41 of the bindings array, for views that have an id but no
     * bound expression. The constructor casts those slots into base-class view fields, for example
     * slot 40 to an AVLoadingIndicatorView and slot 38 to a CustomTabLayout. mapBindings fills
     * slots 0 to 31 from the layout's binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with its array slot. mapBindings finds the view with that id
        // under the root and stores it at that slot. The ten entries fill slots 32 through 41 once
        // each, with no gaps and no slot used twice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361887, 32);
        sViewsWithIds.put(R.id.llOtherProfile, 33);
        sViewsWithIds.put(R.id.llSLL, 34);
        sViewsWithIds.put(R.id.llPartOne, 35);
        sViewsWithIds.put(R.id.llPartTwo, 36);
        sViewsWithIds.put(2131362197, 37);
        sViewsWithIds.put(2131362594, 38);
        sViewsWithIds.put(2131362442, 39);
        sViewsWithIds.put(2131361933, 40);
        sViewsWithIds.put(2131362559, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundView field holds a view that either receives bound values or needs its tag
     * cleared but has no field in the base class. The digits give its slot in the bindings array,
     * so mboundView1 comes from bindings[1].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * A FrameLayout shown or hidden from the multiMediaVisibility LiveData, slot 23.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    /**
     * An ImageView whose visibility comes from mapYoutubeImageVisibility (slot 17). Its image is
     * either the thumbnail address or the static map address, built from the Post in
     * executeBindings. Its Resources are also used to format both addresses.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * An ImageView whose visibility follows playBtnVisibility, slot 3.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    /**
     * A LinearLayout set to VISIBLE when isSharedPost is true, and GONE when it is false or null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * A RoundedImageView loaded with tagFriendAvatar, or with an empty string when that value is
     * null.
     */
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView19;
    /**
     * A TextView that shows the same tagFriend LiveData as tvTagFriendName. It also receives the
     * pos value as its tag.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView31;

    /**
     * Collects the views the class needs in one pass over root through mapBindings, then hands the
     * array to the private constructor. The array size of 42 gives slots 0 to 41, which are the
     * indexes used by every bindings[...] cast below.
     */
    public ActivityPostDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Wires every view reference out of the bindings array before anything can bind. It sets the
     * base-class fields through super, then the mboundView fields here, then clears tags. Finally
     * it attaches the binding to root and schedules a full bind.
     */
    private ActivityPostDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 32 passed first is the number of observable slots the base class reserves. It
        // matches the localFieldId cases 0 to 31 in onFieldChange and the slot numbers given to
        // updateLiveDataRegistration. Each following argument is cast from a fixed slot, so the
        // view found at that slot must have the cast type, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 32
            , (android.view.View) bindings[32]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[40]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[37]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (com.veldetor.view.SquareLinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[16]
            , (android.support.v4.view.ViewPager) bindings[39]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[41]
            , (com.veldetor.ui.tablayout.CustomTabLayout) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tag removes the binding marker that mapBindings used to locate each bound
        // view. That leaves the tag free for data: executeBindings later stores the pos value as
        // the tag of ivMenu, llComments, llFeed, llLike, llShare, mapYoutubeImage, mboundView20,
        // tvOther, tvTagFriendName and tvUserName.
        this.ivLike.setTag(null);
        this.ivMenu.setTag(null);
        this.ivPost.setTag(null);
        this.ivProfile.setTag(null);
        this.llComments.setTag(null);
        this.llFeed.setTag(null);
        this.llLike.setTag(null);
        this.llShare.setTag(null);
        this.mapYoutubeImage.setTag(null);
        // Views without a base-class field are cast from their slot and kept here. Each one's
        // marker tag is cleared straight after the cast, in the same way as the base-class views
        // above.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.makeramen.roundedimageview.RoundedImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.rlMedias.setTag(null);
        this.tvAddednewPhoto.setTag(null);
        this.tvComments.setTag(null);
        this.tvDesc.setTag(null);
        this.tvLike.setTag(null);
        this.tvLocation.setTag(null);
        this.tvOther.setTag(null);
        this.tvOtherLbl.setTag(null);
        this.tvShares.setTag(null);
        this.tvSupers.setTag(null);
        this.tvTagFriend.setTag(null);
        this.tvTagFriendName.setTag(null);
        this.tvTime.setTag(null);
        this.tvUserName.setTag(null);
        // Attaches this binding to root so the data binding library can find it again from the
        // view, for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Schedules the first full bind. Until executeBindings runs, no view shows view-model
        // data. When mViewModel is still null, that first pass still runs and writes each view's
        // default: null text, an empty image address, or GONE from a false isSharedPost.
        invalidateAll();
    }

    /**
     * Overwrites the mask with bit 33 alone instead of ORing it in. Every read block and every
     * apply block in executeBindings tests bit 33, so any single-field bits that were pending are
     * covered anyway. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit of mDirtyFlags is set, which covers the time from a field change,
     * setViewModel or invalidateAll until executeBindings copies and clears the mask. Since
     * sIncludes is null there are no nested bindings, and the mask is the only thing checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 29 and routes it to setViewModel. The cast throws
     * ClassCastException for anything other than a PostDetailViewModel or null. Any other id
     * returns false and changes nothing. The number 29 is also a local slot number in
     * onFieldChange, but the two schemes are separate: this one names a layout variable, the other
     * an observed LiveData.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setViewModel((PostDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, sets bit 32 so every read block reruns, announces the change
     * under the same id 29 that setVariable accepts, and schedules a rebind. The old model's
     * LiveData stay observed until that rebind, when each updateLiveDataRegistration call swaps
     * its slot to the new model's LiveData, or to none when ViewModel is null.
     */
    @Override
    public void setViewModel(@Nullable PostDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed LiveData reports a change. localFieldId is the
     * slot number that executeBindings gave to updateLiveDataRegistration, so slot 13 always
     * carries the Post LiveData and the cast picks the matching handler. Returning true makes the
     * base class request a rebind. Ids outside 0 to 31 fall through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalComments((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOtherTagLblVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTagFriendCount((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPlayBtnVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelOtherTagFriend((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTagFriend((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUserName((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDescVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelPos((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelTotalLikes((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelUri((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelGetPhotoVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelIsSharedPost((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelPost((android.arch.lifecycle.MutableLiveData<com.veldetor.data.network.model.Post>) object, fieldId);
            case 14 :
                return onChangeViewModelShareVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelSingleMediaPath((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelTagFriendAvatar((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelMapYoutubeImageVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelIsLiked((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelYoutubeVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeViewModelCommentVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeViewModelDescription((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelLocation((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelMultiMediaVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeViewModelOtherTagVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeViewModelMenuVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 26 :
                return onChangeViewModelCreatedAt((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelSingleMediaVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 28 :
                return onChangeViewModelMediaVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 29 :
                return onChangeViewModelIsYoutubeVideo((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onChangeViewModelTotalShares((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeViewModelLocationVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, totalComments. For fieldId 0 it ORs in bit 0 (0x1) and returns true, so the block
     * guarded by 0x300000001 rereads the LiveData and updates tvComments. Any other fieldId leaves
     * the mask alone and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelTotalComments(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalComments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, otherTagLblVisibility. Marks bit 1 (0x2), which reruns only the read and the
     * visibility call on tvOtherLbl. That label's text depends on isSharedPost, so it is not
     * redone here.
     */
    private boolean onChangeViewModelOtherTagLblVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOtherTagLblVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, tagFriendCount. Marks bit 2 (0x4), so the next pass recomputes the count-based
     * visibility of tvTagFriend. For example, a count going from 0 to 2 turns that view from GONE
     * to VISIBLE.
     */
    private boolean onChangeViewModelTagFriendCount(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTagFriendCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, playBtnVisibility. Marks bit 3 (0x8), which reruns only the visibility call on
     * mboundView17.
     */
    private boolean onChangeViewModelPlayBtnVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPlayBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, otherTagFriend. Marks bit 4 (0x10). On the next pass the String value is read and
     * set as tvOther's text directly.
     */
    private boolean onChangeViewModelOtherTagFriend(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelOtherTagFriend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, tagFriend. Marks bit 5 (0x20), after which the same LiveData is handed to both
     * mboundView20 and tvTagFriendName.
     */
    private boolean onChangeViewModelTagFriend(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelTagFriend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, userName. Marks bit 6 (0x40), which reruns the text call on tvUserName.
     */
    private boolean onChangeViewModelUserName(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, descVisibility. Marks bit 7 (0x80). Only tvDesc's visibility is redone, because its
     * text depends on bit 21.
     */
    private boolean onChangeViewModelDescVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDescVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, pos. Marks bit 8 (0x100), so the next pass rewrites the position tag on all ten
     * tagged views at once.
     */
    private boolean onChangeViewModelPos(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, totalLikes. Marks bit 9 (0x200), and tvSupers receives the LiveData again on the
     * next pass.
     */
    private boolean onChangeViewModelTotalLikes(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalLikes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, uri. Marks bit 10 (0x400). The next pass recomputes the fallback from null to the
     * empty string and reloads ivProfile.
     */
    private boolean onChangeViewModelUri(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, read through getPhotoVisibility. Marks bit 11 (0x800), which reruns the visibility
     * call on tvAddednewPhoto.
     */
    private boolean onChangeViewModelGetPhotoVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetPhotoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, isSharedPost. Marks bit 12 (0x1000). One flag drives three outputs, so
     * mboundView18's visibility and the texts of tvOtherLbl and tvTagFriend are recomputed
     * together.
     */
    private boolean onChangeViewModelIsSharedPost(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSharedPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, post. Marks bit 13 (0x2000). No block tests bit 13 on its own; it is part of mask
     * 0x320002000. A new Post therefore reruns the isYoutubeVideo block, which sets bit 46 or 47,
     * and that causes the Post to be reread and mboundView15's image address to be rebuilt.
     */
    private boolean onChangeViewModelPost(android.arch.lifecycle.MutableLiveData<com.veldetor.data.network.model.Post> ViewModelPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, shareVisibility. Marks bit 14 (0x4000). Both llShare and tvShares take their
     * visibility from this one LiveData.
     */
    private boolean onChangeViewModelShareVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShareVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, singleMediaPath. Marks bit 15 (0x8000), which reloads ivPost's image. ivPost's
     * visibility depends on bit 27 instead.
     */
    private boolean onChangeViewModelSingleMediaPath(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelSingleMediaPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, tagFriendAvatar. Marks bit 16 (0x10000), which reloads mboundView19 with the avatar
     * value, or with an empty string when the value is null.
     */
    private boolean onChangeViewModelTagFriendAvatar(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelTagFriendAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, mapYoutubeImageVisibility. Marks bit 17 (0x20000). Only mboundView15's visibility
     * is redone, not the image it shows.
     */
    private boolean onChangeViewModelMapYoutubeImageVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMapYoutubeImageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, isLiked. Marks bit 18 (0x40000). The next pass recomputes the like text and both
     * colors and applies them to tvLike and ivLike.
     */
    private boolean onChangeViewModelIsLiked(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, youtubeVisibility. Marks bit 19 (0x80000), which reruns the visibility call on
     * mapYoutubeImage.
     */
    private boolean onChangeViewModelYoutubeVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelYoutubeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, commentVisibility. Marks bit 20 (0x100000) so that llComments' visibility is
     * applied again.
     */
    private boolean onChangeViewModelCommentVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCommentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, description. Marks bit 21 (0x200000) for tvDesc's text, without touching its
     * visibility on bit 7.
     */
    private boolean onChangeViewModelDescription(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, location. Marks bit 22 (0x400000) for tvLocation's text. Its visibility uses bit 31
     * instead.
     */
    private boolean onChangeViewModelLocation(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, multiMediaVisibility. Marks bit 23 (0x800000) for the visibility of the
     * mboundView13 frame.
     */
    private boolean onChangeViewModelMultiMediaVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMultiMediaVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, otherTagVisibility. Marks bit 24 (0x1000000) for tvOther's visibility, which is
     * separate from its text on bit 4.
     */
    private boolean onChangeViewModelOtherTagVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOtherTagVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, menuVisibility. Marks bit 25 (0x2000000) for ivMenu's visibility. ivMenu's tag
     * depends on bit 8.
     */
    private boolean onChangeViewModelMenuVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMenuVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, createdAt. Marks bit 26 (0x4000000) for tvTime's text.
     */
    private boolean onChangeViewModelCreatedAt(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelCreatedAt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27, singleMediaVisibility. Marks bit 27 (0x8000000) for ivPost's visibility.
     */
    private boolean onChangeViewModelSingleMediaVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSingleMediaVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28, mediaVisibility. Marks bit 28 (0x10000000) for rlMedias' visibility.
     */
    private boolean onChangeViewModelMediaVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMediaVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29, isYoutubeVideo. Marks bit 29 (0x20000000). The next pass picks between the
     * thumbnail address and the static map address for mboundView15, and reads the Post again to
     * build the one it picks.
     */
    private boolean onChangeViewModelIsYoutubeVideo(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsYoutubeVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30, totalShares. Marks bit 30 (0x40000000) for tvShares' text.
     */
    private boolean onChangeViewModelTotalShares(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalShares, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31, locationVisibility. Marks bit 31 (0x80000000), the highest per-field bit. Above it,
     * bit 32 stands for the view model and bit 33 for a full invalidation.
     */
    private boolean onChangeViewModelLocationVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLocationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Brings the views up to date in two stages. First it reads and derives values for every dirty
     * slot; then it applies each value to its views under the same mask. A block runs when its own
     * bit, bit 32 or bit 33 is set. So after setViewModel, every slot is registered again against
     * the new model and every view is rewritten.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask inside one lock means a LiveData change arriving during
        // this pass sets a fresh bit and brings on another pass, instead of being lost. From here
        // on only the local copy is read or extended.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass sees one view model even if setViewModel runs
        // meanwhile. That call sets bit 32 and gets a pass of its own.
        PostDetailViewModel viewModel = mViewModel;
        // Every holder and value starts as null, zero, false or an empty string. A view is only
        // written under the same mask that filled its value, so a default reaches a view only
        // through a null view model, a null LiveData or a null value. For example, a null
        // tagFriendCount becomes 0 and hides tvTagFriend.
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelTotalComments = null;
        java.lang.String viewModelTotalComments1 = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelOtherTagLblVisibility = null;
        java.lang.Integer viewModelOtherTagLblVisibility1 = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelTagFriendCount = null;
        java.lang.Integer viewModelTagFriendCount1 = null;
        int viewModelTagFriendCountInt = 0;
        int viewModelTagFriendVisibility = 0;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelPlayBtnVisibility = null;
        java.lang.Integer viewModelPlayBtnVisibility1 = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelOtherTagFriend = null;
        java.lang.String viewModelOtherTagFriend1 = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelTagFriend = null;
        java.lang.String viewModelTagFriend1 = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserName1 = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelDescVisibility = null;
        java.lang.Integer viewModelDescVisibility1 = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelPos = null;
        java.lang.Integer viewModelPos1 = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelTotalLikes = null;
        java.lang.String viewModelTotalLikes1 = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelUri = null;
        java.lang.String viewModelUri1 = null;
        // Starts as an empty string rather than null and is replaced only after a null check, so
        // ivProfile receives either the uri value or this empty string whenever it is updated.
        java.lang.String viewModelUriOrEmpty = "";
        boolean viewModelUri1NotNull = false;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetPhotoVisibility = null;
        java.lang.Integer viewModelGetPhotoVisibility1 = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSharedPost = null;
        java.lang.Boolean viewModelIsSharedPost1 = null;
        boolean viewModelIsSharedPost2 = false;
        java.lang.String viewModelOtherTagLblText = null;
        java.lang.String viewModelTagFriendText = null;
        int viewModelIsSharedPostVisibility = 0;
        android.arch.lifecycle.MutableLiveData<com.veldetor.data.network.model.Post> viewModelPost = null;
        com.veldetor.data.network.model.Post viewModelPost1 = null;
        java.lang.String viewModelPost1Longitude = null;
        java.lang.String viewModelPost1Latitude = null;
        java.lang.String viewModelPost1YoutubeVideoId = null;
        java.lang.String viewModelStaticMapUrl = null;
        java.lang.String viewModelYoutubeThumbnail = null;
        java.lang.String viewModelMapYoutubeImageUri = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelShareVisibility = null;
        java.lang.Integer viewModelShareVisibility1 = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelSingleMediaPath = null;
        java.lang.String viewModelSingleMediaPath1 = null;
        java.lang.String viewModelSingleMediaPathOrEmpty = "";
        boolean viewModelSingleMediaPath1NotNull = false;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelTagFriendAvatar = null;
        java.lang.String viewModelTagFriendAvatar1 = null;
        java.lang.String viewModelTagFriendAvatarOrEmpty = "";
        boolean viewModelTagFriendAvatar1NotNull = false;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelMapYoutubeImageVisibility = null;
        java.lang.Integer viewModelMapYoutubeImageVisibility1 = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLiked = null;
        java.lang.Boolean viewModelIsLiked1 = null;
        boolean viewModelIsLiked2 = false;
        java.lang.String viewModelTvLikeText = null;
        int viewModelIvLikeColor = 0;
        int viewModelTvLikeColor = 0;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelYoutubeVisibility = null;
        java.lang.Integer viewModelYoutubeVisibility1 = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelCommentVisibility = null;
        java.lang.Integer viewModelCommentVisibility1 = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescription1 = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelLocation = null;
        java.lang.String viewModelLocation1 = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelMultiMediaVisibility = null;
        java.lang.Integer viewModelMultiMediaVisibility1 = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelOtherTagVisibility = null;
        java.lang.Integer viewModelOtherTagVisibility1 = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelMenuVisibility = null;
        java.lang.Integer viewModelMenuVisibility1 = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelCreatedAt = null;
        java.lang.String viewModelCreatedAt1 = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelSingleMediaVisibility = null;
        java.lang.Integer viewModelSingleMediaVisibility1 = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelMediaVisibility = null;
        java.lang.Integer viewModelMediaVisibility1 = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsYoutubeVideo = null;
        java.lang.Boolean viewModelIsYoutubeVideo1 = null;
        boolean viewModelIsYoutubeVideo2 = false;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelTotalShares = null;
        java.lang.String viewModelTotalShares1 = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelLocationVisibility = null;
        java.lang.Integer viewModelLocationVisibility1 = null;

        // Mask 0x3ffffffffL covers bits 0 to 33: every per-field bit plus the view-model and
        // invalidate bits. The derived bits 34 and up are only set inside this block, so when it
        // is skipped nothing below can run.
        if ((dirtyFlags & 0x3ffffffffL) != 0) {


            // Mask 0x300000001 is bit 0 plus bits 32 and 33, the pattern every read block follows:
            // own slot bit, view model, invalidate all. For example, a totalComments change alone
            // gives 0x1, which passes this test but fails every other slot's test.
            if ((dirtyFlags & 0x300000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalComments
                        viewModelTotalComments = viewModel.getTotalComments();
                    }
                    // Registration happens even when the holder is null, to keep slot 0 in step
                    // with the current view model. Passing null drops the old observation, and
                    // passing a LiveData observes it. A later change of that LiveData comes back
                    // here through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelTotalComments);


                    if (viewModelTotalComments != null) {
                        // read viewModel.totalComments.getValue()
                        viewModelTotalComments1 = viewModelTotalComments.getValue();
                    }
            }
            if ((dirtyFlags & 0x300000002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.otherTagLblVisibility
                        viewModelOtherTagLblVisibility = viewModel.getOtherTagLblVisibility();
                    }
                    // Slot 1 is registered again with the current view model's
                    // otherTagLblVisibility LiveData, or cleared when the view model is null.
                    updateLiveDataRegistration(1, viewModelOtherTagLblVisibility);


                    if (viewModelOtherTagLblVisibility != null) {
                        // read viewModel.otherTagLblVisibility.getValue()
                        viewModelOtherTagLblVisibility1 = viewModelOtherTagLblVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x300000004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tagFriendCount
                        viewModelTagFriendCount = viewModel.getTagFriendCount();
                    }
                    // Slot 2 is registered again here. safeUnbox below turns a null Integer into
                    // 0, so a missing view model, a missing LiveData, a missing value and a count
                    // of zero all lead to the same result.
                    updateLiveDataRegistration(2, viewModelTagFriendCount);


                    if (viewModelTagFriendCount != null) {
                        // read viewModel.tagFriendCount.getValue()
                        viewModelTagFriendCount1 = viewModelTagFriendCount.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.tagFriendCount.getValue())
                    viewModelTagFriendCountInt = android.databinding.ViewDataBinding.safeUnbox(viewModelTagFriendCount1);
                // Bit 41 (count above 0) or bit 40 (otherwise) records the branch on the local
                // mask only. For example, a count of 3 sets bit 41 and gives VISIBLE; null, 0 or
                // any negative count sets bit 40 and gives GONE.
                if((dirtyFlags & 0x300000004L) != 0) {
                    if(viewModelTagFriendCountInt > 0) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                    // read (ViewDataBinding.safeUnbox(viewModel.tagFriendCount.getValue()) > 0) ? View.VISIBLE : View.GONE
                    viewModelTagFriendVisibility = ((viewModelTagFriendCountInt) > (0)) ? (android.view.View.VISIBLE) : ((android.view.View.GONE));
            }
            // The value is read here, but the apply step passes the holder
            // viewModelPlayBtnVisibility itself to setMutableVisibility. The same holds for every
            // other slot whose view is updated through setMutableVisibility or setMutableText.
            if ((dirtyFlags & 0x300000008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.playBtnVisibility
                        viewModelPlayBtnVisibility = viewModel.getPlayBtnVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelPlayBtnVisibility);


                    if (viewModelPlayBtnVisibility != null) {
                        // read viewModel.playBtnVisibility.getValue()
                        viewModelPlayBtnVisibility1 = viewModelPlayBtnVisibility.getValue();
                    }
            }
            // otherTagFriend is one of the slots whose unwrapped String, not the holder, reaches a
            // view: tvOther gets it through TextViewBindingAdapter.setText.
            if ((dirtyFlags & 0x300000010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.otherTagFriend
                        viewModelOtherTagFriend = viewModel.getOtherTagFriend();
                    }
                    updateLiveDataRegistration(4, viewModelOtherTagFriend);


                    if (viewModelOtherTagFriend != null) {
                        // read viewModel.otherTagFriend.getValue()
                        viewModelOtherTagFriend1 = viewModelOtherTagFriend.getValue();
                    }
            }
            // tagFriend feeds two views, so one registration and one read serve both mboundView20
            // and tvTagFriendName.
            if ((dirtyFlags & 0x300000020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tagFriend
                        viewModelTagFriend = viewModel.getTagFriend();
                    }
                    updateLiveDataRegistration(5, viewModelTagFriend);


                    if (viewModelTagFriend != null) {
                        // read viewModel.tagFriend.getValue()
                        viewModelTagFriend1 = viewModelTagFriend.getValue();
                    }
            }
            // Slot 6 is registered again, and its holder later goes to tvUserName's text setter.
            if ((dirtyFlags & 0x300000040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    updateLiveDataRegistration(6, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.getValue()
                        viewModelUserName1 = viewModelUserName.getValue();
                    }
            }
            // Slot 7 is registered again for tvDesc's visibility. tvDesc's text has its own slot
            // 21 and block.
            if ((dirtyFlags & 0x300000080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.descVisibility
                        viewModelDescVisibility = viewModel.getDescVisibility();
                    }
                    updateLiveDataRegistration(7, viewModelDescVisibility);


                    if (viewModelDescVisibility != null) {
                        // read viewModel.descVisibility.getValue()
                        viewModelDescVisibility1 = viewModelDescVisibility.getValue();
                    }
            }
            // pos is unwrapped to an Integer because it is stored as a view tag, not displayed. A
            // null LiveData or value leaves all ten tags null.
            if ((dirtyFlags & 0x300000100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pos
                        viewModelPos = viewModel.getPos();
                    }
                    updateLiveDataRegistration(8, viewModelPos);


                    if (viewModelPos != null) {
                        // read viewModel.pos.getValue()
                        viewModelPos1 = viewModelPos.getValue();
                    }
            }
            // Slot 9 is registered again, and its holder is later passed to tvSupers' text setter.
            if ((dirtyFlags & 0x300000200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalLikes
                        viewModelTotalLikes = viewModel.getTotalLikes();
                    }
                    updateLiveDataRegistration(9, viewModelTotalLikes);


                    if (viewModelTotalLikes != null) {
                        // read viewModel.totalLikes.getValue()
                        viewModelTotalLikes1 = viewModelTotalLikes.getValue();
                    }
            }
            // uri is checked for null before use, so ivProfile's image call never receives null
            // from this slot.
            if ((dirtyFlags & 0x300000400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.uri
                        viewModelUri = viewModel.getUri();
                    }
                    updateLiveDataRegistration(10, viewModelUri);


                    if (viewModelUri != null) {
                        // read viewModel.uri.getValue()
                        viewModelUri1 = viewModelUri.getValue();
                    }


                    // read viewModel.uri.getValue() != null
                    viewModelUri1NotNull = (viewModelUri1) != (null);
                // Bit 42 (value present) or bit 43 (value absent) marks the branch on the local
                // mask. For example, a null value sets bit 43 and ivProfile is given the empty
                // string; a non-null value is passed on unchanged.
                if((dirtyFlags & 0x300000400L) != 0) {
                    if(viewModelUri1NotNull) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }


                    // read viewModel.uri.getValue() != null ? viewModel.uri.getValue() : ""
                    viewModelUriOrEmpty = viewModelUri1NotNull ? viewModelUri1 : "";
            }
            // The view model getter here is getPhotoVisibility. Its holder is registered in slot
            // 11 and later passed to setMutableVisibility for tvAddednewPhoto.
            if ((dirtyFlags & 0x300000800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getPhotoVisibility
                        viewModelGetPhotoVisibility = viewModel.getPhotoVisibility();
                    }
                    updateLiveDataRegistration(11, viewModelGetPhotoVisibility);


                    if (viewModelGetPhotoVisibility != null) {
                        // read viewModel.getPhotoVisibility.getValue()
                        viewModelGetPhotoVisibility1 = viewModelGetPhotoVisibility.getValue();
                    }
            }
            // isSharedPost drives three derived values from one boolean. safeUnbox maps a null
            // holder or value to false, so a missing flag gives the non-shared case.
            if ((dirtyFlags & 0x300001000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSharedPost
                        viewModelIsSharedPost = viewModel.isSharedPost();
                    }
                    updateLiveDataRegistration(12, viewModelIsSharedPost);


                    if (viewModelIsSharedPost != null) {
                        // read viewModel.isSharedPost.getValue()
                        viewModelIsSharedPost1 = viewModelIsSharedPost.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.isSharedPost.getValue())
                    viewModelIsSharedPost2 = android.databinding.ViewDataBinding.safeUnbox(viewModelIsSharedPost1);
                // For example, true gives VISIBLE for mboundView18, R.string.post for tvOtherLbl
                // and R.string.shared for tvTagFriend. False gives GONE, R.string.and and
                // R.string.iswith. Each string is fetched through the Resources of the view that
                // will show it.
                if((dirtyFlags & 0x300001000L) != 0) {
                    if(viewModelIsSharedPost2) {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x8000000000000L;
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x4000000000000L;
                            dirtyFlags |= 0x40000000000000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.isSharedPost.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsSharedPostVisibility = ((viewModelIsSharedPost2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewDataBinding.safeUnbox(viewModel.isSharedPost.getValue()) ? @string/post : @string/and
                    viewModelOtherTagLblText = ((viewModelIsSharedPost2) ? (tvOtherLbl.getResources().getString(R.string.post)) : (tvOtherLbl.getResources().getString(R.string.and)));
                    // read ViewDataBinding.safeUnbox(viewModel.isSharedPost.getValue()) ? @string/shared : @string/iswith
                    viewModelTagFriendText = ((viewModelIsSharedPost2) ? (tvTagFriend.getResources().getString(R.string.shared)) : (tvTagFriend.getResources().getString(R.string.iswith)));
            }
            // One holder feeds both llShare and tvShares, so the share button and the share count
            // are always shown or hidden together.
            if ((dirtyFlags & 0x300004000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.shareVisibility
                        viewModelShareVisibility = viewModel.getShareVisibility();
                    }
                    updateLiveDataRegistration(14, viewModelShareVisibility);


                    if (viewModelShareVisibility != null) {
                        // read viewModel.shareVisibility.getValue()
                        viewModelShareVisibility1 = viewModelShareVisibility.getValue();
                    }
            }
            // The singleMediaPath value goes through the same null-to-empty fallback as uri before
            // it reaches ivPost.
            if ((dirtyFlags & 0x300008000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.singleMediaPath
                        viewModelSingleMediaPath = viewModel.getSingleMediaPath();
                    }
                    updateLiveDataRegistration(15, viewModelSingleMediaPath);


                    if (viewModelSingleMediaPath != null) {
                        // read viewModel.singleMediaPath.getValue()
                        viewModelSingleMediaPath1 = viewModelSingleMediaPath.getValue();
                    }


                    // read viewModel.singleMediaPath.getValue() != null
                    viewModelSingleMediaPath1NotNull = (viewModelSingleMediaPath1) != (null);
                // Bit 38 (path present) or bit 39 (path absent) records the branch. For example, a
                // null path sets bit 39 and ivPost gets an empty string, while a non-null path is
                // passed on unchanged.
                if((dirtyFlags & 0x300008000L) != 0) {
                    if(viewModelSingleMediaPath1NotNull) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // read viewModel.singleMediaPath.getValue() != null ? viewModel.singleMediaPath.getValue() : ""
                    viewModelSingleMediaPathOrEmpty = viewModelSingleMediaPath1NotNull ? viewModelSingleMediaPath1 : "";
            }
            // The tagFriendAvatar value is read and then replaced by an empty string when it is
            // null, before it reaches mboundView19.
            if ((dirtyFlags & 0x300010000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tagFriendAvatar
                        viewModelTagFriendAvatar = viewModel.getTagFriendAvatar();
                    }
                    updateLiveDataRegistration(16, viewModelTagFriendAvatar);


                    if (viewModelTagFriendAvatar != null) {
                        // read viewModel.tagFriendAvatar.getValue()
                        viewModelTagFriendAvatar1 = viewModelTagFriendAvatar.getValue();
                    }


                    // read viewModel.tagFriendAvatar.getValue() != null
                    viewModelTagFriendAvatar1NotNull = (viewModelTagFriendAvatar1) != (null);
                // Bit 48 marks a present avatar and bit 49 an absent one. Either way,
                // mboundView19's image call gets a non-null String.
                if((dirtyFlags & 0x300010000L) != 0) {
                    if(viewModelTagFriendAvatar1NotNull) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }


                    // read viewModel.tagFriendAvatar.getValue() != null ? viewModel.tagFriendAvatar.getValue() : ""
                    viewModelTagFriendAvatarOrEmpty = viewModelTagFriendAvatar1NotNull ? viewModelTagFriendAvatar1 : "";
            }
            // Slot 17 is registered again. Its holder controls only mboundView15's visibility; the
            // image inside depends on isYoutubeVideo and post.
            if ((dirtyFlags & 0x300020000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mapYoutubeImageVisibility
                        viewModelMapYoutubeImageVisibility = viewModel.getMapYoutubeImageVisibility();
                    }
                    updateLiveDataRegistration(17, viewModelMapYoutubeImageVisibility);


                    if (viewModelMapYoutubeImageVisibility != null) {
                        // read viewModel.mapYoutubeImageVisibility.getValue()
                        viewModelMapYoutubeImageVisibility1 = viewModelMapYoutubeImageVisibility.getValue();
                    }
            }
            // isLiked is unwrapped with safeUnbox, so a null holder or value counts as not liked.
            if ((dirtyFlags & 0x300040000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLiked
                        viewModelIsLiked = viewModel.isLiked();
                    }
                    updateLiveDataRegistration(18, viewModelIsLiked);


                    if (viewModelIsLiked != null) {
                        // read viewModel.isLiked.getValue()
                        viewModelIsLiked1 = viewModelIsLiked.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.isLiked.getValue())
                    viewModelIsLiked2 = android.databinding.ViewDataBinding.safeUnbox(viewModelIsLiked1);
                // For example, true gives R.string.superrr and colorViolet for both tvLike's text
                // color and ivLike's tint. False or null gives R.string.Super and colorFeedLink.
                // getColorFromResource resolves each color through the target view's context.
                if((dirtyFlags & 0x300040000L) != 0) {
                    if(viewModelIsLiked2) {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x200000000000L;
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x10000000000000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.isLiked.getValue()) ? @string/superrr : @string/Super
                    viewModelTvLikeText = ((viewModelIsLiked2) ? (tvLike.getResources().getString(R.string.superrr)) : (tvLike.getResources().getString(R.string.Super)));
                    // read ViewDataBinding.safeUnbox(viewModel.isLiked.getValue()) ? @color/colorViolet : @color/colorFeedLink
                    viewModelIvLikeColor = ((viewModelIsLiked2) ? (getColorFromResource(ivLike, R.color.colorViolet)) : (getColorFromResource(ivLike, R.color.colorFeedLink)));
                    // read ViewDataBinding.safeUnbox(viewModel.isLiked.getValue()) ? @color/colorViolet : @color/colorFeedLink
                    viewModelTvLikeColor = ((viewModelIsLiked2) ? (getColorFromResource(tvLike, R.color.colorViolet)) : (getColorFromResource(tvLike, R.color.colorFeedLink)));
            }
            // Slot 19 is registered again, and its holder later goes to mapYoutubeImage's
            // visibility setter.
            if ((dirtyFlags & 0x300080000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.youtubeVisibility
                        viewModelYoutubeVisibility = viewModel.getYoutubeVisibility();
                    }
                    updateLiveDataRegistration(19, viewModelYoutubeVisibility);


                    if (viewModelYoutubeVisibility != null) {
                        // read viewModel.youtubeVisibility.getValue()
                        viewModelYoutubeVisibility1 = viewModelYoutubeVisibility.getValue();
                    }
            }
            // Slot 20 is registered again for llComments' visibility.
            if ((dirtyFlags & 0x300100000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.commentVisibility
                        viewModelCommentVisibility = viewModel.getCommentVisibility();
                    }
                    updateLiveDataRegistration(20, viewModelCommentVisibility);


                    if (viewModelCommentVisibility != null) {
                        // read viewModel.commentVisibility.getValue()
                        viewModelCommentVisibility1 = viewModelCommentVisibility.getValue();
                    }
            }
            // Slot 21 is registered again. Its holder becomes tvDesc's text, independently of
            // tvDesc's visibility on slot 7.
            if ((dirtyFlags & 0x300200000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(21, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescription1 = viewModelDescription.getValue();
                    }
            }
            // Slot 22 is registered again. Its holder becomes tvLocation's text, independently of
            // the visibility on slot 31.
            if ((dirtyFlags & 0x300400000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.location
                        viewModelLocation = viewModel.getLocation();
                    }
                    updateLiveDataRegistration(22, viewModelLocation);


                    if (viewModelLocation != null) {
                        // read viewModel.location.getValue()
                        viewModelLocation1 = viewModelLocation.getValue();
                    }
            }
            // Slot 23 is registered again for mboundView13's visibility.
            if ((dirtyFlags & 0x300800000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.multiMediaVisibility
                        viewModelMultiMediaVisibility = viewModel.getMultiMediaVisibility();
                    }
                    updateLiveDataRegistration(23, viewModelMultiMediaVisibility);


                    if (viewModelMultiMediaVisibility != null) {
                        // read viewModel.multiMediaVisibility.getValue()
                        viewModelMultiMediaVisibility1 = viewModelMultiMediaVisibility.getValue();
                    }
            }
            // Slot 24 is registered again for tvOther's visibility.
            if ((dirtyFlags & 0x301000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.otherTagVisibility
                        viewModelOtherTagVisibility = viewModel.getOtherTagVisibility();
                    }
                    updateLiveDataRegistration(24, viewModelOtherTagVisibility);


                    if (viewModelOtherTagVisibility != null) {
                        // read viewModel.otherTagVisibility.getValue()
                        viewModelOtherTagVisibility1 = viewModelOtherTagVisibility.getValue();
                    }
            }
            // Slot 25 is registered again for ivMenu's visibility.
            if ((dirtyFlags & 0x302000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.menuVisibility
                        viewModelMenuVisibility = viewModel.getMenuVisibility();
                    }
                    updateLiveDataRegistration(25, viewModelMenuVisibility);


                    if (viewModelMenuVisibility != null) {
                        // read viewModel.menuVisibility.getValue()
                        viewModelMenuVisibility1 = viewModelMenuVisibility.getValue();
                    }
            }
            // Slot 26 is registered again, and its holder later goes to tvTime's text setter.
            if ((dirtyFlags & 0x304000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.createdAt
                        viewModelCreatedAt = viewModel.getCreatedAt();
                    }
                    updateLiveDataRegistration(26, viewModelCreatedAt);


                    if (viewModelCreatedAt != null) {
                        // read viewModel.createdAt.getValue()
                        viewModelCreatedAt1 = viewModelCreatedAt.getValue();
                    }
            }
            // Slot 27 is registered again for ivPost's visibility, which is independent of its
            // image on slot 15.
            if ((dirtyFlags & 0x308000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.singleMediaVisibility
                        viewModelSingleMediaVisibility = viewModel.getSingleMediaVisibility();
                    }
                    updateLiveDataRegistration(27, viewModelSingleMediaVisibility);


                    if (viewModelSingleMediaVisibility != null) {
                        // read viewModel.singleMediaVisibility.getValue()
                        viewModelSingleMediaVisibility1 = viewModelSingleMediaVisibility.getValue();
                    }
            }
            // Slot 28 is registered again for rlMedias' visibility.
            if ((dirtyFlags & 0x310000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mediaVisibility
                        viewModelMediaVisibility = viewModel.getMediaVisibility();
                    }
                    updateLiveDataRegistration(28, viewModelMediaVisibility);


                    if (viewModelMediaVisibility != null) {
                        // read viewModel.mediaVisibility.getValue()
                        viewModelMediaVisibility1 = viewModelMediaVisibility.getValue();
                    }
            }
            // Mask 0x320002000 adds bit 13 (post) to isYoutubeVideo's own bit 29, so a new Post
            // reruns this block too. Its outcome decides which image address mboundView15
            // receives.
            if ((dirtyFlags & 0x320002000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isYoutubeVideo
                        viewModelIsYoutubeVideo = viewModel.isYoutubeVideo();
                    }
                    updateLiveDataRegistration(29, viewModelIsYoutubeVideo);


                    if (viewModelIsYoutubeVideo != null) {
                        // read viewModel.isYoutubeVideo.getValue()
                        viewModelIsYoutubeVideo1 = viewModelIsYoutubeVideo.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.isYoutubeVideo.getValue())
                    viewModelIsYoutubeVideo2 = android.databinding.ViewDataBinding.safeUnbox(viewModelIsYoutubeVideo1);
                // Exactly one of bit 47 (video) and bit 46 (no video) is set in this pass, and
                // either one lets the Post block below run. A null holder or value counts as no
                // video and sets bit 46.
                if((dirtyFlags & 0x320002000L) != 0) {
                    if(viewModelIsYoutubeVideo2) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
            }
            // Slot 30 is registered again, and its holder later goes to tvShares' text setter.
            if ((dirtyFlags & 0x340000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalShares
                        viewModelTotalShares = viewModel.getTotalShares();
                    }
                    updateLiveDataRegistration(30, viewModelTotalShares);


                    if (viewModelTotalShares != null) {
                        // read viewModel.totalShares.getValue()
                        viewModelTotalShares1 = viewModelTotalShares.getValue();
                    }
            }
            // Slot 31 is registered again, and its holder later goes to tvLocation's visibility
            // setter.
            if ((dirtyFlags & 0x380000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.locationVisibility
                        viewModelLocationVisibility = viewModel.getLocationVisibility();
                    }
                    updateLiveDataRegistration(31, viewModelLocationVisibility);


                    if (viewModelLocationVisibility != null) {
                        // read viewModel.locationVisibility.getValue()
                        viewModelLocationVisibility1 = viewModelLocationVisibility.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc00000000000L) != 0) {

                // Runs only when bit 46 or 47 was set above, which happens whenever the
                // isYoutubeVideo block ran. The Post LiveData is registered in slot 13 only here,
                // so its observation follows that block's mask.
                if (viewModel != null) {
                    // read viewModel.post
                    viewModelPost = viewModel.getPost();
                }
                updateLiveDataRegistration(13, viewModelPost);


                if (viewModelPost != null) {
                    // read viewModel.post.getValue()
                    viewModelPost1 = viewModelPost.getValue();
                }
            // Static map branch: latitude and longitude fill R.string.staticMapUrl as format
            // arguments, latitude first. With a null Post or a null value, both arguments stay
            // null, and String.format writes the word null in their place.
            if ((dirtyFlags & 0x400000000000L) != 0) {

                    if (viewModelPost1 != null) {
                        // read viewModel.post.getValue().getLongitude()
                        viewModelPost1Longitude = viewModelPost1.getLongitude();
                        // read viewModel.post.getValue().getLatitude()
                        viewModelPost1Latitude = viewModelPost1.getLatitude();
                    }


                    // read @string/staticMapUrl with latitude and longitude
                    viewModelStaticMapUrl = mboundView15.getResources().getString(R.string.staticMapUrl, viewModelPost1Latitude, viewModelPost1Longitude);
            }
            // Video branch: only the video id is read and formatted into
            // R.string.youtube_thumbnail. The map address stays null in this pass because bit 46
            // is clear.
            if ((dirtyFlags & 0x800000000000L) != 0) {

                    if (viewModelPost1 != null) {
                        // read viewModel.post.getValue().getYoutube_video_id()
                        viewModelPost1YoutubeVideoId = viewModelPost1.getYoutube_video_id();
                    }


                    // read @string/youtube_thumbnail with the video id
                    viewModelYoutubeThumbnail = mboundView15.getResources().getString(R.string.youtube_thumbnail, viewModelPost1YoutubeVideoId);
            }
        }
        // Picks the address built in this pass. For example, isYoutubeVideo true picks the
        // thumbnail built under bit 47, while false or null picks the map address built under bit
        // 46.
        if ((dirtyFlags & 0x320002000L) != 0) {

                // read ViewDataBinding.safeUnbox(viewModel.isYoutubeVideo.getValue()) ? youtube thumbnail : static map
                viewModelMapYoutubeImageUri = ((viewModelIsYoutubeVideo2) ? (viewModelYoutubeThumbnail) : (viewModelStaticMapUrl));
        }
        // batch finished
        if ((dirtyFlags & 0x300040000L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
                // setImageTintList exists only from API 21. On older devices ivLike keeps its
                // existing tint, while tvLike still gets its new text and color.
                this.ivLike.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(viewModelIvLikeColor));
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, viewModelTvLikeText);
            this.tvLike.setTextColor(viewModelTvLikeColor);
        }
        // From here on, every view write reuses the mask of the read block that filled its value,
        // so a view is touched only when the values behind it were recomputed in this pass.
        if ((dirtyFlags & 0x302000000L) != 0) {
            // api target 1

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.ivMenu, viewModelMenuVisibility);
        }
        // All ten views get the same pos value as their tag, or null when pos or its value is
        // missing.
        if ((dirtyFlags & 0x300000100L) != 0) {
            // api target 1

            this.ivMenu.setTag(viewModelPos1);
            this.llComments.setTag(viewModelPos1);
            this.llFeed.setTag(viewModelPos1);
            this.llLike.setTag(viewModelPos1);
            this.llShare.setTag(viewModelPos1);
            this.mapYoutubeImage.setTag(viewModelPos1);
            this.mboundView20.setTag(viewModelPos1);
            this.tvOther.setTag(viewModelPos1);
            this.tvTagFriendName.setTag(viewModelPos1);
            this.tvUserName.setTag(viewModelPos1);
        }
        // ivPost's visibility and its image are applied under different masks, so changing one
        // never reloads or hides the other.
        if ((dirtyFlags & 0x308000000L) != 0) {
            // api target 1

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.ivPost, viewModelSingleMediaVisibility);
        }
        // The image address is never null here; a missing path arrives as an empty string.
        if ((dirtyFlags & 0x300008000L) != 0) {
            // api target 1

            com.veldetor.ui.base.BindingAdaptersKt.setImageUri(this.ivPost, viewModelSingleMediaPathOrEmpty);
        }
        // ivProfile gets the uri value or the empty string from the fallback computed above.
        if ((dirtyFlags & 0x300000400L) != 0) {
            // api target 1

            com.veldetor.ui.base.BindingAdaptersKt.setImageUri(this.ivProfile, viewModelUriOrEmpty);
        }
        // llComments is shown or hidden by passing the commentVisibility holder itself.
        if ((dirtyFlags & 0x300100000L) != 0) {
            // api target 1

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.llComments, viewModelCommentVisibility);
        }
        // The same holder sets both views, so the share button and share count switch together.
        if ((dirtyFlags & 0x300004000L) != 0) {
            // api target 1

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.llShare, viewModelShareVisibility);
            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.tvShares, viewModelShareVisibility);
        }
        // mapYoutubeImage's visibility comes from youtubeVisibility, a different slot from the one
        // controlling mboundView15.
        if ((dirtyFlags & 0x300080000L) != 0) {
            // api target 1

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.mapYoutubeImage, viewModelYoutubeVisibility);
        }
        // The mboundView13 frame is shown or hidden from multiMediaVisibility.
        if ((dirtyFlags & 0x300800000L) != 0) {
            // api target 1

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.mboundView13, viewModelMultiMediaVisibility);
        }
        // Only the visibility of mboundView15 is set here; its image is set under the
        // isYoutubeVideo and post mask below.
        if ((dirtyFlags & 0x300020000L) != 0) {
            // api target 1

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.mboundView15, viewModelMapYoutubeImageVisibility);
        }
        // Reuses the mask that includes bits 13 and 29, so either a change to isYoutubeVideo or a
        // new Post reloads mboundView15 with the chosen address.
        if ((dirtyFlags & 0x320002000L) != 0) {
            // api target 1

            com.veldetor.ui.base.BindingAdaptersKt.setImageUri(this.mboundView15, viewModelMapYoutubeImageUri);
        }
        // mboundView17's visibility is set from the playBtnVisibility holder.
        if ((dirtyFlags & 0x300000008L) != 0) {
            // api target 1

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.mboundView17, viewModelPlayBtnVisibility);
        }
        // All three isSharedPost outputs are applied together. mboundView18 uses plain
        // setVisibility, because its int was already resolved to VISIBLE or GONE.
        if ((dirtyFlags & 0x300001000L) != 0) {
            // api target 1

            this.mboundView18.setVisibility(viewModelIsSharedPostVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherLbl, viewModelOtherTagLblText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagFriend, viewModelTagFriendText);
        }
        // The avatar address is never null here, because a null value was replaced by an empty
        // string.
        if ((dirtyFlags & 0x300010000L) != 0) {
            // api target 1

            com.veldetor.ui.base.BindingAdaptersKt.setImageUri(this.mboundView19, viewModelTagFriendAvatarOrEmpty);
        }
        // One tagFriend holder is given to both text views, so they always receive the same
        // source.
        if ((dirtyFlags & 0x300000020L) != 0) {
            // api target 1

            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.mboundView20, viewModelTagFriend);
            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvTagFriendName, viewModelTagFriend);
        }
        // rlMedias is shown or hidden from mediaVisibility.
        if ((dirtyFlags & 0x310000000L) != 0) {
            // api target 1

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.rlMedias, viewModelMediaVisibility);
        }
        // tvAddednewPhoto's visibility comes from the slot read through getPhotoVisibility.
        if ((dirtyFlags & 0x300000800L) != 0) {
            // api target 1

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.tvAddednewPhoto, viewModelGetPhotoVisibility);
        }
        // The text setter receives the LiveData holder itself, not its String, so a null view
        // model passes null here.
        if ((dirtyFlags & 0x300000001L) != 0) {
            // api target 1

            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvComments, viewModelTotalComments);
        }
        // tvDesc's text has its own mask, separate from the visibility call below it.
        if ((dirtyFlags & 0x300200000L) != 0) {
            // api target 1

            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvDesc, viewModelDescription);
        }
        // tvDesc's visibility is redone only for slot 7, the view model or a full invalidation.
        if ((dirtyFlags & 0x300000080L) != 0) {
            // api target 1

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.tvDesc, viewModelDescVisibility);
        }
        // tvLocation's text follows slot 22, independently of its visibility.
        if ((dirtyFlags & 0x300400000L) != 0) {
            // api target 1

            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvLocation, viewModelLocation);
        }
        // tvLocation's visibility follows slot 31, independently of its text.
        if ((dirtyFlags & 0x380000000L) != 0) {
            // api target 1

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.tvLocation, viewModelLocationVisibility);
        }
        // tvOther's visibility follows slot 24, separately from its text.
        if ((dirtyFlags & 0x301000000L) != 0) {
            // api target 1

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.tvOther, viewModelOtherTagVisibility);
        }
        // Unlike the setMutableText calls, this passes the unwrapped String, so a null LiveData or
        // value gives tvOther null text.
        if ((dirtyFlags & 0x300000010L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOther, viewModelOtherTagFriend1);
        }
        // tvOtherLbl's visibility comes from slot 1, while its text comes from isSharedPost.
        if ((dirtyFlags & 0x300000002L) != 0) {
            // api target 1

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.tvOtherLbl, viewModelOtherTagLblVisibility);
        }
        // tvShares' text follows totalShares, while its visibility comes from shareVisibility.
        if ((dirtyFlags & 0x340000000L) != 0) {
            // api target 1

            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvShares, viewModelTotalShares);
        }
        // tvSupers shows the totalLikes holder, which is separate from tvLike's text, driven by
        // isLiked.
        if ((dirtyFlags & 0x300000200L) != 0) {
            // api target 1

            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvSupers, viewModelTotalLikes);
        }
        // tvTagFriend's visibility depends on the tag friend count, while its text depends on
        // isSharedPost, so the two can change in separate passes.
        if ((dirtyFlags & 0x300000004L) != 0) {
            // api target 1

            this.tvTagFriend.setVisibility(viewModelTagFriendVisibility);
        }
        // tvTime's text comes from the createdAt holder.
        if ((dirtyFlags & 0x304000000L) != 0) {
            // api target 1

            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvTime, viewModelCreatedAt);
        }
        // tvUserName's text comes from the userName holder, and its tag from pos.
        if ((dirtyFlags & 0x300000040L) != 0) {
            // api target 1

            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvUserName, viewModelUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalComments
        flag 1 (0x2L): viewModel.otherTagLblVisibility
        flag 2 (0x4L): viewModel.tagFriendCount
        flag 3 (0x8L): viewModel.playBtnVisibility
        flag 4 (0x10L): viewModel.otherTagFriend
        flag 5 (0x20L): viewModel.tagFriend
        flag 6 (0x40L): viewModel.userName
        flag 7 (0x80L): viewModel.descVisibility
        flag 8 (0x100L): viewModel.pos
        flag 9 (0x200L): viewModel.totalLikes
        flag 10 (0x400L): viewModel.uri
        flag 11 (0x800L): viewModel.getPhotoVisibility
        flag 12 (0x1000L): viewModel.isSharedPost
        flag 13 (0x2000L): viewModel.post
        flag 14 (0x4000L): viewModel.shareVisibility
        flag 15 (0x8000L): viewModel.singleMediaPath
        flag 16 (0x10000L): viewModel.tagFriendAvatar
        flag 17 (0x20000L): viewModel.mapYoutubeImageVisibility
        flag 18 (0x40000L): viewModel.isLiked
        flag 19 (0x80000L): viewModel.youtubeVisibility
        flag 20 (0x100000L): viewModel.commentVisibility
        flag 21 (0x200000L): viewModel.description
        flag 22 (0x400000L): viewModel.location
        flag 23 (0x800000L): viewModel.multiMediaVisibility
        flag 24 (0x1000000L): viewModel.otherTagVisibility
        flag 25 (0x2000000L): viewModel.menuVisibility
        flag 26 (0x4000000L): viewModel.createdAt
        flag 27 (0x8000000L): viewModel.singleMediaVisibility
        flag 28 (0x10000000L): viewModel.mediaVisibility
        flag 29 (0x20000000L): viewModel.isYoutubeVideo
        flag 30 (0x40000000L): viewModel.totalShares
        flag 31 (0x80000000L): viewModel.locationVisibility
        flag 32 (0x100000000L): viewModel
        flag 33 (0x200000000L): invalidate all
        flags 34, 50, 54: !isSharedPost branches; flags 35, 51, 55: isSharedPost branches
        flags 36, 44, 52: !isLiked branches; flags 37, 45, 53: isLiked branches
        flag 38 (0x4000000000L): viewModel.singleMediaPath.getValue() != null
        flag 39 (0x8000000000L): viewModel.singleMediaPath.getValue() == null
        flag 40 (0x10000000000L): !(tagFriendCount > 0)
        flag 41 (0x20000000000L): tagFriendCount > 0
        flag 42 (0x40000000000L): viewModel.uri.getValue() != null
        flag 43 (0x80000000000L): viewModel.uri.getValue() == null
        flag 46 (0x400000000000L): !isYoutubeVideo, static map image
        flag 47 (0x800000000000L): isYoutubeVideo, youtube thumbnail
        flag 48 (0x1000000000000L): viewModel.tagFriendAvatar.getValue() != null
        flag 49 (0x2000000000000L): viewModel.tagFriendAvatar.getValue() == null
    flag mapping end*/
}
