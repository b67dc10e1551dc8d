/*
 * Holds a user parsed by Gson, with id read from either "_id" or "id". Clone returns a shallow
 * copy.
 */
package com.veldetor.data.network.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PostViewUser(
    @SerializedName(alternate = ["id"], value = "_id") var id: String = "",
    var name: String,
    var username: String,
    var avatar: String,
    var is_friend: Int = 0,
    var is_blocked: Int = 0
    ):Serializable, Cloneable{

    public override fun clone(): PostViewUser {
        return super.clone() as PostViewUser
    }
}
