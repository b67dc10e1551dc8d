/*
 * Shows comments as expandable parents with their replies as children, built on the bignerdranch
 * ExpandableRecyclerAdapter. The adapter inflates the row layouts, hands each holder the click
 * listener set at that moment, and binds every row through a new CommentsViewModel or
 * CommentsReplyViewModel. The mutation methods edit parentList in place and send the matching
 * parent or child notification, so the positions passed in must be valid for the current list. The
 * id and like comparisons serve BaseDiffCallback.
 */
package com.veldetor.ui.home.comment

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.annotation.UiThread
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bignerdranch.expandablerecyclerview.ChildViewHolder
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter
import com.bignerdranch.expandablerecyclerview.ParentViewHolder
import com.bignerdranch.expandablerecyclerview.model.Parent
import com.veldetor.R
import com.veldetor.data.network.model.CommentReply
import com.veldetor.data.network.model.Comments
import com.veldetor.databinding.RawCommentListBinding
import com.veldetor.databinding.RawCommentReplyListBinding
import com.veldetor.ui.base.BaseDiffCallback

import java.util.ArrayList

class ExpandableCommentsAdapter(val context: Context, parentList: List<Comments>, canComment: Int) : ExpandableRecyclerAdapter<Comments, CommentReply, ExpandableCommentsAdapter.CommentHolder, ExpandableCommentsAdapter.CommentReplyHolder>(parentList), BaseDiffCallback.ItemCheckerInterface<Comments>, BaseDiffCallback.ItemContentsCheckerInterface<Comments> {

    private var mInflater: LayoutInflater? = LayoutInflater.from(context)
    private var mOnItemViewClickListener: OnItemViewClickListener? = null

    companion object {
        /**
         * Shared by every instance: each new adapter overwrites it and all holders read it when
         * binding, so the last adapter created decides whether reply buttons show.
         */
        var canCommentReply: Int? = null
    }

    init {
        canCommentReply = canComment
    }

    @UiThread
    override fun onCreateParentViewHolder(parentViewGroup: ViewGroup, viewType: Int): CommentHolder {
        // The current listener is passed at creation, so setOnItemViewClickListener must be called
        // before holders are created; later changes do not reach existing holders.
        val recipeView = mInflater!!.inflate(R.layout.raw_comment_list, parentViewGroup, false)
        return CommentHolder(recipeView, mOnItemViewClickListener)
    }

    @UiThread
    override fun onCreateChildViewHolder(childViewGroup: ViewGroup, viewType: Int): CommentReplyHolder {
        val ingredientView = mInflater!!.inflate(R.layout.raw_comment_reply_list, childViewGroup, false)
        return CommentReplyHolder(ingredientView, mOnItemViewClickListener)
    }

    @UiThread
    override fun onBindParentViewHolder(recipeViewHolder: CommentHolder, parentPosition: Int, comments: Comments) {
        recipeViewHolder.bind(comments)
    }

    @UiThread
    override fun onBindChildViewHolder(ingredientViewHolder: CommentReplyHolder, parentPosition: Int, childPosition: Int,
                                       commentReply: CommentReply) {
        ingredientViewHolder.bind(commentReply)
    }

    fun getParentItem(parentPosition: Int): Comments {
        return parentList[parentPosition]
    }

    fun getChildItem(parentPosition: Int, childPosition: Int): CommentReply {
        // Throws IndexOutOfBoundsException when either position is outside the current lists.
        return parentList[parentPosition].comment_replies[childPosition]
    }

    fun updateParent(parentPosition: Int, comment: Comments) {
        parentList[parentPosition] = comment
        notifyParentChanged(parentPosition)
    }

    fun updateChild(parentPosition: Int, childPosition: Int, commentReply: CommentReply) {
        parentList[parentPosition].comment_replies[childPosition] = commentReply
        notifyChildChanged(parentPosition, childPosition)
    }

    fun addWholeItem(comments: Comments) {
        parentList.add(0, comments)
        notifyParentInserted(0)
    }

    fun addChildItem(parentPosition: Int, commentReply: CommentReply) {
        // The reply goes at the end, so the notified child index is the new size minus one; with 3
        // existing replies it is inserted and notified at index 3.
        parentList[parentPosition].comment_replies.add(commentReply)
        notifyChildInserted(parentPosition, parentList[parentPosition].comment_replies.size - 1)
    }

    /**
     * Replaces the whole list: old rows are reported removed before new ones are reported
     * inserted, e.g. 5 old and 3 new gives a removal of 0..4, then an insertion of 0..2.
     */
    fun addAll(comments: ArrayList<Comments>) {
        val oldSize = parentList.size
        parentList.clear()
        notifyParentRangeRemoved(0, oldSize)
        parentList.addAll(comments)
        notifyParentRangeInserted(0, comments.size)
    }

    fun appendAll(comments: ArrayList<Comments>) {
        // New comments start at the old size, e.g. 4 existing items put the first appended one at
        // position 4.
        val pos = parentList.size
        parentList.addAll(comments)
        notifyParentRangeInserted(pos, comments.size)
    }

    fun getAllItem(): List<Comments> = parentList
    val allItem: List<Comments> @JvmName("allItemValue") get() = parentList

    /**
     * Returns null on an empty list.
     */
    fun getLastItem(): Comments? = if (!parentList.isEmpty()) parentList[parentList.size - 1] else null

    /**
     * Rows count as unchanged when their like lists are equal, so changes to other fields of a
     * comment with the same id do not make the diff rebind it.
     */
    override fun isItemContentsSame(oldItem: Comments, newItem: Comments): Boolean = oldItem.comment_likes == newItem.comment_likes

    override fun isItemSame(oldItem: Comments, newItem: Comments): Boolean = oldItem.id == newItem.id

    fun setOnItemViewClickListener(onItemViewClickListener: OnItemViewClickListener) {
        mOnItemViewClickListener = onItemViewClickListener
    }

    @UiThread
    class CommentHolder(itemView: View, private val mOnItemViewClickListener: OnItemViewClickListener?) : ParentViewHolder<Parent<Any>, Any>(itemView) {
        override fun setExpanded(expanded: Boolean) {}

        override fun onExpansionToggled(expanded: Boolean) {}

        fun bind(comments: Comments) {
            val binding = DataBindingUtil.bind<RawCommentListBinding>(itemView)
            val commentsViewModel = CommentsViewModel()
            commentsViewModel.bind(comments)

            if (binding != null) {
                // The Elvis operator binds before ==, so a null flag counts as 0 and only the
                // value 1 shows the reply button.
                binding.llReply.visibility = if (canCommentReply ?: 0 == 1) View.VISIBLE else View.GONE
                // Both reply and like report child position -1 to mark a parent row; the listener
                // tells them apart by the clicked view.
                binding.llReply.setOnClickListener { v ->
                    if (mOnItemViewClickListener != null) {
                        mOnItemViewClickListener.onItemViewClick(v, parentAdapterPosition, -1)
                    }
                }
                binding.ivLike.setOnClickListener { v ->
                    if (mOnItemViewClickListener != null) {
                        mOnItemViewClickListener.onItemViewClick(v, parentAdapterPosition, -1)
                    }
                }

                binding.viewModel = commentsViewModel
            }
        }
    }

    @UiThread
    class CommentReplyHolder(itemView: View, private val mOnItemViewClickListener: OnItemViewClickListener?) : ChildViewHolder<Any>(itemView) {

        fun bind(commentReply: CommentReply) {
            val binding = DataBindingUtil.bind<RawCommentReplyListBinding>(itemView)
            val commentsViewModel = CommentsReplyViewModel()
            commentsViewModel.bind(commentReply)

            if (binding != null) {
                // Reports the parent and child adapter positions read at click time, not at bind
                // time.
                binding.ivLike.setOnClickListener { v ->
                    if (mOnItemViewClickListener != null) {
                        mOnItemViewClickListener.onItemViewClick(v, parentAdapterPosition, childAdapterPosition)
                    }
                }

                binding.viewModel = commentsViewModel
            }
        }
    }

    interface OnItemViewClickListener {
        fun onItemViewClick(v: View, parentPosition: Int, childPosition: Int)
    }

}
