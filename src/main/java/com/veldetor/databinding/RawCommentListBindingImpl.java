/*
 * Connects a CommentsViewModel's four LiveData values (isLiked, comment, pos, avatar) to the views
 * of one comment row. Changes are recorded as bits in mDirtyFlags by setViewModel, by
 * onFieldChange when a watched LiveData reports a change, or by invalidateAll, and each of these
 * asks for a rebind. executeBindings later takes and clears the flags and refreshes only the views
 * whose inputs are marked. It also re-registers the current model's LiveData in slots 0 to 3, so
 * swapping the model moves the observers to the new data. Every read and write of the flags
 * happens under synchronized(this), so a recorded change lands either in the running pass or in
 * the next one.
 */
package com.veldetor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldetor.R;
import com.veldetor.data.network.model.CommentLike;
import com.veldetor.data.network.model.Comments;
import com.veldetor.ui.base.BindingAdaptersKt;
import com.veldetor.ui.home.comment.CommentsViewModel;
import com.veldetor.utils.AppGlobal;

import java.util.ArrayList;

public class RawCommentListBindingImpl extends RawCommentListBinding  {

    /**
     * The layout has no included layouts, so there is nothing to describe here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to their slot in the bindings array:
        // ivCommentMenu to 8, tvReply to 9, llReplyList to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCommentMenu, 8);
        sViewsWithIds.put(R.id.tvReply, 9);
        sViewsWithIds.put(R.id.llReplyList, 10);
    }

    public RawCommentListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 11 views by index, which the private
        // constructor then hands out to the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RawCommentListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots, matching cases 0 to 3 in onFieldChange; the indices
        // pick views as 8 menu, 5 like, 1 avatar, 0 main, 7 reply row, 10 reply list, 3 comment
        // text, 4 like count, 9 reply text, 6 time, 2 user name.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on the views that carry expressions, so later tags on ivLike and
        // llReply hold only the pos value set in executeBindings.
        this.ivLike.setTag(null);
        this.ivProfilepic.setTag(null);
        this.llMain.setTag(null);
        this.llReply.setTag(null);
        this.tvComments.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvTime.setTag(null);
        this.tvUserName.setTag(null);
        // Links this binding to root so later binding lookups on that view return this instance.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces all earlier bits; bit 0x20 is inside every
                // mask executeBindings tests (0x31, 0x32, 0x34, 0x38), so one pass refreshes all
                // views.
                mDirtyFlags = 0x20L;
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
        // Only variable id 29 is accepted, the same id setViewModel announces; any other id
        // returns false so the caller learns the variable is not part of this layout.
        if (29 == variableId) {
            setViewModel((com.veldetor.ui.home.comment.CommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.veldetor.ui.home.comment.CommentsViewModel ViewModel) {
        // Even setting the same or a null model raises bit 0x10, which sits in every mask, so a
        // full rebind follows; with a null model, isLiked counts as false, the texts become empty
        // and the like count becomes "0".
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of property 29 first, then schedules executeBindings.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLiked((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelComment((android.arch.lifecycle.MutableLiveData<com.veldetor.data.network.model.Comments>) object, fieldId);
            case 2 :
                return onChangeViewModelPos((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelAvatar((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLiked(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLiked, int fieldId) {
        // Only fieldId 0 counts as a change; any other id leaves the flags alone and returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(android.arch.lifecycle.MutableLiveData<com.veldetor.data.network.model.Comments> ViewModelComment, int fieldId) {
        // Same rule as for isLiked, raising bit 0x2 so only comment-driven texts are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPos(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPos, int fieldId) {
        // Same rule, raising bit 0x4 so only the pos tags are rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelAvatar, int fieldId) {
        // Same rule, raising bit 0x8 so only the avatar image is reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes recorded afterwards set fresh bits and
        // trigger their own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works with one model even if setViewModel runs in the middle
        // of it.
        CommentsViewModel viewModel = mViewModel;
        int colorFromResource = 0;
        int viewModelCommentLikesSize = 0;
        boolean viewModelCommentNameNull = false;
        boolean viewModelCommentDescriptionNull = false;
        java.lang.String viewModelCommentName = null;
        java.lang.String viewModelCommentDescription = null;
        java.lang.String viewModelCommentTime = null;
        java.lang.String viewModelCommentLikeCount = null;
        java.lang.Integer viewModelPosGetValue = null;
        java.lang.String viewModelAvatarGetValue = null;
        java.lang.String commentsText = null;
        java.lang.String userNameText = null;

        // 0x3f covers bits 0 to 5, so any recorded change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is isLiked, model or full rebind.
            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData<Boolean> viewModelIsLiked = null;
                if (viewModel != null) {
                    viewModelIsLiked = viewModel.isLiked();
                }
                // Points slot 0 at the current isLiked LiveData, or drops it when null, so later
                // changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelIsLiked);
                Boolean viewModelIsLikedGetValue = null;
                if (viewModelIsLiked != null) {
                    viewModelIsLikedGetValue = viewModelIsLiked.getValue();
                }
                // A null Boolean becomes false, so an unset isLiked shows the unliked colour.
                boolean safeUnboxViewModelIsLikedGetValue = ViewDataBinding.safeUnbox(viewModelIsLikedGetValue);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (safeUnboxViewModelIsLikedGetValue) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // For example, isLiked true picks colorViolet, while false or null picks
                // colorFeedLink, both resolved through ivLike's resources.
                colorFromResource = ((safeUnboxViewModelIsLikedGetValue) ? (getColorFromResource(ivLike, R.color.colorViolet)) : (getColorFromResource(ivLike, R.color.colorFeedLink)));
            }
            // 0x32 is comment, model or full rebind.
            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData<Comments> viewModelComment = null;
                if (viewModel != null) {
                    viewModelComment = viewModel.getComment();
                }
                updateLiveDataRegistration(1, viewModelComment);
                Comments viewModelCommentGetValue = null;
                if (viewModelComment != null) {
                    viewModelCommentGetValue = viewModelComment.getValue();
                }
                ArrayList<CommentLike> viewModelCommentLikes = null;
                java.lang.String viewModelCommentCreatedAt = null;
                if (viewModelCommentGetValue != null) {
                    viewModelCommentName = viewModelCommentGetValue.getName();
                    viewModelCommentDescription = viewModelCommentGetValue.getDescription();
                    viewModelCommentLikes = viewModelCommentGetValue.getComment_likes();
                    viewModelCommentCreatedAt = viewModelCommentGetValue.getCreated_at();
                }
                viewModelCommentNameNull = (viewModelCommentName) == (null);
                viewModelCommentDescriptionNull = (viewModelCommentDescription) == (null);
                // created_at is passed as is, null when there is no comment, to AppGlobal.getTime.
                viewModelCommentTime = AppGlobal.getTime(viewModelCommentCreatedAt);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelCommentNameNull) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelCommentDescriptionNull) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if (viewModelCommentLikes != null) {
                    viewModelCommentLikesSize = viewModelCommentLikes.size();
                }
                // The count is the size of the likes list, for example three likes gives "3"; a
                // null list or comment gives "0".
                viewModelCommentLikeCount = "" + viewModelCommentLikesSize;
            }
            // 0x34 is pos, model or full rebind; pos stays null when there is no model or no
            // value.
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<Integer> viewModelPos = null;
                if (viewModel != null) {
                    viewModelPos = viewModel.getPos();
                }
                updateLiveDataRegistration(2, viewModelPos);
                if (viewModelPos != null) {
                    viewModelPosGetValue = viewModelPos.getValue();
                }
            }
            // 0x38 is avatar, model or full rebind.
            if ((dirtyFlags & 0x38L) != 0) {
                MutableLiveData<String> viewModelAvatar = null;
                if (viewModel != null) {
                    viewModelAvatar = viewModel.getAvatar();
                }
                updateLiveDataRegistration(3, viewModelAvatar);
                if (viewModelAvatar != null) {
                    viewModelAvatarGetValue = viewModelAvatar.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // missing name or description is shown as an empty text
            commentsText = ((viewModelCommentDescriptionNull) ? ("") : (viewModelCommentDescription));
            userNameText = ((viewModelCommentNameNull) ? ("") : (viewModelCommentName));
        }

        if ((dirtyFlags & 0x34L) != 0) {
            // The same position value is tagged onto both the like icon and the reply row, so
            // either view can report which row it belongs to.
            this.ivLike.setTag(viewModelPosGetValue);
            this.llReply.setTag(viewModelPosGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // image tint needs API 21

            if (getBuildSdkInt() >= 21) {
                // The chosen colour is wrapped in a single-colour ColorStateList; below API 21 the
                // icon's colour does not follow isLiked.
                this.ivLike.setImageTintList(Converters.convertColorToColorStateList(colorFromResource));
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The avatar string is handed over even when null, leaving that case to setImageUri.
            BindingAdaptersKt.setImageUri(this.ivProfilepic, viewModelAvatarGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // All four texts are rewritten together whenever the comment changes, even if only one
            // of its fields differs.
            TextViewBindingAdapter.setText(this.tvComments, commentsText);
            TextViewBindingAdapter.setText(this.tvLikeCount, viewModelCommentLikeCount);
            TextViewBindingAdapter.setText(this.tvTime, viewModelCommentTime);
            TextViewBindingAdapter.setText(this.tvUserName, userNameText);
        }
    }
    // bits 0-3: isLiked, comment, pos, avatar; bit 4: viewModel; bit 5: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
