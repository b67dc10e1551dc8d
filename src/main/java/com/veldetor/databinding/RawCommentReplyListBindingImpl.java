/*
 * Binds one comment-reply row to a CommentsReplyViewModel, pushing its isLiked, comment and Avatar
 * LiveData values into the like-icon tint, the profile image and four text views. The methods
 * share the mDirtyFlags bit set: setViewModel and the LiveData change handlers OR bits into it
 * under the object lock, and executeBindings takes and clears it, then recomputes only the values
 * whose bits are set. Each LiveData is observed through a numbered slot (0 isLiked, 1 comment, 2
 * Avatar), and onFieldChange uses that number to pick the matching bit. The constructor ends with
 * invalidateAll, so the first binding pass fills every bound view.
 */
package com.veldetor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.veldetor.R;
import com.veldetor.data.network.model.CommentLike;
import com.veldetor.data.network.model.CommentReply;
import com.veldetor.ui.base.BindingAdaptersKt;
import com.veldetor.ui.home.comment.CommentsReplyViewModel;
import com.veldetor.utils.AppGlobal;

import java.util.ArrayList;

public class RawCommentReplyListBindingImpl extends RawCommentReplyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag go into fixed slots of the bindings
     * array: ivCommentMenu at 7, llReplyList at 8; neither gets a value from this class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCommentMenu, 7);
        sViewsWithIds.put(R.id.llReplyList, 8);
    }

    /**
     * mapBindings walks the view tree into an array of 9 slots, which must be at least one more
     * than the highest slot used, here 8.
     */
    public RawCommentReplyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 is the number of LiveData observer slots (ids 0 to 2) used in executeBindings; slot 0
     * of the array is the root llMain, slots 1 to 6 are the bound views, and 7 and 8 come from
     * sViewsWithIds.
     */
    private RawCommentReplyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (RoundedImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views, so the views keep no binding
        // markers once mapped.
        this.ivLike.setTag(null);
        this.ivProfilepic.setTag(null);
        this.llMain.setTag(null);
        this.tvComments.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvTime.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (29 == variableId) {
            setViewModel((CommentsReplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 sits in all three masks of executeBindings, so a new view model re-reads and
     * re-registers all three LiveData, moving observation away from the old model's LiveData.
     */
    public void setViewModel(@Nullable CommentsReplyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLiked((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelComment((MutableLiveData<CommentReply>) object, fieldId);
            case 2 :
                return onChangeViewModelAvatar((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets one bit: isLiked 0x1, comment 0x2, Avatar 0x4; any other fieldId is
     * ignored.
     */
    private boolean onChangeViewModelIsLiked(MutableLiveData<java.lang.Boolean> ViewModelIsLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(MutableLiveData<CommentReply> ViewModelComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(MutableLiveData<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentsReplyViewModel viewModel = mViewModel;
        java.lang.String viewModelCommentGetName = null;
        java.lang.String viewModelCommentGetDescription = null;
        java.lang.String viewModelGetTimeCommentCreatedAt = null;
        java.lang.String viewModelAvatarGetValue = null;
        java.lang.String stringValueOfViewModelCommentLikes = null;
        int viewModelIsLikedColor = 0;
        boolean viewModelCommentGetNameIsNull = false;
        boolean viewModelCommentGetDescriptionIsNull = false;
        java.lang.String viewModelCommentGetNameOrEmpty = null;
        java.lang.String viewModelCommentGetDescriptionOrEmpty = null;

        // 0x1f covers bits 0 to 4, every input that can change a bound value.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is isLiked (0x1) plus viewModel (0x8) plus the full refresh bit (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelIsLiked = null;
                java.lang.Boolean viewModelIsLikedGetValue = null;
                if (viewModel != null) {
                    // read viewModel.isLiked
                    viewModelIsLiked = viewModel.isLiked();
                }
                // Points slot 0 at the current isLiked LiveData, which is null when no view model
                // is set.
                updateLiveDataRegistration(0, viewModelIsLiked);

                if (viewModelIsLiked != null) {
                    // read viewModel.isLiked.getValue()
                    viewModelIsLikedGetValue = viewModelIsLiked.getValue();
                }

                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.isLiked.getValue())
                boolean safeUnboxViewModelIsLikedGetValue = ViewDataBinding.safeUnbox(viewModelIsLikedGetValue);
                // safeUnbox turns a null value into false, so a missing view model or unset
                // isLiked gives the colorFeedLink tint; the 0x20/0x40 bits go into the local copy
                // only and are not read later in this method.
                if(safeUnboxViewModelIsLikedGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // liked comments are tinted violet, others use the feed link color
                viewModelIsLikedColor = safeUnboxViewModelIsLikedGetValue
                        ? getColorFromResource(ivLike, R.color.colorViolet)
                        : getColorFromResource(ivLike, R.color.colorFeedLink);
            }

            // 0x1a is comment (0x2) plus viewModel plus the full refresh bit.
            if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData<CommentReply> viewModelComment = null;
                CommentReply viewModelCommentGetValue = null;
                ArrayList<CommentLike> viewModelCommentLikes = null;
                java.lang.String viewModelCommentGetCreated_at = null;
                int viewModelCommentLikesSize = 0;

                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                }
                updateLiveDataRegistration(1, viewModelComment);

                if (viewModelComment != null) {
                    // read viewModel.comment.getValue()
                    viewModelCommentGetValue = viewModelComment.getValue();
                }

                // With no comment value, name, description, likes and created_at all stay null;
                // created_at is still passed to AppGlobal.getTime.
                if (viewModelCommentGetValue != null) {
                    // read viewModel.comment.name
                    viewModelCommentGetName = viewModelCommentGetValue.getName();
                    // read viewModel.comment.description
                    viewModelCommentGetDescription = viewModelCommentGetValue.getDescription();
                    // read viewModel.comment.comment_likes
                    viewModelCommentLikes = viewModelCommentGetValue.getComment_likes();
                    // read viewModel.comment.created_at
                    viewModelCommentGetCreated_at = viewModelCommentGetValue.getCreated_at();
                }

                viewModelCommentGetNameIsNull = viewModelCommentGetName == null;
                viewModelCommentGetDescriptionIsNull = viewModelCommentGetDescription == null;

                // read com.veldetor.utils.AppGlobal.getTime(viewModel.comment.created_at)
                viewModelGetTimeCommentCreatedAt = AppGlobal.getTime(viewModelCommentGetCreated_at);

                // The 0x80 to 0x400 bits likewise go only into the local copy; the two null tests
                // are what select the empty string below.
                if(viewModelCommentGetNameIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                if(viewModelCommentGetDescriptionIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // A null likes list leaves the size at 0; for example three CommentLike entries
                // give the text "3", no list gives "0".
                if (viewModelCommentLikes != null) {
                    // read viewModel.comment.comment_likes.size()
                    viewModelCommentLikesSize = viewModelCommentLikes.size();
                }

                // read ("") + (viewModel.comment.comment_likes.size())
                stringValueOfViewModelCommentLikes = "" + viewModelCommentLikesSize;
            }

            // 0x1c is Avatar (0x4) plus viewModel plus the full refresh bit.
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData<java.lang.String> viewModelAvatar = null;
                if (viewModel != null) {
                    // read viewModel.Avatar
                    viewModelAvatar = viewModel.getAvatar();
                }
                updateLiveDataRegistration(2, viewModelAvatar);

                if (viewModelAvatar != null) {
                    // read viewModel.Avatar.getValue()
                    viewModelAvatarGetValue = viewModelAvatar.getValue();
                }
            }
        }

        // Uses the same mask as the block that set the null tests, so these are never read without
        // being computed in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.comment.name == null ? "" : viewModel.comment.name
                viewModelCommentGetNameOrEmpty = viewModelCommentGetNameIsNull ? "" : viewModelCommentGetName;

                // read viewModel.comment.description == null ? "" : viewModel.comment.description
                viewModelCommentGetDescriptionOrEmpty = viewModelCommentGetDescriptionIsNull ? "" : viewModelCommentGetDescription;
        }
        // setImageTintList exists only from API 21; on older builds the icon keeps the tint from
        // its layout.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {

                ivLike.setImageTintList(Converters.convertColorToColorStateList(viewModelIsLikedColor));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The avatar string is passed as read, null when there is no view model or no value.
            BindingAdaptersKt.setImageUri(this.ivProfilepic, viewModelAvatarGetValue);
        }
        // All four texts are set again whenever the comment or view model changes, even if only
        // one field differs.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tvComments, viewModelCommentGetDescriptionOrEmpty);
            TextViewBindingAdapter.setText(this.tvLikeCount, stringValueOfViewModelCommentLikes);
            TextViewBindingAdapter.setText(this.tvTime, viewModelGetTimeCommentCreatedAt);
            TextViewBindingAdapter.setText(this.tvUserName, viewModelCommentGetNameOrEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLiked
        flag 1 (0x2L): viewModel.comment
        flag 2 (0x4L): viewModel.Avatar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(viewModel.isLiked.getValue()) ? colorViolet : colorFeedLink
        flag 6 (0x40L): safeUnbox(viewModel.isLiked.getValue()) ? colorViolet : colorFeedLink
        flag 7 (0x80L): viewModel.comment.name == null ? "" : viewModel.comment.name
        flag 8 (0x100L): viewModel.comment.name == null ? "" : viewModel.comment.name
        flag 9 (0x200L): viewModel.comment.description == null ? "" : viewModel.comment.description
        flag 10 (0x400L): viewModel.comment.description == null ? "" : viewModel.comment.description
    flag mapping end*/
}
