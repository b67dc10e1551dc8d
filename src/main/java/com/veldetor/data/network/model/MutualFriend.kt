/*
 * Serializable user entry with name, username, avatar and two Int status values.
 */
package com.veldetor.data.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MutualFriend(
        @field:SerializedName(value = "_id", alternate = ["id"])
        var id: String = "", var name: String,
        var username: String, var avatar: String,
        var is_following: Int, var is_friend:Int=0) : Serializable {

}
