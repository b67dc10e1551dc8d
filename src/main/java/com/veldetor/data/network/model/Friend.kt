/*
 * Room entity and Gson model for one friend, keyed by id, with Int flags for friendship and
 * blocking.
 */
package com.veldetor.data.network.model

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Entity
 class Friend(
    @PrimaryKey
    @SerializedName(value = "_id", alternate = ["id"])
    var id: String = "",
    var name: String,
    var username: String,
    var avatar: String,
    var is_friend: Int = 0,
    var is_blocked: Int = 0): Serializable, Cloneable {
    public override fun clone(): Friend {
        return super.clone() as Friend
    }
}
