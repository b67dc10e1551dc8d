/*
 * Binds one feed list item's views to a PostViewModel whose properties are all LiveData. Pending
 * work lives in the bits of mDirtyFlags: one bit for each of the 33 observed LiveData slots (bits
 * 0 to 32), bit 33 for a new view model and bit 34 for a full invalidation. LiveData callbacks and
 * setViewModel set bits and request a rebind. executeBindings then snapshots and clears the flags
 * and works in two phases: it first reads each dirty LiveData, re-registers its observer slot and
 * derives display values, then writes only the views whose masks matched. The map or video
 * thumbnail URL takes an extra step: isYoutubeVideo sets a branch bit in the local copy before the
 * post itself is read.
 */
package com.veldetor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldetor.R;
import com.veldetor.data.network.model.Post;
import com.veldetor.ui.base.BindingAdaptersKt;
import com.veldetor.ui.home.homeFragment.PostViewModel;

/**
 * Views are looked up once in the constructor and kept as final fields, either inherited or
 * declared below; the model sits in the inherited mViewModel. All later view updates go through
 * the dirty-bit cycle, never directly from setters.
 */
public class ListitemFeedBindingImpl extends ListitemFeedBinding  {

    /**
     * Left null, so mapBindings treats the layout as having no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array; only views listed here are found by id,
     * and slots 0 to 36 don't appear in it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fourteen ids, placed in slots 37 to 50, which is why the public constructor asks for 51
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llOtherProfile, 37);
        sViewsWithIds.put(R.id.tvIsEdited, 38);
        sViewsWithIds.put(R.id.llSLL, 39);
        sViewsWithIds.put(R.id.llPartOne, 40);
        sViewsWithIds.put(R.id.llPartTwo, 41);
        sViewsWithIds.put(R.id.tvReadMore, 42);
        sViewsWithIds.put(R.id.ivTagIcon, 43);
        sViewsWithIds.put(R.id.vSY, 44);
        sViewsWithIds.put(R.id.tClickableYoutube, 45);
        sViewsWithIds.put(R.id.tMapName, 46);
        sViewsWithIds.put(R.id.tClickableMap, 47);
        sViewsWithIds.put(R.id.tvURL, 48);
        sViewsWithIds.put(R.id.viewFlipper, 49);
        sViewsWithIds.put(R.id.image_view, 50);
    }
    /**
     * Bit n, for n from 0 to 32, marks the LiveData in local field slot n, for example 0x1
     * totalComments, 0x4000 post and 0x100000000 locationVisibility. 0x200000000 marks a new view
     * model and 0x400000000 a full invalidation. The value starts at -1 (all bits), and the
     * constructor's invalidateAll replaces it with the full-invalidation bit alone. Every read and
     * write of this field happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Views that bindings write to but that the base binding doesn't expose are kept as private
     * finals taken from the same bindings array; the number in each name is its slot, and slot 0
     * holds the item's outer LinearLayout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.FrameLayout mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView22;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;

    /**
     * mapBindings walks the root view tree once and fills an array of 51 slots, numbered 0 to 50,
     * which the private constructor then splits into typed fields.
     */
    public ListitemFeedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled slot array; every cast assumes the view in that slot has the named type, so
     * a layout change that moves or retypes a view breaks here with a ClassCastException.
     */
    private ListitemFeedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 33 is the number of LiveData slots this binding can observe, matching cases 0 to 32 of
        // onFieldChange and the indices given to updateLiveDataRegistration. The casts that follow
        // must stay in the order of the base class constructor's parameters.
        super(bindingComponent, root, 33
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[48]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (android.support.design.card.MaterialCardView) bindings[27]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[2]
            , (com.veldetor.view.SquareLinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ViewFlipper) bindings[49]
            , (android.view.View) bindings[44]
            );
        // Each bound view's tag is cleared after mapping. Fourteen of these tags get reused later,
        // when executeBindings stores the pos value on them.
        this.ivLike.setTag(null);
        this.ivMenu.setTag(null);
        this.ivMutuals.setTag(null);
        this.ivPost.setTag(null);
        this.ivProfile.setTag(null);
        this.llComments.setTag(null);
        this.llEdit.setTag(null);
        this.llFeed.setTag(null);
        this.llLike.setTag(null);
        this.llLinkMessage.setTag(null);
        this.llProfilePic.setTag(null);
        this.llShare.setTag(null);
        this.llSharePostUser.setTag(null);
        this.llViews.setTag(null);
        this.mapYoutubeImage.setTag(null);
        // The private views come from the same array and have their tags cleared the same way.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.FrameLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (com.makeramen.roundedimageview.RoundedImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.rlMedias.setTag(null);
        this.tvAddednewPhoto.setTag(null);
        this.tvComments.setTag(null);
        this.tvCount.setTag(null);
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
        // Links the root view to this binding instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; without this call the views would
        // keep their layout defaults until some LiveData changed.
        invalidateAll();
    }

    /**
     * Overwrites the flags with the full-invalidation bit instead of OR-ing it in. That is enough
     * because every read mask and every write mask includes 0x400000000, so the next pass re-reads
     * and rewrites everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any bits already pending are dropped here; they are covered because the full
                // pass redoes their work anyway.
                mDirtyFlags = 0x400000000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set. That includes the full-invalidation bit left
     * by the constructor, which stays set until the first pass clears it.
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
     * Lets code that knows only a variable id set a value. Id 29 is the only one this layout
     * accepts, and its value must be a PostViewModel or null, otherwise the cast throws
     * ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setViewModel((PostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x200000000, which appears in every read mask. The next pass
     * therefore re-reads all 33 LiveData from the new model and moves each observer slot onto
     * them. A null model is allowed: each slot is then registered with null and each derived value
     * falls back to its default of null, false, 0 or the empty string.
     */
    @Override
    public void setViewModel(@Nullable PostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The field assignment above happens before the lock. A pass that snapshots its flags
            // between the two lines still sees the new model, and the bit set here then causes one
            // more pass.
            mDirtyFlags |= 0x200000000L;
        }
        // Notifies listeners of this binding's property 29 before the rebind is requested.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered in slot localFieldId reports a change. Each slot has its
     * own single-bit handler, and the cast matches the type that slot was registered with in
     * executeBindings. Returning true is what makes the base binding request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must stay equal to the indices passed to updateLiveDataRegistration; the
        // handlers' bits follow the same numbering (slot n uses 1L << n).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalComments((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelOtherTagLblVisibility((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTagFriendCount((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPlayBtnVisibility((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelOtherTagFriend((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelTagFriend((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelUserName((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelDescVisibility((MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelPos((MutableLiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelTotalLikes((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeViewModelUri((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeViewModelGetPhotoVisibility((MutableLiveData<Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelIsSharedPost((MutableLiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelIsViewsVisible((MutableLiveData<Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelPost((MutableLiveData<Post>) object, fieldId);
            case 15 :
                return onChangeViewModelMediaLayoutVisibility((MutableLiveData<Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelShareVisibility((MutableLiveData<Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelSingleMediaPath((MutableLiveData<String>) object, fieldId);
            case 18 :
                return onChangeViewModelTagFriendAvatar((MutableLiveData<String>) object, fieldId);
            case 19 :
                return onChangeViewModelMapYoutubeImageVisibility((MutableLiveData<Integer>) object, fieldId);
            case 20 :
                return onChangeViewModelIsLiked((MutableLiveData<Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelYoutubeVisibility((MutableLiveData<Integer>) object, fieldId);
            case 22 :
                return onChangeViewModelEditLayoutVisibility((MutableLiveData<Integer>) object, fieldId);
            case 23 :
                return onChangeViewModelLocation((MutableLiveData<String>) object, fieldId);
            case 24 :
                return onChangeViewModelMultiMediaVisibility((MutableLiveData<Integer>) object, fieldId);
            case 25 :
                return onChangeViewModelOtherTagVisibility((MutableLiveData<Integer>) object, fieldId);
            case 26 :
                return onChangeViewModelMenuVisibility((MutableLiveData<Integer>) object, fieldId);
            case 27 :
                return onChangeViewModelCreatedAt((MutableLiveData<String>) object, fieldId);
            case 28 :
                return onChangeViewModelSingleMediaVisibility((MutableLiveData<Integer>) object, fieldId);
            case 29 :
                return onChangeViewModelViewsCount((MutableLiveData<String>) object, fieldId);
            case 30 :
                return onChangeViewModelIsYoutubeVideo((MutableLiveData<Boolean>) object, fieldId);
            case 31 :
                return onChangeViewModelTotalShares((MutableLiveData<String>) object, fieldId);
            case 32 :
                return onChangeViewModelLocationVisibility((MutableLiveData<Integer>) object, fieldId);
        }
        // An unknown slot sets no bit, returns false and causes no rebind.
        return false;
    }
    /**
     * All 33 handlers follow this pattern. Only fieldId 0 sets the slot's bit and returns true;
     * any other fieldId leaves the flags alone and returns false. The LiveData argument isn't
     * read, because the next pass fetches the value again.
     */
    private boolean onChangeViewModelTotalComments(MutableLiveData<String> ViewModelTotalComments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: visibility of tvOtherLbl.
     */
    private boolean onChangeViewModelOtherTagLblVisibility(MutableLiveData<Integer> ViewModelOtherTagLblVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: visibility of tvTagFriend and tvTagFriendName, through the count > 0 test.
     */
    private boolean onChangeViewModelTagFriendCount(MutableLiveData<Integer> ViewModelTagFriendCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: visibility of mboundView22.
     */
    private boolean onChangeViewModelPlayBtnVisibility(MutableLiveData<Integer> ViewModelPlayBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: tvOther's text, passed as a plain String.
     */
    private boolean onChangeViewModelOtherTagFriend(MutableLiveData<String> ViewModelOtherTagFriend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: text of mboundView25 and tvTagFriendName.
     */
    private boolean onChangeViewModelTagFriend(MutableLiveData<String> ViewModelTagFriend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: tvUserName's text.
     */
    private boolean onChangeViewModelUserName(MutableLiveData<String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: tvDesc's visibility.
     */
    private boolean onChangeViewModelDescVisibility(MutableLiveData<Integer> ViewModelDescVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: the pos value stored as the tag of fourteen views.
     */
    private boolean onChangeViewModelPos(MutableLiveData<Integer> ViewModelPos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: tvSupers' text.
     */
    private boolean onChangeViewModelTotalLikes(MutableLiveData<String> ViewModelTotalLikes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: ivProfile's image.
     */
    private boolean onChangeViewModelUri(MutableLiveData<String> ViewModelUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: tvAddednewPhoto's visibility.
     */
    private boolean onChangeViewModelGetPhotoVisibility(MutableLiveData<Integer> ViewModelGetPhotoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: llSharePostUser's visibility and the texts of tvOtherLbl and
     * tvTagFriend.
     */
    private boolean onChangeViewModelIsSharedPost(MutableLiveData<Boolean> ViewModelIsSharedPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: the mboundView15 tint and tvCount's text color.
     */
    private boolean onChangeViewModelIsViewsVisible(MutableLiveData<Boolean> ViewModelIsViewsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: the post. Its bit is part of mask 0x640004000, so a post change first
     * re-reads isYoutubeVideo. The post itself is read only inside the URL block that follows.
     */
    private boolean onChangeViewModelPost(MutableLiveData<Post> ViewModelPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: rlMedias' visibility.
     */
    private boolean onChangeViewModelMediaLayoutVisibility(MutableLiveData<Integer> ViewModelMediaLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: visibility of both llShare and tvShares.
     */
    private boolean onChangeViewModelShareVisibility(MutableLiveData<Integer> ViewModelShareVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: ivPost's image path.
     */
    private boolean onChangeViewModelSingleMediaPath(MutableLiveData<String> ViewModelSingleMediaPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: the image of mboundView24.
     */
    private boolean onChangeViewModelTagFriendAvatar(MutableLiveData<String> ViewModelTagFriendAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000: mboundView20's visibility, separate from its image URL.
     */
    private boolean onChangeViewModelMapYoutubeImageVisibility(MutableLiveData<Integer> ViewModelMapYoutubeImageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000: ivLike's tint plus tvLike's text and color.
     */
    private boolean onChangeViewModelIsLiked(MutableLiveData<Boolean> ViewModelIsLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000: mapYoutubeImage's visibility.
     */
    private boolean onChangeViewModelYoutubeVisibility(MutableLiveData<Integer> ViewModelYoutubeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000: llEdit's visibility.
     */
    private boolean onChangeViewModelEditLayoutVisibility(MutableLiveData<Integer> ViewModelEditLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, bit 0x800000: tvLocation's text.
     */
    private boolean onChangeViewModelLocation(MutableLiveData<String> ViewModelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, bit 0x1000000: visibility of mboundView18.
     */
    private boolean onChangeViewModelMultiMediaVisibility(MutableLiveData<Integer> ViewModelMultiMediaVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, bit 0x2000000: tvOther's visibility.
     */
    private boolean onChangeViewModelOtherTagVisibility(MutableLiveData<Integer> ViewModelOtherTagVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, bit 0x4000000: ivMenu's visibility.
     */
    private boolean onChangeViewModelMenuVisibility(MutableLiveData<Integer> ViewModelMenuVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27, bit 0x8000000: tvTime's text.
     */
    private boolean onChangeViewModelCreatedAt(MutableLiveData<String> ViewModelCreatedAt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28, bit 0x10000000: ivPost's visibility.
     */
    private boolean onChangeViewModelSingleMediaVisibility(MutableLiveData<Integer> ViewModelSingleMediaVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29, bit 0x20000000: tvCount's text.
     */
    private boolean onChangeViewModelViewsCount(MutableLiveData<String> ViewModelViewsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30, bit 0x40000000: picks between the video thumbnail URL and the static map URL for
     * mboundView20.
     */
    private boolean onChangeViewModelIsYoutubeVideo(MutableLiveData<Boolean> ViewModelIsYoutubeVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31, bit 0x80000000: tvShares' text.
     */
    private boolean onChangeViewModelTotalShares(MutableLiveData<String> ViewModelTotalShares, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32, bit 0x100000000: tvLocation's visibility. With this handler, bits 0 through 32
     * cover all 33 slots declared to the base class.
     */
    private boolean onChangeViewModelLocationVisibility(MutableLiveData<Integer> ViewModelLocationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in two phases. First, each dirty property is fetched, its observer
     * slot refreshed and its display value derived into a local. Then each view is written only if
     * its mask matched. Both phases use the same mask for a property, so a view never receives a
     * local that a skipped read left at its default. Bits above 34 exist only in the local copy
     * and steer branch-dependent work within this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives after this point
        // sets a fresh bit and leads to another pass; it is neither lost nor merged into this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null, false or 0. A property whose read block is skipped keeps that
        // default, which does no harm because its write block is skipped too.
        java.lang.String viewModelTotalComments = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelTotalComments1 = null;
        java.lang.Integer viewModelOtherTagLblVisibility = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelOtherTagLblVisibility1 = null;
        java.lang.Integer viewModelTagFriendCountGetValue = null;
        int viewModelTagFriendCountGetValueInt0ViewVISIBLEViewGONE = 0;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelTagFriendCount1 = null;
        java.lang.Integer viewModelPlayBtnVisibility = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelPlayBtnVisibility1 = null;
        java.lang.String viewModelOtherTagFriend = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelOtherTagFriend1 = null;
        java.lang.String viewModelTagFriend = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelTagFriend1 = null;
        java.lang.String viewModelUserName = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelUserName1 = null;
        java.lang.Integer viewModelDescVisibility = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelDescVisibility1 = null;
        java.lang.Integer viewModelPosGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelPos1 = null;
        java.lang.String viewModelTotalLikes = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelTotalLikes1 = null;
        boolean viewModelUriGetValueIsNull = false;
        java.lang.String viewModelUriGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelUri1 = null;
        java.lang.Integer viewModelGetPhotoVisibility = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetPhotoVisibility1 = null;
        int viewModelIsSharedPostGetValueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelIsSharedPostViewModelTvOtherLblGetResourcesGetStringRStringAnd = null;
        java.lang.String viewModelIsSharedPostViewModelTvTagFriendGetResourcesGetStringRStringIswith = null;
        boolean viewModelIsSharedPostGetValue = false;
        java.lang.Boolean viewModelIsSharedPostGetValue1 = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSharedPost1 = null;
        int viewModelIsViewsVisibleViewModelTvCountGetColorViewModelTvCountColorViolet = 0;
        int viewModelIsViewsVisibleViewModelIvViews15GetColorViewModelIvViews15ColorViolet = 0;
        java.lang.Boolean viewModelIsViewsVisibleGetValue1 = null;
        boolean viewModelIsViewsVisibleGetValue = false;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsViewsVisible1 = null;
        com.veldetor.data.network.model.Post viewModelPost = null;
        android.arch.lifecycle.MutableLiveData<com.veldetor.data.network.model.Post> viewModelPost1 = null;
        java.lang.Integer viewModelMediaLayoutVisibility = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelMediaLayoutVisibility1 = null;
        java.lang.Integer viewModelShareVisibilityGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelShareVisibility1 = null;
        java.lang.String viewModelSingleMediaPathGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelSingleMediaPath1 = null;
        java.lang.String viewModelTagFriendAvatarGetValue = null;
        boolean viewModelTagFriendAvatarGetValueIsNull = false;
        java.lang.String viewModelTagFriendAvatarGetValue1 = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelTagFriendAvatar1 = null;
        java.lang.Integer viewModelMapYoutubeImageVisibility = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelMapYoutubeImageVisibility1 = null;
        java.lang.String viewModelIsLikedViewModelTvLikeGetResourcesGetStringRStringSuperrr = null;
        int viewModelIsLikedViewModelIvLikeGetColorViewModelIvLikeColorViolet = 0;
        int viewModelIsLikedViewModelTvLikeGetColorViewModelTvLikeColorViolet = 0;
        java.lang.Boolean viewModelIsLikedGetValue1 = null;
        boolean viewModelIsLikedGetValue = false;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLiked1 = null;
        java.lang.Integer viewModelYoutubeVisibility = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelYoutubeVisibility1 = null;
        java.lang.Integer viewModelEditLayoutVisibility = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelEditLayoutVisibility1 = null;
        java.lang.String viewModelLocation = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelLocation1 = null;
        java.lang.Integer viewModelMultiMediaVisibility = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelMultiMediaVisibility1 = null;
        java.lang.Integer viewModelOtherTagVisibility = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelOtherTagVisibility1 = null;
        java.lang.Integer viewModelMenuVisibility = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelMenuVisibility1 = null;
        java.lang.String viewModelCreatedAt = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelCreatedAt1 = null;
        java.lang.Integer viewModelSingleMediaVisibility = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelSingleMediaVisibility1 = null;
        java.lang.String viewModelViewsCount = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelViewsCount1 = null;
        java.lang.String viewModelPostGetYoutubeVideoId = null;
        java.lang.String viewModelPostGetLatitude = null;
        java.lang.String viewModelPostGetLongitude = null;
        java.lang.String staticMapUrlMapboundView20GetResourcesGetStringRStringStaticMapUrlViewModelPostGetLatitudeViewModelPostGetLongitude = null;
        java.lang.String youtubeThumbnailUrlMapboundView20GetResourcesGetStringRStringYoutubeThumbnailViewModelPostGetYoutubeVideoId = null;
        boolean viewModelIsYoutubeVideoGetValue = false;
        java.lang.Boolean viewModelIsYoutubeVideoGetValue1 = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsYoutubeVideo1 = null;
        java.lang.String viewModelTotalShares = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelTotalShares1 = null;
        java.lang.Integer viewModelLocationVisibilityGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelLocationVisibility1 = null;
        // The model is read once, so the whole pass works against one instance even if
        // setViewModel runs meanwhile; that call sets bit 33 and brings another pass.
        com.veldetor.ui.home.homeFragment.PostViewModel viewModel = mViewModel;

        // 0x7ffffffff covers bits 0 through 34, so the read phase runs when any property, the
        // model or a full invalidation is pending.
        if ((dirtyFlags & 0x7ffffffffL) != 0) {


            // Each read mask is the slot's own bit plus 0x600000000, the model and
            // full-invalidation bits. For example, 0x600000001 matches a totalComments change, a
            // new model or invalidateAll.
            if ((dirtyFlags & 0x600000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalComments
                        viewModelTotalComments1 = viewModel.getTotalComments();
                    }
                    // Attaches this binding's observer to the LiveData for slot 0, replacing
                    // whatever the slot watched before. Passing null, as happens with a null
                    // model, leaves the slot unobserved, so a LiveData that has been replaced no
                    // longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelTotalComments1);


                    if (viewModelTotalComments1 != null) {
                        // read viewModel.totalComments.getValue()
                        viewModelTotalComments = viewModelTotalComments1.getValue();
                    }
            }
            if ((dirtyFlags & 0x600000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otherTagLblVisibility
                        viewModelOtherTagLblVisibility1 = viewModel.getOtherTagLblVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelOtherTagLblVisibility1);


                    if (viewModelOtherTagLblVisibility1 != null) {
                        // read viewModel.otherTagLblVisibility.getValue()
                        viewModelOtherTagLblVisibility = viewModelOtherTagLblVisibility1.getValue();
                    }
            }
            if ((dirtyFlags & 0x600000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagFriendCount
                        viewModelTagFriendCount1 = viewModel.getTagFriendCount();
                    }
                    updateLiveDataRegistration(2, viewModelTagFriendCount1);


                    if (viewModelTagFriendCount1 != null) {
                        // read viewModel.tagFriendCount.getValue()
                        viewModelTagFriendCountGetValue = viewModelTagFriendCount1.getValue();
                    }

                // read viewModel.tagFriendCount.getValue() > 0
                boolean viewModelTagFriendCountGetValueInt0 = (android.databinding.ViewDataBinding.safeUnbox(viewModelTagFriendCountGetValue)) > 0;
                // safeUnbox on the line above turns a null count into 0, so a missing count hides
                // the tag views. A count of 3 gives VISIBLE; 0, a negative count or null gives
                // GONE. The bits set here go into the local copy only.
                if((dirtyFlags & 0x600000004L) != 0) {
                    if(viewModelTagFriendCountGetValueInt0) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                    // read viewModel.tagFriendCount.getValue() > 0 ? View.VISIBLE : View.GONE
                viewModelTagFriendCountGetValueInt0ViewVISIBLEViewGONE = ((viewModelTagFriendCountGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x600000008 is the playBtnVisibility bit 0x8 plus the shared model and invalidation
            // bits.
            if ((dirtyFlags & 0x600000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playBtnVisibility
                        viewModelPlayBtnVisibility1 = viewModel.getPlayBtnVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelPlayBtnVisibility1);


                    if (viewModelPlayBtnVisibility1 != null) {
                        // read viewModel.playBtnVisibility.getValue()
                        viewModelPlayBtnVisibility = viewModelPlayBtnVisibility1.getValue();
                    }
            }
            if ((dirtyFlags & 0x600000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otherTagFriend
                        viewModelOtherTagFriend1 = viewModel.getOtherTagFriend();
                    }
                    updateLiveDataRegistration(4, viewModelOtherTagFriend1);


                    if (viewModelOtherTagFriend1 != null) {
                        // read viewModel.otherTagFriend.getValue()
                        viewModelOtherTagFriend = viewModelOtherTagFriend1.getValue();
                    }
            }
            if ((dirtyFlags & 0x600000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagFriend
                        viewModelTagFriend1 = viewModel.getTagFriend();
                    }
                    updateLiveDataRegistration(5, viewModelTagFriend1);


                    if (viewModelTagFriend1 != null) {
                        // read viewModel.tagFriend.getValue()
                        viewModelTagFriend = viewModelTagFriend1.getValue();
                    }
            }
            if ((dirtyFlags & 0x600000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName1 = viewModel.getUserName();
                    }
                    updateLiveDataRegistration(6, viewModelUserName1);


                    if (viewModelUserName1 != null) {
                        // read viewModel.userName.getValue()
                        viewModelUserName = viewModelUserName1.getValue();
                    }
            }
            if ((dirtyFlags & 0x600000080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descVisibility
                        viewModelDescVisibility1 = viewModel.getDescVisibility();
                    }
                    updateLiveDataRegistration(7, viewModelDescVisibility1);


                    if (viewModelDescVisibility1 != null) {
                        // read viewModel.descVisibility.getValue()
                        viewModelDescVisibility = viewModelDescVisibility1.getValue();
                    }
            }
            // pos keeps its boxed Integer form, null included, because it is stored as a view tag
            // rather than shown.
            if ((dirtyFlags & 0x600000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pos
                        viewModelPos1 = viewModel.getPos();
                    }
                    updateLiveDataRegistration(8, viewModelPos1);


                    if (viewModelPos1 != null) {
                        // read viewModel.pos.getValue()
                        viewModelPosGetValue = viewModelPos1.getValue();
                    }
            }
            if ((dirtyFlags & 0x600000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalLikes
                        viewModelTotalLikes1 = viewModel.getTotalLikes();
                    }
                    updateLiveDataRegistration(9, viewModelTotalLikes1);


                    if (viewModelTotalLikes1 != null) {
                        // read viewModel.totalLikes.getValue()
                        viewModelTotalLikes = viewModelTotalLikes1.getValue();
                    }
            }
            // The profile uri is normalized below so that setImageUri never receives null; a null
            // value becomes the empty string.
            if ((dirtyFlags & 0x600000400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uri
                        viewModelUri1 = viewModel.getUri();
                    }
                    updateLiveDataRegistration(10, viewModelUri1);


                    if (viewModelUri1 != null) {
                        // read viewModel.uri.getValue()
                        viewModelUriGetValue = viewModelUri1.getValue();
                    }


                // read viewModel.uri.getValue() == null
                viewModelUriGetValueIsNull = viewModelUriGetValue == null;
                // The branch bits record the null test in the local copy; the substitution two
                // lines below uses the boolean directly.
                if((dirtyFlags & 0x600000400L) != 0) {
                    if(viewModelUriGetValueIsNull) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }


                    // read viewModel.uri.getValue() == null ? "" : viewModel.uri.getValue()
                    viewModelUriGetValue = viewModelUriGetValueIsNull ? "" : viewModelUriGetValue;
            }
            // The photo visibility is kept only as its LiveData for the write phase; the adapter
            // receives that object, not the Integer read here.
            if ((dirtyFlags & 0x600000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoVisibility
                        viewModelGetPhotoVisibility1 = viewModel.getPhotoVisibility();
                    }
                    updateLiveDataRegistration(11, viewModelGetPhotoVisibility1);


                    if (viewModelGetPhotoVisibility1 != null) {
                        // read viewModel.photoVisibility.getValue()
                        viewModelGetPhotoVisibility = viewModelGetPhotoVisibility1.getValue();
                    }
            }
            // isSharedPost drives three outputs from one unboxed flag, so llSharePostUser's
            // visibility and both label texts always change together.
            if ((dirtyFlags & 0x600001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSharedPost
                        viewModelIsSharedPost1 = viewModel.isSharedPost();
                    }
                    updateLiveDataRegistration(12, viewModelIsSharedPost1);


                    if (viewModelIsSharedPost1 != null) {
                        // read viewModel.isSharedPost.getValue()
                        viewModelIsSharedPostGetValue1 = viewModelIsSharedPost1.getValue();
                    }
                // A null Boolean unboxes to false, which selects GONE for llSharePostUser and the
                // @string/and and @string/iswith texts; true selects VISIBLE with @string/post and
                // @string/shared.
                viewModelIsSharedPostGetValue = android.databinding.ViewDataBinding.safeUnbox(viewModelIsSharedPostGetValue1);
                if((dirtyFlags & 0x600001000L) != 0) {
                    if(viewModelIsSharedPostGetValue) {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                if((dirtyFlags & 0x600001000L) != 0) {
                    if(viewModelIsSharedPostGetValue) {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000000L;
                    }
                }

                    // read viewModel.isSharedPost.getValue() ? View.VISIBLE : View.GONE
                viewModelIsSharedPostGetValueViewVISIBLEViewGONE = ((viewModelIsSharedPostGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isSharedPost.getValue() ? @string/post : @string/and
                viewModelIsSharedPostViewModelTvOtherLblGetResourcesGetStringRStringAnd = ((viewModelIsSharedPostGetValue) ? (com.veldetor.databinding.ListitemFeedBindingImpl.this.tvOtherLbl.getResources().getString(R.string.post)) : (com.veldetor.databinding.ListitemFeedBindingImpl.this.tvOtherLbl.getResources().getString(R.string.and)));
                // read viewModel.isSharedPost.getValue() ? @string/shared : @string/iswith
                viewModelIsSharedPostViewModelTvTagFriendGetResourcesGetStringRStringIswith = ((viewModelIsSharedPostGetValue) ? (com.veldetor.databinding.ListitemFeedBindingImpl.this.tvTagFriend.getResources().getString(R.string.shared)) : (com.veldetor.databinding.ListitemFeedBindingImpl.this.tvTagFriend.getResources().getString(R.string.iswith)));
            }
            // isViewsVisible only recolors. True picks colorViolet and false or null picks
            // colorFeedLink, for both the mboundView15 tint and tvCount's text color; each color
            // is resolved from the view it applies to.
            if ((dirtyFlags & 0x600002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isViewsVisible
                        viewModelIsViewsVisible1 = viewModel.isViewsVisible();
                    }
                    updateLiveDataRegistration(13, viewModelIsViewsVisible1);


                    if (viewModelIsViewsVisible1 != null) {
                        // read viewModel.isViewsVisible.getValue()
                        viewModelIsViewsVisibleGetValue1 = viewModelIsViewsVisible1.getValue();
                    }
                viewModelIsViewsVisibleGetValue = android.databinding.ViewDataBinding.safeUnbox(viewModelIsViewsVisibleGetValue1);
                if((dirtyFlags & 0x600002000L) != 0) {
                    if(viewModelIsViewsVisibleGetValue) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
                if((dirtyFlags & 0x600002000L) != 0) {
                    if(viewModelIsViewsVisibleGetValue) {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }


                    // read viewModel.isViewsVisible.getValue() ? @color/colorViolet : @color/colorFeedLink
                    viewModelIsViewsVisibleViewModelIvViews15GetColorViewModelIvViews15ColorViolet = getColorFromResource(mboundView15, (viewModelIsViewsVisibleGetValue) ? R.color.colorViolet : R.color.colorFeedLink);
                    // read viewModel.isViewsVisible.getValue() ? @color/colorViolet : @color/colorFeedLink
                    viewModelIsViewsVisibleViewModelTvCountGetColorViewModelTvCountColorViolet = getColorFromResource(tvCount, (viewModelIsViewsVisibleGetValue) ? R.color.colorViolet : R.color.colorFeedLink);
            }
            // 0x600008000 is the mediaLayoutVisibility bit 0x8000 plus the shared bits.
            if ((dirtyFlags & 0x600008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mediaLayoutVisibility
                        viewModelMediaLayoutVisibility1 = viewModel.getMediaLayoutVisibility();
                    }
                    updateLiveDataRegistration(15, viewModelMediaLayoutVisibility1);


                    if (viewModelMediaLayoutVisibility1 != null) {
                        // read viewModel.mediaLayoutVisibility.getValue()
                        viewModelMediaLayoutVisibility = viewModelMediaLayoutVisibility1.getValue();
                    }
            }
            if ((dirtyFlags & 0x600010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareVisibility
                        viewModelShareVisibility1 = viewModel.getShareVisibility();
                    }
                    updateLiveDataRegistration(16, viewModelShareVisibility1);


                    if (viewModelShareVisibility1 != null) {
                        // read viewModel.shareVisibility.getValue()
                        viewModelShareVisibilityGetValue = viewModelShareVisibility1.getValue();
                    }
            }
            // singleMediaPath, like uri and tagFriendAvatar, is turned from null into the empty
            // string before it reaches setImageUri.
            if ((dirtyFlags & 0x600020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.singleMediaPath
                        viewModelSingleMediaPath1 = viewModel.getSingleMediaPath();
                    }
                    updateLiveDataRegistration(17, viewModelSingleMediaPath1);


                    if (viewModelSingleMediaPath1 != null) {
                        // read viewModel.singleMediaPath.getValue()
                        viewModelSingleMediaPathGetValue = viewModelSingleMediaPath1.getValue();
                    }


                // read viewModel.singleMediaPath.getValue() == null
                boolean viewModelSingleMediaPathGetValueIsNull = viewModelSingleMediaPathGetValue == null;
                if((dirtyFlags & 0x600020000L) != 0) {
                    if(viewModelSingleMediaPathGetValueIsNull) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // read viewModel.singleMediaPath.getValue() == null ? "" : viewModel.singleMediaPath.getValue()
                    viewModelSingleMediaPathGetValue = viewModelSingleMediaPathGetValueIsNull ? "" : viewModelSingleMediaPathGetValue;
            }
            // The raw avatar value stays in the first local and the null-to-empty result goes into
            // the second one (the name ending in 1); only the second one reaches the view.
            if ((dirtyFlags & 0x600040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagFriendAvatar
                        viewModelTagFriendAvatar1 = viewModel.getTagFriendAvatar();
                    }
                    updateLiveDataRegistration(18, viewModelTagFriendAvatar1);


                    if (viewModelTagFriendAvatar1 != null) {
                        // read viewModel.tagFriendAvatar.getValue()
                        viewModelTagFriendAvatarGetValue = viewModelTagFriendAvatar1.getValue();
                    }


                // read viewModel.tagFriendAvatar.getValue() == null
                viewModelTagFriendAvatarGetValueIsNull = viewModelTagFriendAvatarGetValue == null;
                if((dirtyFlags & 0x600040000L) != 0) {
                    if(viewModelTagFriendAvatarGetValueIsNull) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }


                    // read viewModel.tagFriendAvatar.getValue() == null ? "" : viewModel.tagFriendAvatar.getValue()
                    viewModelTagFriendAvatarGetValue1 = viewModelTagFriendAvatarGetValueIsNull ? "" : viewModelTagFriendAvatarGetValue;
            }
            // 0x600080000 is the mapYoutubeImageVisibility bit 0x80000 plus the shared bits.
            if ((dirtyFlags & 0x600080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mapYoutubeImageVisibility
                        viewModelMapYoutubeImageVisibility1 = viewModel.getMapYoutubeImageVisibility();
                    }
                    updateLiveDataRegistration(19, viewModelMapYoutubeImageVisibility1);


                    if (viewModelMapYoutubeImageVisibility1 != null) {
                        // read viewModel.mapYoutubeImageVisibility.getValue()
                        viewModelMapYoutubeImageVisibility = viewModelMapYoutubeImageVisibility1.getValue();
                    }
            }
            // isLiked produces one string and two colors from the same flag. For example, true
            // gives @string/superrr with colorViolet on both ivLike and tvLike; false or null
            // gives @string/Super with colorFeedLink.
            if ((dirtyFlags & 0x600100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLiked
                        viewModelIsLiked1 = viewModel.isLiked();
                    }
                    updateLiveDataRegistration(20, viewModelIsLiked1);


                    if (viewModelIsLiked1 != null) {
                        // read viewModel.isLiked.getValue()
                        viewModelIsLikedGetValue1 = viewModelIsLiked1.getValue();
                    }
                viewModelIsLikedGetValue = android.databinding.ViewDataBinding.safeUnbox(viewModelIsLikedGetValue1);
                if((dirtyFlags & 0x600100000L) != 0) {
                    if(viewModelIsLikedGetValue) {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if((dirtyFlags & 0x600100000L) != 0) {
                    if(viewModelIsLikedGetValue) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
                }


                    // read viewModel.isLiked.getValue() ? @string/superrr : @string/Super
                    viewModelIsLikedViewModelTvLikeGetResourcesGetStringRStringSuperrr = ((viewModelIsLikedGetValue) ? (com.veldetor.databinding.ListitemFeedBindingImpl.this.tvLike.getResources().getString(R.string.superrr)) : (com.veldetor.databinding.ListitemFeedBindingImpl.this.tvLike.getResources().getString(R.string.Super)));
                    // read viewModel.isLiked.getValue() ? @color/colorViolet : @color/colorFeedLink
                    viewModelIsLikedViewModelIvLikeGetColorViewModelIvLikeColorViolet = getColorFromResource(ivLike, (viewModelIsLikedGetValue) ? R.color.colorViolet : R.color.colorFeedLink);
                    // read viewModel.isLiked.getValue() ? @color/colorViolet : @color/colorFeedLink
                    viewModelIsLikedViewModelTvLikeGetColorViewModelTvLikeColorViolet = getColorFromResource(tvLike, (viewModelIsLikedGetValue) ? R.color.colorViolet : R.color.colorFeedLink);
            }
            // 0x600200000 is the youtubeVisibility bit 0x200000 plus the shared bits; its value
            // controls mapYoutubeImage, not mboundView20.
            if ((dirtyFlags & 0x600200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.youtubeVisibility
                        viewModelYoutubeVisibility1 = viewModel.getYoutubeVisibility();
                    }
                    updateLiveDataRegistration(21, viewModelYoutubeVisibility1);


                    if (viewModelYoutubeVisibility1 != null) {
                        // read viewModel.youtubeVisibility.getValue()
                        viewModelYoutubeVisibility = viewModelYoutubeVisibility1.getValue();
                    }
            }
            // 0x600400000 is the editLayoutVisibility bit 0x400000 plus the shared bits.
            if ((dirtyFlags & 0x600400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editLayoutVisibility
                        viewModelEditLayoutVisibility1 = viewModel.getEditLayoutVisibility();
                    }
                    updateLiveDataRegistration(22, viewModelEditLayoutVisibility1);


                    if (viewModelEditLayoutVisibility1 != null) {
                        // read viewModel.editLayoutVisibility.getValue()
                        viewModelEditLayoutVisibility = viewModelEditLayoutVisibility1.getValue();
                    }
            }
            // 0x600800000 is the location bit 0x800000 plus the shared bits; tvLocation's
            // visibility is handled separately through bit 32.
            if ((dirtyFlags & 0x600800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.location
                        viewModelLocation1 = viewModel.getLocation();
                    }
                    updateLiveDataRegistration(23, viewModelLocation1);


                    if (viewModelLocation1 != null) {
                        // read viewModel.location.getValue()
                        viewModelLocation = viewModelLocation1.getValue();
                    }
            }
            // 0x601000000 is the multiMediaVisibility bit 0x1000000 plus the shared bits.
            if ((dirtyFlags & 0x601000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.multiMediaVisibility
                        viewModelMultiMediaVisibility1 = viewModel.getMultiMediaVisibility();
                    }
                    updateLiveDataRegistration(24, viewModelMultiMediaVisibility1);


                    if (viewModelMultiMediaVisibility1 != null) {
                        // read viewModel.multiMediaVisibility.getValue()
                        viewModelMultiMediaVisibility = viewModelMultiMediaVisibility1.getValue();
                    }
            }
            // 0x602000000 is the otherTagVisibility bit 0x2000000 plus the shared bits.
            if ((dirtyFlags & 0x602000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otherTagVisibility
                        viewModelOtherTagVisibility1 = viewModel.getOtherTagVisibility();
                    }
                    updateLiveDataRegistration(25, viewModelOtherTagVisibility1);


                    if (viewModelOtherTagVisibility1 != null) {
                        // read viewModel.otherTagVisibility.getValue()
                        viewModelOtherTagVisibility = viewModelOtherTagVisibility1.getValue();
                    }
            }
            // 0x604000000 is the menuVisibility bit 0x4000000 plus the shared bits.
            if ((dirtyFlags & 0x604000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.menuVisibility
                        viewModelMenuVisibility1 = viewModel.getMenuVisibility();
                    }
                    updateLiveDataRegistration(26, viewModelMenuVisibility1);


                    if (viewModelMenuVisibility1 != null) {
                        // read viewModel.menuVisibility.getValue()
                        viewModelMenuVisibility = viewModelMenuVisibility1.getValue();
                    }
            }
            // 0x608000000 is the createdAt bit 0x8000000 plus the shared bits.
            if ((dirtyFlags & 0x608000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.createdAt
                        viewModelCreatedAt1 = viewModel.getCreatedAt();
                    }
                    updateLiveDataRegistration(27, viewModelCreatedAt1);


                    if (viewModelCreatedAt1 != null) {
                        // read viewModel.createdAt.getValue()
                        viewModelCreatedAt = viewModelCreatedAt1.getValue();
                    }
            }
            // 0x610000000 is the singleMediaVisibility bit 0x10000000 plus the shared bits.
            if ((dirtyFlags & 0x610000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.singleMediaVisibility
                        viewModelSingleMediaVisibility1 = viewModel.getSingleMediaVisibility();
                    }
                    updateLiveDataRegistration(28, viewModelSingleMediaVisibility1);


                    if (viewModelSingleMediaVisibility1 != null) {
                        // read viewModel.singleMediaVisibility.getValue()
                        viewModelSingleMediaVisibility = viewModelSingleMediaVisibility1.getValue();
                    }
            }
            // 0x620000000 is the viewsCount bit 0x20000000 plus the shared bits.
            if ((dirtyFlags & 0x620000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewsCount
                        viewModelViewsCount1 = viewModel.getViewsCount();
                    }
                    updateLiveDataRegistration(29, viewModelViewsCount1);


                    if (viewModelViewsCount1 != null) {
                        // read viewModel.viewsCount.getValue()
                        viewModelViewsCount = viewModelViewsCount1.getValue();
                    }
            }
            // Mask 0x640004000 joins slot 30 (isYoutubeVideo, 0x40000000) with slot 14 (post,
            // 0x4000). A change to either, a new model or a full invalidation re-reads the flag
            // here. The post's own LiveData isn't touched in this block.
            if ((dirtyFlags & 0x640004000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isYoutubeVideo
                        viewModelIsYoutubeVideo1 = viewModel.isYoutubeVideo();
                    }
                    updateLiveDataRegistration(30, viewModelIsYoutubeVideo1);


                    if (viewModelIsYoutubeVideo1 != null) {
                        // read viewModel.isYoutubeVideo.getValue()
                        viewModelIsYoutubeVideoGetValue1 = viewModelIsYoutubeVideo1.getValue();
                    }


                // read viewModel.isYoutubeVideo.getValue()
                viewModelIsYoutubeVideoGetValue = android.databinding.ViewDataBinding.safeUnbox(viewModelIsYoutubeVideoGetValue1);
                // Sets exactly one of two local branch bits: 0x400000000000 for a video,
                // 0x200000000000 otherwise. A null flag unboxes to false and takes the map branch.
                // The post block below runs only when one of these bits is set, so the post is
                // read exactly when this block ran.
                if((dirtyFlags & 0x640004000L) != 0) {
                    if(viewModelIsYoutubeVideoGetValue) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
            }
            // 0x680000000 is the totalShares bit 0x80000000 plus the shared bits.
            if ((dirtyFlags & 0x680000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalShares
                        viewModelTotalShares1 = viewModel.getTotalShares();
                    }
                    updateLiveDataRegistration(31, viewModelTotalShares1);


                    if (viewModelTotalShares1 != null) {
                        // read viewModel.totalShares.getValue()
                        viewModelTotalShares = viewModelTotalShares1.getValue();
                    }
            }
            // 0x700000000 is the locationVisibility bit 0x100000000 plus the shared bits.
            if ((dirtyFlags & 0x700000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationVisibility
                        viewModelLocationVisibility1 = viewModel.getLocationVisibility();
                    }
                    updateLiveDataRegistration(32, viewModelLocationVisibility1);


                    if (viewModelLocationVisibility1 != null) {
                        // read viewModel.locationVisibility.getValue()
                        viewModelLocationVisibilityGetValue = viewModelLocationVisibility1.getValue();
                    }
            }
        }
        // the post is only read when the map or youtube image url is needed
        if ((dirtyFlags & 0x600000000000L) != 0) {

                // This block is reached only through the isYoutubeVideo branch bits, which makes
                // it the only place slot 14 is registered. A new model still reaches it, because
                // the branch block's mask includes the model bit.
                if (viewModel != null) {
                    // read viewModel.post
                    viewModelPost1 = viewModel.getPost();
                }
                updateLiveDataRegistration(14, viewModelPost1);


                if (viewModelPost1 != null) {
                    // read viewModel.post.getValue()
                    viewModelPost = viewModelPost1.getValue();
                }
            // Map branch: the post's latitude and longitude are formatted into
            // @string/staticMapUrl using mboundView20's resources. With a null post, both
            // arguments stay null and are still passed to getString.
            if((dirtyFlags & 0x200000000000L) != 0) {

                    if (viewModelPost != null) {
                        // read viewModel.post.getValue().getLongitude()
                        viewModelPostGetLongitude = viewModelPost.getLongitude();
                        // read viewModel.post.getValue().getLatitude()
                        viewModelPostGetLatitude = viewModelPost.getLatitude();
                    }


                // read @string/staticMapUrl
                staticMapUrlMapboundView20GetResourcesGetStringRStringStaticMapUrlViewModelPostGetLatitudeViewModelPostGetLongitude = mboundView20.getResources().getString(R.string.staticMapUrl, viewModelPostGetLatitude, viewModelPostGetLongitude);
            }
            // Video branch: the post's video id fills @string/youtube_thumbnail. Only the chosen
            // branch's URL is built, and the other local stays null.
            if((dirtyFlags & 0x400000000000L) != 0) {

                    if (viewModelPost != null) {
                        // read viewModel.post.getValue().getYoutube_video_id()
                        viewModelPostGetYoutubeVideoId = viewModelPost.getYoutube_video_id();
                    }


                // read @string/youtube_thumbnail
                youtubeThumbnailUrlMapboundView20GetResourcesGetStringRStringYoutubeThumbnailViewModelPostGetYoutubeVideoId = mboundView20.getResources().getString(R.string.youtube_thumbnail, viewModelPostGetYoutubeVideoId);
            }
        }
        // The write phase begins here. Each view write uses the same mask as the read block that
        // produced its value. In this block, the pos Integer, which may be null, becomes the tag
        // of fourteen views and takes the place of the tags cleared in the constructor.
        if ((dirtyFlags & 0x600000100L) != 0) {

            this.ivMenu.setTag(viewModelPosGetValue);
            this.llComments.setTag(viewModelPosGetValue);
            this.llFeed.setTag(viewModelPosGetValue);
            this.llLike.setTag(viewModelPosGetValue);
            this.llLinkMessage.setTag(viewModelPosGetValue);
            this.llProfilePic.setTag(viewModelPosGetValue);
            this.llShare.setTag(viewModelPosGetValue);
            this.llSharePostUser.setTag(viewModelPosGetValue);
            this.llViews.setTag(viewModelPosGetValue);
            this.mapYoutubeImage.setTag(viewModelPosGetValue);
            this.mboundView25.setTag(viewModelPosGetValue);
            this.tvOther.setTag(viewModelPosGetValue);
            this.tvTagFriendName.setTag(viewModelPosGetValue);
            this.tvUserName.setTag(viewModelPosGetValue);
        }
        // Image tint lists need API 21. On older devices ivLike isn't recolored, while tvLike's
        // text and color still follow isLiked.
        if ((dirtyFlags & 0x600100000L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.ivLike.setImageTintList(Converters.convertColorToColorStateList(viewModelIsLikedViewModelIvLikeGetColorViewModelIvLikeColorViolet));
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, viewModelIsLikedViewModelTvLikeGetResourcesGetStringRStringSuperrr);
            this.tvLike.setTextColor(viewModelIsLikedViewModelTvLikeGetColorViewModelTvLikeColorViolet);
        }
        // The setMutableText adapter receives the tagFriend LiveData object itself, not its
        // current value, for both views.
        if ((dirtyFlags & 0x600000020L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.mboundView25, viewModelTagFriend1);
            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvTagFriendName, viewModelTagFriend1);
        }
        // tvOther gets the plain String value through the platform text adapter, unlike the
        // LiveData-based text bindings around it.
        if ((dirtyFlags & 0x600000010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOther, viewModelOtherTagFriend);
        }
        // tvOtherLbl's visibility comes from its own LiveData, while its text follows isSharedPost
        // further down; the two writes don't affect each other.
        if ((dirtyFlags & 0x600000002L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.tvOtherLbl, viewModelOtherTagLblVisibility1);
        }
        // tvCount's text is the plain String value of viewsCount; its color is set in the
        // isViewsVisible block at the end.
        if ((dirtyFlags & 0x620000000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelViewsCount);
        }
        // The mask is the full-invalidation bit alone, so this fixed tint and background are
        // applied after construction or invalidateAll but not on a model change. Both resources
        // are resolved from ivMutuals' own context.
        if ((dirtyFlags & 0x400000000L) != 0) {

            BindingAdaptersKt.setBackgroundTint(this.ivMutuals, getColorFromResource(ivMutuals, R.color.colorEdited), getDrawableFromResource(ivMutuals, R.drawable.bg_round));
        }
        // ivPost gets two independent writes: visibility from singleMediaVisibility here and the
        // image from singleMediaPath next. Each one reruns only when its own slot changes.
        if ((dirtyFlags & 0x610000000L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.ivPost, viewModelSingleMediaVisibility1);
        }
        if ((dirtyFlags & 0x600020000L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setImageUri(this.ivPost, viewModelSingleMediaPathGetValue);
        }
        // ivProfile's image comes from the uri value, which was already made non-null.
        if ((dirtyFlags & 0x600000400L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setImageUri(this.ivProfile, viewModelUriGetValue);
        }
        if ((dirtyFlags & 0x600400000L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.llEdit, viewModelEditLayoutVisibility1);
        }
        // llShare and tvShares share one visibility source; tvShares' text comes separately from
        // totalShares further down.
        if ((dirtyFlags & 0x600010000L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.llShare, viewModelShareVisibility1);
            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.tvShares, viewModelShareVisibility1);
        }
        // All three outputs of isSharedPost are written together under the mask used to compute
        // them.
        if ((dirtyFlags & 0x600001000L) != 0) {

            this.llSharePostUser.setVisibility(viewModelIsSharedPostGetValueViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherLbl, viewModelIsSharedPostViewModelTvOtherLblGetResourcesGetStringRStringAnd);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagFriend, viewModelIsSharedPostViewModelTvTagFriendGetResourcesGetStringRStringIswith);
        }
        // mapYoutubeImage is shown or hidden by youtubeVisibility; its tag was set from pos above.
        if ((dirtyFlags & 0x600200000L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.mapYoutubeImage, viewModelYoutubeVisibility1);
        }
        if ((dirtyFlags & 0x600008000L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.rlMedias, viewModelMediaLayoutVisibility1);
        }
        if ((dirtyFlags & 0x600000800L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.tvAddednewPhoto, viewModelGetPhotoVisibility1);
        }
        // tvComments receives the totalComments LiveData object.
        if ((dirtyFlags & 0x600000001L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvComments, viewModelTotalComments1);
        }
        if ((dirtyFlags & 0x600000080L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.tvDesc, viewModelDescVisibility1);
        }
        // tvLocation is written by two blocks: its text from location here and its visibility from
        // locationVisibility next, each under its own slot bit, so a change to one leaves the
        // other untouched.
        if ((dirtyFlags & 0x600800000L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvLocation, viewModelLocation1);
        }
        if ((dirtyFlags & 0x700000000L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.tvLocation, viewModelLocationVisibility1);
        }
        // tvOther's visibility is separate from its text, which was written earlier from
        // otherTagFriend.
        if ((dirtyFlags & 0x602000000L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.tvOther, viewModelOtherTagVisibility1);
        }
        // tvSupers shows the totalLikes LiveData, while the like state's own string goes to
        // tvLike.
        if ((dirtyFlags & 0x600000200L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvSupers, viewModelTotalLikes1);
        }
        if ((dirtyFlags & 0x608000000L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvTime, viewModelCreatedAt1);
        }
        if ((dirtyFlags & 0x680000000L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvShares, viewModelTotalShares1);
        }
        // Both tag-friend views use the VISIBLE or GONE value computed from count > 0;
        // tvTagFriendName's text was written earlier from the tagFriend LiveData.
        if ((dirtyFlags & 0x600000004L) != 0) {

            this.tvTagFriend.setVisibility(viewModelTagFriendCountGetValueInt0ViewVISIBLEViewGONE);
            this.tvTagFriendName.setVisibility(viewModelTagFriendCountGetValueInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600000040L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvUserName, viewModelUserName1);
        }
        // mboundView20 has two independent sources: its visibility from mapYoutubeImageVisibility
        // here, and its image URL in the next block.
        if ((dirtyFlags & 0x600080000L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.mboundView20, viewModelMapYoutubeImageVisibility1);
        }
        // Passes the URL that matches this pass's branch. For example, with isYoutubeVideo true
        // only the thumbnail URL was built, so that one is passed and the null map URL is ignored.
        // The mask equals the isYoutubeVideo read mask, so whenever this runs, the URL block above
        // has built the chosen URL.
        if ((dirtyFlags & 0x640004000L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setImageUri(this.mboundView20, viewModelIsYoutubeVideoGetValue ? youtubeThumbnailUrlMapboundView20GetResourcesGetStringRStringYoutubeThumbnailViewModelPostGetYoutubeVideoId : staticMapUrlMapboundView20GetResourcesGetStringRStringStaticMapUrlViewModelPostGetLatitudeViewModelPostGetLongitude);
        }
        // mboundView24 receives the empty-string substitute, never null.
        if ((dirtyFlags & 0x600040000L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setImageUri(this.mboundView24, viewModelTagFriendAvatarGetValue1);
        }
        // mboundView22 follows playBtnVisibility, which is passed as its LiveData object.
        if ((dirtyFlags & 0x600000008L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.mboundView22, viewModelPlayBtnVisibility1);
        }
        // ivMenu's visibility follows menuVisibility; its tag was set from pos above.
        if ((dirtyFlags & 0x604000000L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.ivMenu, viewModelMenuVisibility1);
        }
        // mboundView18 follows multiMediaVisibility, independently of rlMedias and ivPost.
        if ((dirtyFlags & 0x601000000L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.mboundView18, viewModelMultiMediaVisibility1);
        }
        // Same API 21 guard as for ivLike: below it, mboundView15 isn't recolored, while tvCount's
        // text color still follows isViewsVisible.
        if ((dirtyFlags & 0x600002000L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.mboundView15.setImageTintList(Converters.convertColorToColorStateList(viewModelIsViewsVisibleViewModelIvViews15GetColorViewModelIvViews15ColorViolet));
            }
            this.tvCount.setTextColor(viewModelIsViewsVisibleViewModelTvCountGetColorViewModelTvCountColorViolet);
        }
    }
}
