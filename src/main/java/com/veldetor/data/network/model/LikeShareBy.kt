/*
 * Holds a post id with an entry's id, name, avatar and follow flag, and Gson fills id from "_id"
 * or "id".
 */
package com.veldetor.data.network.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LikeShareBy(
    var post_id: String = "0",
    @SerializedName("_id", alternate = ["id"])
    var id: String = "",
    var name: String = "",
    var avatar: String = "",
    var is_follow: Boolean = false
) : Serializable {

}
