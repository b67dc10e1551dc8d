/*
 * Search result for one user, with follow, block and friend flags held as Int values. Gson reads
 * the id from either _id or id.
 */
package com.veldetor.data.network.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SearchFriend(
        @SerializedName(value = "_id", alternate = ["id"])
        var id: String = "",
        var name: String,
        var username: String,
        var avatar: String,
        var is_following: Int,
        var is_blocked: Int,
        var is_friend: Int = 0,
        var mutual_friends: Mutuals
) : Serializable, Cloneable {

    /**
     * The copy is shallow, so mutual_friends refers to the same object in both.
     */
    public override fun clone(): SearchFriend {
        return super.clone() as SearchFriend
    }
}
