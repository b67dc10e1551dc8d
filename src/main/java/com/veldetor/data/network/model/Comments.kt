/*
 * Holds one comment with its likes and replies, read by Gson and shown as an expandable
 * RecyclerView parent whose children are the replies.
 */
package com.veldetor.data.network.model

import com.bignerdranch.expandablerecyclerview.model.Parent
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class Comments(
    @SerializedName(value = "_id", alternate = arrayOf("id")) var id: String = "",
    var post_id: String = "0",
    var description: String = "",
    var user_id: String = "0",
    var parent_id: String = "0",
    var avatar: String = "",
    var name: String = "",
    var created_at: String = "",
    var comment_likes: ArrayList<CommentLike> = ArrayList(),
    var comment_replies: ArrayList<CommentReply> = ArrayList()
) : Serializable,
    Parent<CommentReply> {
    /**
     * Returns comment_replies itself, so edits to that list change the shown children.
     */
    override fun getChildList(): MutableList<CommentReply> {
        return comment_replies
    }

    override fun isInitiallyExpanded(): Boolean {
        return true
    }

}
