/*
 * Stores a viewed profile as a Room row and Gson object, with relationship flags and a seen marker
 * as Ints.
 */
package com.veldetor.data.network.model

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only id and seen have defaults, so callers must supply every other field.
 */
@Entity
class ViewedProfile(
    @PrimaryKey @SerializedName( value = "_id", alternate = ["id"])
    var id: String = "",
    var name: String,
    var username: String,
    var avatar: String,
    var is_follower: Int,
    var is_following: Int,
    var is_friend: Int,
    var is_blocked: Int,
    var seen: Int = 0) : Serializable, Cloneable {

    public override fun clone(): ViewedProfile {
        return super.clone() as ViewedProfile
    }

}
