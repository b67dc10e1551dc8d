/*
 * Room entity holding like and post ids, profile strings and integer status flags, where Gson
 * fills id from "_id" or "id" and clone gives copies.
 */
package com.veldetor.data.network.model

import android.arch.persistence.room.Entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Entity
class Likes(
    var like_id: String = "0",
    var post_id: String = "0",
    @SerializedName("_id", alternate = ["id"])
    var id: String = "",
    var name: String,
    var username: String,
    var avatar: String,
    var is_following: Int,
    var is_private: Int,
    var is_friend: Int,
    var is_blocked: Int,
    var can_follow: Int

) : Serializable, Cloneable {

    /**
     * Object.clone makes a shallow field-by-field copy, which works only because the class
     * implements Cloneable.
     */
    public override fun clone(): Likes {
        return super.clone() as Likes
    }
}
