/*
 * Gson model of a reply to a comment, which keeps its likes as a list of CommentLike entries and
 * is Serializable so a reply can be passed as a whole.
 */
package com.veldetor.data.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CommentReply(
    @SerializedName(value = "_id", alternate = ["id"])
    var id: String = "",
    var post_id: String = "0",
    var description: String = "",
    var user_id: String = "0",
    var parent_id: String = "0",
    var avatar: String = "",
    var name: String = "",
    var created_at: String = "",
    var comment_likes: ArrayList<CommentLike> = arrayListOf()
) : Serializable
