/*
 * Binds one newsfeed list item's views to a NewsFeedItemViewModel whose properties are
 * MutableLiveData objects. The constructor maps the inflated views into fields, clears their
 * binding tags and marks everything dirty. After that, setViewModel and each observed LiveData
 * change only set bits in mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings later takes a snapshot of those bits, re-reads only the dirty properties,
 * re-points the LiveData observers and pushes text, images, colours, tags and visibility into the
 * views. Each LiveData's local field id in onFieldChange, its updateLiveDataRegistration slot and
 * its dirty bit are the same number, and they must stay in step.
 */
package com.veldetor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldetor.R;

/**
 * Holds the two views that have no id of their own and implements the variable setter, the change
 * callbacks and the rebinding for the list item layout; every other view reference comes from the
 * parent binding class.
 */
public class ListitemNewsfeedBindingImpl extends com.veldetor.databinding.ListitemNewsfeedBinding  {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are only looked up by id and
     * have no binding expression of their own.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Set once when the class loads and shared by every instance, because the layout structure
        // is the same for each list row.
        sIncludes = null;
        // Slots 25 to 28 come after the 25 tagged views, which take slots 0 to 24, so the array
        // built by mapBindings needs 29 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 25 is passed to the parent constructor in the position that follows the llLike
        // view, so this number must match the cast list in the private constructor.
        sViewsWithIds.put(com.veldetor.R.id.llOtherProfile, 25);
        sViewsWithIds.put(com.veldetor.R.id.llSLL, 26);
        sViewsWithIds.put(com.veldetor.R.id.llPartOne, 27);
        sViewsWithIds.put(com.veldetor.R.id.llPartTwo, 28);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    /**
     * This ImageView sits in slot 13 and displays either a map image or a video thumbnail, chosen
     * in executeBindings by the isYoutubeVideo value.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;

    /**
     * This is the public entry point. It lets mapBindings walk the root view and fill a 29-slot
     * array before the private constructor assigns the fields.
     */
    public ListitemNewsfeedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 here must match the highest slot used below plus one; a smaller value would make
        // the bindings[25..28] reads fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the pre-filled view array; each cast must match the view type that mapBindings put
     * in that slot, or construction throws ClassCastException.
     */
    private ListitemNewsfeedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 28 passed to the parent is the number of observable local fields, ids 0 to 27, which
        // matches the cases in onFieldChange and the updateLiveDataRegistration slots.
        super(bindingComponent, root, 28
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (com.veldetor.view.SquareLinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the views, so later tag reads see null
        // until the pos value is written in executeBindings.
        this.ivLike.setTag(null);
        this.ivMenu.setTag(null);
        this.ivPost.setTag(null);
        this.ivProfile.setTag(null);
        this.llComments.setTag(null);
        this.llFeed.setTag(null);
        this.llLike.setTag(null);
        this.llShare.setTag(null);
        this.mapYoutubeImage.setTag(null);
        // This view and mboundView13 have no field in the parent, so they are kept here after
        // being cast from their slots.
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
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
        // Records this binding on the root view so the binding can be found again from the
        // inflated layout.
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules executeBindings, which
        // reads those fields.
        invalidateAll();
    }

    /**
     * Marks all bindings stale so the next pass re-reads every viewModel property.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which change callbacks and executeBindings also touch.
        synchronized(this) {
                // Plain assignment, not OR: bit 29 alone is enough, because every group mask in
                // executeBindings except the post block includes 0x20000000. Any bits already set
                // are dropped because the full refresh covers them anyway.
                mDirtyFlags = 0x20000000L;
        }
        // Called outside the synchronized block so the rebind request does not run while the lock
        // is held.
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is still set, meaning executeBindings has not yet
     * consumed a change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is done under the same lock that writers use, so a half-updated long is
            // never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for variable id 29. Any other id returns false and leaves the binding
     * unchanged, so callers can tell whether the variable belongs to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the id of the viewModel variable
        if (29 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under id 29; null is accepted and unbinds the view model.
            setViewModel((com.veldetor.ui.profile.newsfeed.NewsFeedItemViewModel) variable);
        }
        else {
            // Unknown ids are reported back to the caller instead of raising an error.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the whole view model. Setting bit 28 makes every property group rebind, and with it
     * every LiveData observer is re-pointed at the new model's objects.
     */
    @Override
    public void setViewModel(@Nullable com.veldetor.ui.profile.newsfeed.NewsFeedItemViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a rebind triggered by the flag
        // already sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits from pending LiveData changes that have not been bound yet; 0x10000000
            // is bit 28, which is included in every group mask except the post block.
            mDirtyFlags |= 0x10000000L;
        }
        // Notifies property observers of this binding that variable 29 changed.
        notifyPropertyChanged(29);
        // Only schedules the rebind. Views keep their old contents until executeBindings runs.
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration, and the return value says whether the change was accepted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the LiveData type stored in that slot. If slots and types get out of
        // step, the cast would fail at runtime.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalComments((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTagFriendCount((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelOtherTagFriend((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTagFriend((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserName((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDescVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelPos((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelTotalLikes((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelUri((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelGetPhotoVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelPost((android.arch.lifecycle.MutableLiveData<com.veldetor.data.network.model.Post>) object, fieldId);
            case 11 :
                return onChangeViewModelMediaLayoutVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelShareVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelSingleMediaPath((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelMapYoutubeImageVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelIsLiked((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelYoutubeVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelCommentVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelDescription((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelLocation((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelMultiMediaVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeViewModelOtherTagVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeViewModelMenuVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 23 :
                return onChangeViewModelCreatedAt((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelSingleMediaVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeViewModelIsYoutubeVideo((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeViewModelTotalShares((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelLocationVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Ids outside 0 to 27 are ignored and report no change.
        return false;
    }
    /**
     * Slot 0, totalComments: sets bit 0 (0x1), which together with bits 28 and 29 forms the mask
     * 0x30000001 that rebinds tvComments.
     */
    private boolean onChangeViewModelTotalComments(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalComments, int fieldId) {
        // Only field id 0 is treated as a change of the whole value. Any other id returns false
        // and sets nothing, and every handler below follows the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR is done under the lock so it cannot race with executeBindings
                    // clearing the flags.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, tagFriendCount: bit 1 (0x2) drives the visibility of both tvTagFriend and
     * tvTagFriendName.
     */
    private boolean onChangeViewModelTagFriendCount(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTagFriendCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, otherTagFriend: bit 2 (0x4) makes tvOther's text refresh from the plain string
     * value.
     */
    private boolean onChangeViewModelOtherTagFriend(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelOtherTagFriend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, tagFriend: bit 3 (0x8) refreshes the text of tvTagFriendName.
     */
    private boolean onChangeViewModelTagFriend(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelTagFriend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, userName: bit 4 (0x10). For example, a change here makes dirtyFlags 0x10, which
     * matches only the 0x30000010 masks, so only tvUserName is rebound.
     */
    private boolean onChangeViewModelUserName(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, descVisibility: bit 5 (0x20) controls only tvDesc's visibility, separate from its
     * text on bit 18.
     */
    private boolean onChangeViewModelDescVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDescVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, pos: bit 6 (0x40) rewrites the tags on the nine views that carry the item position.
     */
    private boolean onChangeViewModelPos(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, totalLikes: bit 7 (0x80) refreshes tvSupers' text.
     */
    private boolean onChangeViewModelTotalLikes(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalLikes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, uri: bit 8 (0x100) reloads the profile image, with null treated as an empty string.
     */
    private boolean onChangeViewModelUri(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, getPhotoVisibility: bit 9 (0x200) shows or hides tvAddednewPhoto.
     */
    private boolean onChangeViewModelGetPhotoVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetPhotoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, post: bit 10 (0x400) is part of the isYoutubeVideo mask 0x32000400. A post change
     * therefore re-evaluates that group, and the post block runs through it, because no mask
     * checks bit 10 on its own.
     */
    private boolean onChangeViewModelPost(android.arch.lifecycle.MutableLiveData<com.veldetor.data.network.model.Post> ViewModelPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, mediaLayoutVisibility: bit 11 (0x800) controls rlMedias.
     */
    private boolean onChangeViewModelMediaLayoutVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMediaLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, shareVisibility: bit 12 (0x1000) controls both llShare and tvShares together.
     */
    private boolean onChangeViewModelShareVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShareVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, singleMediaPath: bit 13 (0x2000) reloads ivPost's image.
     */
    private boolean onChangeViewModelSingleMediaPath(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelSingleMediaPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, mapYoutubeImageVisibility: bit 14 (0x4000) shows or hides mboundView13.
     */
    private boolean onChangeViewModelMapYoutubeImageVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMapYoutubeImageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, isLiked: bit 15 (0x8000) recomputes the like label, the text colour and the icon
     * tint in one group.
     */
    private boolean onChangeViewModelIsLiked(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, youtubeVisibility: bit 16 (0x10000) controls the mapYoutubeImage view.
     */
    private boolean onChangeViewModelYoutubeVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelYoutubeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, commentVisibility: bit 17 (0x20000) controls llComments.
     */
    private boolean onChangeViewModelCommentVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCommentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, description: bit 18 (0x40000) refreshes tvDesc's text.
     */
    private boolean onChangeViewModelDescription(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, location: bit 19 (0x80000) refreshes tvLocation's text.
     */
    private boolean onChangeViewModelLocation(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, multiMediaVisibility: bit 20 (0x100000) controls the mboundView11 frame.
     */
    private boolean onChangeViewModelMultiMediaVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMultiMediaVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, otherTagVisibility: bit 21 (0x200000) controls both tvOther and tvOtherLbl.
     */
    private boolean onChangeViewModelOtherTagVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOtherTagVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, menuVisibility: bit 22 (0x400000) controls ivMenu.
     */
    private boolean onChangeViewModelMenuVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMenuVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, createdAt: bit 23 (0x800000) refreshes tvTime.
     */
    private boolean onChangeViewModelCreatedAt(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelCreatedAt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, singleMediaVisibility: bit 24 (0x1000000) shows or hides ivPost.
     */
    private boolean onChangeViewModelSingleMediaVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSingleMediaVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, isYoutubeVideo: bit 25 (0x2000000) decides whether mboundView13 shows the video
     * thumbnail or the static map URL.
     */
    private boolean onChangeViewModelIsYoutubeVideo(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsYoutubeVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, totalShares: bit 26 (0x4000000) refreshes tvShares' text.
     */
    private boolean onChangeViewModelTotalShares(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalShares, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27, locationVisibility: bit 27 (0x8000000) is the last observed slot; bit 28 after it
     * belongs to the view model itself.
     */
    private boolean onChangeViewModelLocationVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLocationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pushes the current view model state into the views. Every value is read only when its
     * group's mask meets the snapshot, so unchanged views are not touched.
     */
    @Override
    protected void executeBindings() {
        // This local copy also collects branch bits 30 to 43, which record which side of a
        // condition was taken. They never go back into mDirtyFlags.
        long dirtyFlags = 0;
        // The flags are copied and cleared atomically. A change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so a concurrent setViewModel cannot change it
        // halfway through this pass.
        com.veldetor.ui.profile.newsfeed.NewsFeedItemViewModel viewModel = mViewModel;
        // Every local starts as null, false or 0. When viewModel or a LiveData is null, the views
        // receive these defaults.
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelTotalComments = null;
        java.lang.String viewModelTotalCommentsGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelTagFriendCount = null;
        // Holds whether tagFriendCount is above zero; null counts as zero through safeUnbox.
        boolean viewModelTagFriendCountGetValueInt0 = false;
        int viewModelTagFriendCountVisibility = 0;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelOtherTagFriend = null;
        java.lang.String viewModelOtherTagFriendGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelTagFriend = null;
        java.lang.String viewModelTagFriendGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelDescVisibility = null;
        java.lang.Integer viewModelDescVisibilityGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelPos = null;
        java.lang.Integer viewModelPosGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelTotalLikes = null;
        java.lang.String viewModelTotalLikesGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelUri = null;
        java.lang.String viewModelUriGetValue = null;
        // Null checks on uri and singleMediaPath are kept as booleans so the empty-string
        // substitution can happen after the main block.
        boolean viewModelUriGetValueJavaLangObjectNull = false;
        java.lang.String viewModelUriGetValueJavaLangObjectNullEmpty = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetPhotoVisibility = null;
        java.lang.Integer viewModelGetPhotoVisibilityGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelMediaLayoutVisibility = null;
        java.lang.Integer viewModelMediaLayoutVisibilityGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelShareVisibility = null;
        java.lang.Integer viewModelShareVisibilityGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelSingleMediaPath = null;
        java.lang.String viewModelSingleMediaPathGetValue = null;
        boolean viewModelSingleMediaPathGetValueJavaLangObjectNull = false;
        java.lang.String viewModelSingleMediaPathGetValueJavaLangObjectNullEmpty = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelMapYoutubeImageVisibility = null;
        java.lang.Integer viewModelMapYoutubeImageVisibilityGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLiked = null;
        boolean viewModelIsLikedGetValue = false;
        // The label text and the two colours all depend only on isLiked, so they are computed
        // together in the isLiked group.
        java.lang.String tvLikeAndroidStringSuperrrTvLikeAndroidStringSuper = null;
        int ivLikeAndroidColorColorVioletIvLikeAndroidColorColorFeedLink = 0;
        int tvLikeAndroidColorColorVioletTvLikeAndroidColorColorFeedLink = 0;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelYoutubeVisibility = null;
        java.lang.Integer viewModelYoutubeVisibilityGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelCommentVisibility = null;
        java.lang.Integer viewModelCommentVisibilityGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelLocation = null;
        java.lang.String viewModelLocationGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelMultiMediaVisibility = null;
        java.lang.Integer viewModelMultiMediaVisibilityGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelOtherTagVisibility = null;
        java.lang.Integer viewModelOtherTagVisibilityGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelMenuVisibility = null;
        java.lang.Integer viewModelMenuVisibilityGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelCreatedAt = null;
        java.lang.String viewModelCreatedAtGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelSingleMediaVisibility = null;
        java.lang.Integer viewModelSingleMediaVisibilityGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsYoutubeVideo = null;
        boolean viewModelIsYoutubeVideoGetValue = false;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelTotalShares = null;
        java.lang.String viewModelTotalSharesGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelLocationVisibility = null;
        java.lang.Integer viewModelLocationVisibilityGetValue = null;
        android.arch.lifecycle.MutableLiveData<com.veldetor.data.network.model.Post> viewModelPost = null;
        com.veldetor.data.network.model.Post viewModelPostGetValue = null;
        java.lang.String viewModelPostGetValueLongitude = null;
        java.lang.String viewModelPostGetValueLatitude = null;
        java.lang.String viewModelPostGetValueYoutubeVideoId = null;
        // The two candidate URLs for mboundView13; only the one matching isYoutubeVideo is
        // computed in a given pass.
        java.lang.String mboundView13AndroidStringStaticMapUrl = null;
        java.lang.String mboundView13AndroidStringYoutubeThumbnail = null;
        // The URL finally handed to mboundView13. It stays null when the isYoutubeVideo group is
        // not dirty.
        java.lang.String viewModelIsYoutubeVideoGetValueMboundView13ImageUri = null;

        // 0x3fffffff covers bits 0 to 29, every flag that can be set from outside this method, so
        // this block is skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fffffffL) != 0) {


            // Each group runs when its own bit, bit 28 (new view model) or bit 29 (full
            // invalidate) is set, which is why every mask has the 0x30000000 part.
            if (((dirtyFlags & 0x30000001L) != 0)) {

                // With a null view model the LiveData stays null and the view falls back to the
                // default value.
                if (viewModel != null) {
                    // read viewModel.totalComments
                    viewModelTotalComments = viewModel.getTotalComments();
                }

                // Moves slot 0's observer to the LiveData just read, so a LiveData replaced by a
                // new view model starts driving this slot.
                updateLiveDataRegistration(0, viewModelTotalComments);


                // Only a non-null LiveData is read, so a missing property leaves the value null
                // instead of throwing.
                if (viewModelTotalComments != null) {
                    // read viewModel.totalComments.getValue()
                    viewModelTotalCommentsGetValue = viewModelTotalComments.getValue();
                }
            }
            // tagFriendCount group: for example, a value of 3 gives true and VISIBLE (0), while 0
            // or null gives false and GONE (8).
            if (((dirtyFlags & 0x30000002L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.tagFriendCount
                    viewModelTagFriendCount = viewModel.getTagFriendCount();
                }

                updateLiveDataRegistration(1, viewModelTagFriendCount);


                // read safeUnbox(viewModel.tagFriendCount.getValue()) > 0
                viewModelTagFriendCountGetValueInt0 = safeUnbox(viewModelTagFriendCount != null ? viewModelTagFriendCount.getValue() : null) > 0;
                // Always true at this point, because it repeats the enclosing mask; it records
                // which branch was taken.
                if((dirtyFlags & 0x30000002L) != 0) {
                    // True sets bit 35 and false sets bit 34; no later step in this method reads
                    // either bit.
                    if(viewModelTagFriendCountGetValueInt0) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                // read safeUnbox(viewModel.tagFriendCount.getValue()) > 0 ? View.VISIBLE : View.GONE
                viewModelTagFriendCountVisibility = ((viewModelTagFriendCountGetValueInt0) ? (0) : (8));
            }
            // The otherTagFriend value is kept as a plain string because tvOther is bound through
            // TextViewBindingAdapter, not through the LiveData adapter.
            if (((dirtyFlags & 0x30000004L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.otherTagFriend
                    viewModelOtherTagFriend = viewModel.getOtherTagFriend();
                }

                updateLiveDataRegistration(2, viewModelOtherTagFriend);


                if (viewModelOtherTagFriend != null) {
                    // read viewModel.otherTagFriend.getValue()
                    viewModelOtherTagFriendGetValue = viewModelOtherTagFriend.getValue();
                }
            }
            // tagFriend group: only the LiveData is needed for binding, and the value read here is
            // not used further.
            if (((dirtyFlags & 0x30000008L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.tagFriend
                    viewModelTagFriend = viewModel.getTagFriend();
                }

                updateLiveDataRegistration(3, viewModelTagFriend);


                if (viewModelTagFriend != null) {
                    // read viewModel.tagFriend.getValue()
                    viewModelTagFriendGetValue = viewModelTagFriend.getValue();
                }
            }
            // userName group: tvUserName is bound with the LiveData object, so only the
            // registration and the read matter here.
            if (((dirtyFlags & 0x30000010L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }

                updateLiveDataRegistration(4, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.getValue()
                    viewModelUserNameGetValue = viewModelUserName.getValue();
                }
            }
            if (((dirtyFlags & 0x30000020L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.descVisibility
                    viewModelDescVisibility = viewModel.getDescVisibility();
                }

                updateLiveDataRegistration(5, viewModelDescVisibility);


                if (viewModelDescVisibility != null) {
                    // read viewModel.descVisibility.getValue()
                    viewModelDescVisibilityGetValue = viewModelDescVisibility.getValue();
                }
            }
            // pos group: the boxed Integer value, which may be null, later becomes the tag on nine
            // views.
            if (((dirtyFlags & 0x30000040L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.pos
                    viewModelPos = viewModel.getPos();
                }

                updateLiveDataRegistration(6, viewModelPos);


                if (viewModelPos != null) {
                    // read viewModel.pos.getValue()
                    viewModelPosGetValue = viewModelPos.getValue();
                }
            }
            if (((dirtyFlags & 0x30000080L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.totalLikes
                    viewModelTotalLikes = viewModel.getTotalLikes();
                }

                updateLiveDataRegistration(7, viewModelTotalLikes);


                if (viewModelTotalLikes != null) {
                    // read viewModel.totalLikes.getValue()
                    viewModelTotalLikesGetValue = viewModelTotalLikes.getValue();
                }
            }
            // uri group: besides the value, it records whether the value is null, so it can be
            // turned into an empty string later.
            if (((dirtyFlags & 0x30000100L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.uri
                    viewModelUri = viewModel.getUri();
                }

                updateLiveDataRegistration(8, viewModelUri);


                if (viewModelUri != null) {
                    // read viewModel.uri.getValue()
                    viewModelUriGetValue = viewModelUri.getValue();
                }


                // read viewModel.uri.getValue() == null
                viewModelUriGetValueJavaLangObjectNull = (viewModelUriGetValue) == (null);
                // Null sets bit 37 and non-null sets bit 36; the substitution itself happens in a
                // later block.
                if((dirtyFlags & 0x30000100L) != 0) {
                    if(viewModelUriGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }
            // getPhotoVisibility group: the view model accessor is getPhotoVisibility, so the
            // names differ only in the leading get.
            if (((dirtyFlags & 0x30000200L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.getPhotoVisibility
                    viewModelGetPhotoVisibility = viewModel.getPhotoVisibility();
                }

                updateLiveDataRegistration(9, viewModelGetPhotoVisibility);


                if (viewModelGetPhotoVisibility != null) {
                    // read viewModel.getPhotoVisibility.getValue()
                    viewModelGetPhotoVisibilityGetValue = viewModelGetPhotoVisibility.getValue();
                }
            }
            // Slot 10 is skipped in this sequence because post is registered in the post block
            // further down, which runs only when the isYoutubeVideo group runs.
            if (((dirtyFlags & 0x30000800L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.mediaLayoutVisibility
                    viewModelMediaLayoutVisibility = viewModel.getMediaLayoutVisibility();
                }

                updateLiveDataRegistration(11, viewModelMediaLayoutVisibility);


                if (viewModelMediaLayoutVisibility != null) {
                    // read viewModel.mediaLayoutVisibility.getValue()
                    viewModelMediaLayoutVisibilityGetValue = viewModelMediaLayoutVisibility.getValue();
                }
            }
            if (((dirtyFlags & 0x30001000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.shareVisibility
                    viewModelShareVisibility = viewModel.getShareVisibility();
                }

                updateLiveDataRegistration(12, viewModelShareVisibility);


                if (viewModelShareVisibility != null) {
                    // read viewModel.shareVisibility.getValue()
                    viewModelShareVisibilityGetValue = viewModelShareVisibility.getValue();
                }
            }
            // singleMediaPath group, handled the same way as uri: the value and a null flag for a
            // later empty-string substitution.
            if (((dirtyFlags & 0x30002000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.singleMediaPath
                    viewModelSingleMediaPath = viewModel.getSingleMediaPath();
                }

                updateLiveDataRegistration(13, viewModelSingleMediaPath);


                if (viewModelSingleMediaPath != null) {
                    // read viewModel.singleMediaPath.getValue()
                    viewModelSingleMediaPathGetValue = viewModelSingleMediaPath.getValue();
                }


                // read viewModel.singleMediaPath.getValue() == null
                viewModelSingleMediaPathGetValueJavaLangObjectNull = (viewModelSingleMediaPathGetValue) == (null);
                // Null sets bit 33 and non-null sets bit 32.
                if((dirtyFlags & 0x30002000L) != 0) {
                    if(viewModelSingleMediaPathGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
            if (((dirtyFlags & 0x30004000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.mapYoutubeImageVisibility
                    viewModelMapYoutubeImageVisibility = viewModel.getMapYoutubeImageVisibility();
                }

                updateLiveDataRegistration(14, viewModelMapYoutubeImageVisibility);


                if (viewModelMapYoutubeImageVisibility != null) {
                    // read viewModel.mapYoutubeImageVisibility.getValue()
                    viewModelMapYoutubeImageVisibilityGetValue = viewModelMapYoutubeImageVisibility.getValue();
                }
            }
            // isLiked group: null unboxes to false, so an unset value shows the not-liked text and
            // colours.
            if (((dirtyFlags & 0x30008000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.isLiked
                    viewModelIsLiked = viewModel.isLiked();
                }

                updateLiveDataRegistration(15, viewModelIsLiked);


                // read safeUnbox(viewModel.isLiked.getValue())
                viewModelIsLikedGetValue = safeUnbox(viewModelIsLiked != null ? viewModelIsLiked.getValue() : null);
                // Records three branch bits per outcome, one for each value computed below; true
                // sets bits 31, 39 and 41, and false sets bits 30, 38 and 40.
                if((dirtyFlags & 0x30008000L) != 0) {
                    if(viewModelIsLikedGetValue) {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                // read viewModel.isLiked.getValue() ? @string/superrr : @string/Super
                tvLikeAndroidStringSuperrrTvLikeAndroidStringSuper = ((viewModelIsLikedGetValue) ? (this.tvLike.getResources().getString(R.string.superrr)) : (this.tvLike.getResources().getString(R.string.Super)));
                // read viewModel.isLiked.getValue() ? @color/colorViolet : @color/colorFeedLink
                ivLikeAndroidColorColorVioletIvLikeAndroidColorColorFeedLink = ((viewModelIsLikedGetValue) ? (getColorFromResource(this.ivLike, R.color.colorViolet)) : (getColorFromResource(this.ivLike, R.color.colorFeedLink)));
                // read viewModel.isLiked.getValue() ? @color/colorViolet : @color/colorFeedLink
                tvLikeAndroidColorColorVioletTvLikeAndroidColorColorFeedLink = ((viewModelIsLikedGetValue) ? (getColorFromResource(this.tvLike, R.color.colorViolet)) : (getColorFromResource(this.tvLike, R.color.colorFeedLink)));
            }
            // youtubeVisibility group, bound to the mapYoutubeImage view.
            if (((dirtyFlags & 0x30010000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.youtubeVisibility
                    viewModelYoutubeVisibility = viewModel.getYoutubeVisibility();
                }

                updateLiveDataRegistration(16, viewModelYoutubeVisibility);


                if (viewModelYoutubeVisibility != null) {
                    // read viewModel.youtubeVisibility.getValue()
                    viewModelYoutubeVisibilityGetValue = viewModelYoutubeVisibility.getValue();
                }
            }
            if (((dirtyFlags & 0x30020000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.commentVisibility
                    viewModelCommentVisibility = viewModel.getCommentVisibility();
                }

                updateLiveDataRegistration(17, viewModelCommentVisibility);


                if (viewModelCommentVisibility != null) {
                    // read viewModel.commentVisibility.getValue()
                    viewModelCommentVisibilityGetValue = viewModelCommentVisibility.getValue();
                }
            }
            if (((dirtyFlags & 0x30040000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }

                updateLiveDataRegistration(18, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }
            }
            if (((dirtyFlags & 0x30080000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.location
                    viewModelLocation = viewModel.getLocation();
                }

                updateLiveDataRegistration(19, viewModelLocation);


                if (viewModelLocation != null) {
                    // read viewModel.location.getValue()
                    viewModelLocationGetValue = viewModelLocation.getValue();
                }
            }
            if (((dirtyFlags & 0x30100000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.multiMediaVisibility
                    viewModelMultiMediaVisibility = viewModel.getMultiMediaVisibility();
                }

                updateLiveDataRegistration(20, viewModelMultiMediaVisibility);


                if (viewModelMultiMediaVisibility != null) {
                    // read viewModel.multiMediaVisibility.getValue()
                    viewModelMultiMediaVisibilityGetValue = viewModelMultiMediaVisibility.getValue();
                }
            }
            if (((dirtyFlags & 0x30200000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.otherTagVisibility
                    viewModelOtherTagVisibility = viewModel.getOtherTagVisibility();
                }

                updateLiveDataRegistration(21, viewModelOtherTagVisibility);


                if (viewModelOtherTagVisibility != null) {
                    // read viewModel.otherTagVisibility.getValue()
                    viewModelOtherTagVisibilityGetValue = viewModelOtherTagVisibility.getValue();
                }
            }
            if (((dirtyFlags & 0x30400000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.menuVisibility
                    viewModelMenuVisibility = viewModel.getMenuVisibility();
                }

                updateLiveDataRegistration(22, viewModelMenuVisibility);


                if (viewModelMenuVisibility != null) {
                    // read viewModel.menuVisibility.getValue()
                    viewModelMenuVisibilityGetValue = viewModelMenuVisibility.getValue();
                }
            }
            if (((dirtyFlags & 0x30800000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.createdAt
                    viewModelCreatedAt = viewModel.getCreatedAt();
                }

                updateLiveDataRegistration(23, viewModelCreatedAt);


                if (viewModelCreatedAt != null) {
                    // read viewModel.createdAt.getValue()
                    viewModelCreatedAtGetValue = viewModelCreatedAt.getValue();
                }
            }
            // singleMediaVisibility group: its mask, 0x31000000, is bit 24 plus the two shared
            // bits.
            if (((dirtyFlags & 0x31000000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.singleMediaVisibility
                    viewModelSingleMediaVisibility = viewModel.getSingleMediaVisibility();
                }

                updateLiveDataRegistration(24, viewModelSingleMediaVisibility);


                if (viewModelSingleMediaVisibility != null) {
                    // read viewModel.singleMediaVisibility.getValue()
                    viewModelSingleMediaVisibilityGetValue = viewModelSingleMediaVisibility.getValue();
                }
            }
            // The mask 0x32000400 also contains bit 10, so either an isYoutubeVideo change or a
            // post change brings the code here.
            if (((dirtyFlags & 0x32000400L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.isYoutubeVideo
                    viewModelIsYoutubeVideo = viewModel.isYoutubeVideo();
                }

                updateLiveDataRegistration(25, viewModelIsYoutubeVideo);


                // read safeUnbox(viewModel.isYoutubeVideo.getValue())
                viewModelIsYoutubeVideoGetValue = safeUnbox(viewModelIsYoutubeVideo != null ? viewModelIsYoutubeVideo.getValue() : null);
                // True sets bit 43 (0x80000000000) for the video thumbnail; false, including null,
                // sets bit 42 (0x40000000000) for the static map. The post block depends on
                // exactly one of them being set.
                if((dirtyFlags & 0x32000400L) != 0) {
                    if(viewModelIsYoutubeVideoGetValue) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
            }
            // totalShares group: its mask is bit 26 (0x4000000) plus the two shared bits,
            // 0x34000000.
            if (((dirtyFlags & 0x34000000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.totalShares
                    viewModelTotalShares = viewModel.getTotalShares();
                }

                updateLiveDataRegistration(26, viewModelTotalShares);


                if (viewModelTotalShares != null) {
                    // read viewModel.totalShares.getValue()
                    viewModelTotalSharesGetValue = viewModelTotalShares.getValue();
                }
            }
            // locationVisibility group: its mask 0x38000000 is bit 27 plus the two shared bits.
            if (((dirtyFlags & 0x38000000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.locationVisibility
                    viewModelLocationVisibility = viewModel.getLocationVisibility();
                }

                updateLiveDataRegistration(27, viewModelLocationVisibility);


                if (viewModelLocationVisibility != null) {
                    // read viewModel.locationVisibility.getValue()
                    viewModelLocationVisibilityGetValue = viewModelLocationVisibility.getValue();
                }
            }
        }

        // Turns a null singleMediaPath into an empty string before it reaches setImageUri. A path
        // "x" passes through unchanged.
        if ((dirtyFlags & 0x30002000L) != 0) {

                // read viewModel.singleMediaPath.getValue() == null ? "" : viewModel.singleMediaPath.getValue()
                viewModelSingleMediaPathGetValueJavaLangObjectNullEmpty = ((viewModelSingleMediaPathGetValueJavaLangObjectNull) ? ("") : (viewModelSingleMediaPathGetValue));
        }
        // 0xc0000000000 is bits 42 and 43. This block runs only when the isYoutubeVideo group set
        // one of them in this pass.
        if ((dirtyFlags & 0xc0000000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.post
                    viewModelPost = viewModel.getPost();
                }

                // Slot 10's observer is refreshed only here. Until this block first runs, post
                // changes are not observed.
                updateLiveDataRegistration(10, viewModelPost);


                if (viewModelPost != null) {
                    // read viewModel.post.getValue()
                    viewModelPostGetValue = viewModelPost.getValue();
                }

            // Map branch: latitude and longitude are filled into staticMapUrl in that order. If
            // post or its value is null, both arguments stay null.
            if ((dirtyFlags & 0x40000000000L) != 0) {

                    if (viewModelPostGetValue != null) {
                        // read viewModel.post.getValue().getLongitude()
                        viewModelPostGetValueLongitude = viewModelPostGetValue.getLongitude();
                        // read viewModel.post.getValue().getLatitude()
                        viewModelPostGetValueLatitude = viewModelPostGetValue.getLatitude();
                    }


                    // read @string/staticMapUrl
                    mboundView13AndroidStringStaticMapUrl = this.mboundView13.getResources().getString(R.string.staticMapUrl, viewModelPostGetValueLatitude, viewModelPostGetValueLongitude);
            }
            // Video branch: the video id is the only format argument. It stays null if post or its
            // value is null.
            if ((dirtyFlags & 0x80000000000L) != 0) {

                    if (viewModelPostGetValue != null) {
                        // read viewModel.post.getValue().getYoutube_video_id()
                        viewModelPostGetValueYoutubeVideoId = viewModelPostGetValue.getYoutube_video_id();
                    }


                    // read @string/youtube_thumbnail
                    mboundView13AndroidStringYoutubeThumbnail = this.mboundView13.getResources().getString(R.string.youtube_thumbnail, viewModelPostGetValueYoutubeVideoId);
            }
        }
        // Same null-to-empty-string rule for the profile uri, applied before the image load below.
        if ((dirtyFlags & 0x30000100L) != 0) {

                // read viewModel.uri.getValue() == null ? "" : viewModel.uri.getValue()
                viewModelUriGetValueJavaLangObjectNullEmpty = ((viewModelUriGetValueJavaLangObjectNull) ? ("") : (viewModelUriGetValue));
        }
        // Picks between the two URLs built above. The one not chosen in this pass is still null
        // and is never used.
        if ((dirtyFlags & 0x32000400L) != 0) {

                // read viewModel.isYoutubeVideo.getValue() ? @string/youtube_thumbnail : @string/staticMapUrl
                viewModelIsYoutubeVideoGetValueMboundView13ImageUri = ((viewModelIsYoutubeVideoGetValue) ? (mboundView13AndroidStringYoutubeThumbnail) : (mboundView13AndroidStringStaticMapUrl));
        }

        // The results of the isLiked group are applied here: the icon tint, the label and the text
        // colour.
        if ((dirtyFlags & 0x30008000L) != 0) {

            // setImageTintList exists only from API level 21, so older devices keep the icon's own
            // colour.
            if(getBuildSdkInt() >= 21) {
                this.ivLike.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(ivLikeAndroidColorColorVioletIvLikeAndroidColorColorFeedLink));
            }
            // Sets the label chosen by isLiked: the superrr string when liked, the Super string
            // otherwise.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, tvLikeAndroidStringSuperrrTvLikeAndroidStringSuper);
            this.tvLike.setTextColor(tvLikeAndroidColorColorVioletTvLikeAndroidColorColorFeedLink);
        }
        // The visibility adapters receive the LiveData object itself, not its value, so here the
        // menu view gets the whole menuVisibility holder.
        if ((dirtyFlags & 0x30400000L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.ivMenu, viewModelMenuVisibility);
        }
        // Writes the same pos value on each clickable part of the row, replacing the null tags set
        // in the constructor.
        if ((dirtyFlags & 0x30000040L) != 0) {

            this.ivMenu.setTag(viewModelPosGetValue);
            this.llComments.setTag(viewModelPosGetValue);
            this.llFeed.setTag(viewModelPosGetValue);
            this.llLike.setTag(viewModelPosGetValue);
            this.llShare.setTag(viewModelPosGetValue);
            this.mapYoutubeImage.setTag(viewModelPosGetValue);
            this.tvOther.setTag(viewModelPosGetValue);
            this.tvTagFriendName.setTag(viewModelPosGetValue);
            this.tvUserName.setTag(viewModelPosGetValue);
        }
        // ivPost has two separate bindings: its visibility comes from bit 24 and its image from
        // bit 13.
        if ((dirtyFlags & 0x31000000L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.ivPost, viewModelSingleMediaVisibility);
        }
        if ((dirtyFlags & 0x30002000L) != 0) {

            // The path is never null here, because a null path was turned into an empty string
            // earlier.
            com.veldetor.ui.base.BindingAdaptersKt.setImageUri(this.ivPost, viewModelSingleMediaPathGetValueJavaLangObjectNullEmpty);
        }
        // The profile image reloads only when uri or the view model changes.
        if ((dirtyFlags & 0x30000100L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setImageUri(this.ivProfile, viewModelUriGetValueJavaLangObjectNullEmpty);
        }
        // Comments container visibility follows commentVisibility.
        if ((dirtyFlags & 0x30020000L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.llComments, viewModelCommentVisibility);
        }
        // The share button and the share count are shown or hidden together from one LiveData.
        if ((dirtyFlags & 0x30001000L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.llShare, viewModelShareVisibility);
            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.tvShares, viewModelShareVisibility);
        }
        // The mapYoutubeImage view is controlled by youtubeVisibility, not by
        // mapYoutubeImageVisibility.
        if ((dirtyFlags & 0x30010000L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.mapYoutubeImage, viewModelYoutubeVisibility);
        }
        // mboundView11 is the frame with no id that holds the multi-media area.
        if ((dirtyFlags & 0x30100000L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.mboundView11, viewModelMultiMediaVisibility);
        }
        // The visibility of mboundView13 comes from a separate LiveData than its image, so either
        // one can change without the other.
        if ((dirtyFlags & 0x30004000L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.mboundView13, viewModelMapYoutubeImageVisibility);
        }
        // This shares the isYoutubeVideo mask, so a post change also reloads the image with the
        // newly computed URL.
        if ((dirtyFlags & 0x32000400L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setImageUri(this.mboundView13, viewModelIsYoutubeVideoGetValueMboundView13ImageUri);
        }
        // The media container visibility follows mediaLayoutVisibility.
        if ((dirtyFlags & 0x30000800L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.rlMedias, viewModelMediaLayoutVisibility);
        }
        // Shows or hides the added-photo label.
        if ((dirtyFlags & 0x30000200L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.tvAddednewPhoto, viewModelGetPhotoVisibility);
        }
        if ((dirtyFlags & 0x30000001L) != 0) {

            // The text adapters, like the visibility adapters, receive the LiveData itself.
            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvComments, viewModelTotalComments);
        }
        // tvDesc gets its text from bit 18 and its visibility from bit 5, each in its own block.
        if ((dirtyFlags & 0x30040000L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvDesc, viewModelDescription);
        }
        if ((dirtyFlags & 0x30000020L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.tvDesc, viewModelDescVisibility);
        }
        // Location text and location visibility are likewise bound in separate blocks.
        if ((dirtyFlags & 0x30080000L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvLocation, viewModelLocation);
        }
        if ((dirtyFlags & 0x38000000L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.tvLocation, viewModelLocationVisibility);
        }
        // One visibility value drives both the other-tag label and its text.
        if ((dirtyFlags & 0x30200000L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.tvOther, viewModelOtherTagVisibility);
            com.veldetor.ui.base.BindingAdaptersKt.setMutableVisibility(this.tvOtherLbl, viewModelOtherTagVisibility);
        }
        if ((dirtyFlags & 0x30000004L) != 0) {

            // The only text here set from a plain value, through the library's
            // TextViewBindingAdapter, so a null otherTagFriend value reaches the adapter as null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOther, viewModelOtherTagFriendGetValue);
        }
        // Share count text; its mask is 0x34000000.
        if ((dirtyFlags & 0x34000000L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvShares, viewModelTotalShares);
        }
        // tvSupers shows totalLikes.
        if ((dirtyFlags & 0x30000080L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvSupers, viewModelTotalLikes);
        }
        // Uses the VISIBLE or GONE value computed from tagFriendCount directly on both views,
        // without a custom adapter.
        if ((dirtyFlags & 0x30000002L) != 0) {

            this.tvTagFriend.setVisibility(viewModelTagFriendCountVisibility);
            this.tvTagFriendName.setVisibility(viewModelTagFriendCountVisibility);
        }
        // tvTagFriendName's text comes from tagFriend, while its visibility comes from
        // tagFriendCount.
        if ((dirtyFlags & 0x30000008L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvTagFriendName, viewModelTagFriend);
        }
        // tvTime shows the createdAt value.
        if ((dirtyFlags & 0x30800000L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvTime, viewModelCreatedAt);
        }
        // The last binding in the pass; after it, the snapshot's bits are all consumed and
        // mDirtyFlags holds only changes that arrived during the pass.
        if ((dirtyFlags & 0x30000010L) != 0) {

            com.veldetor.ui.base.BindingAdaptersKt.setMutableText(this.tvUserName, viewModelUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalComments
        flag 1 (0x2L): viewModel.tagFriendCount
        flag 2 (0x4L): viewModel.otherTagFriend
        flag 3 (0x8L): viewModel.tagFriend
        flag 4 (0x10L): viewModel.userName
        flag 5 (0x20L): viewModel.descVisibility
        flag 6 (0x40L): viewModel.pos
        flag 7 (0x80L): viewModel.totalLikes
        flag 8 (0x100L): viewModel.uri
        flag 9 (0x200L): viewModel.getPhotoVisibility
        flag 10 (0x400L): viewModel.post
        flag 11 (0x800L): viewModel.mediaLayoutVisibility
        flag 12 (0x1000L): viewModel.shareVisibility
        flag 13 (0x2000L): viewModel.singleMediaPath
        flag 14 (0x4000L): viewModel.mapYoutubeImageVisibility
        flag 15 (0x8000L): viewModel.isLiked
        flag 16 (0x10000L): viewModel.youtubeVisibility
        flag 17 (0x20000L): viewModel.commentVisibility
        flag 18 (0x40000L): viewModel.description
        flag 19 (0x80000L): viewModel.location
        flag 20 (0x100000L): viewModel.multiMediaVisibility
        flag 21 (0x200000L): viewModel.otherTagVisibility
        flag 22 (0x400000L): viewModel.menuVisibility
        flag 23 (0x800000L): viewModel.createdAt
        flag 24 (0x1000000L): viewModel.singleMediaVisibility
        flag 25 (0x2000000L): viewModel.isYoutubeVideo
        flag 26 (0x4000000L): viewModel.totalShares
        flag 27 (0x8000000L): viewModel.locationVisibility
        flag 28 (0x10000000L): viewModel
      flag mapping end*/
}
