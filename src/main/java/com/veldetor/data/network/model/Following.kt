/*
 * Room entity and Gson model for one followed account, keyed by id; its flags match Followers but
 * in a different constructor order.
 */
package com.veldetor.data.network.model

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Entity
 class Following(
    @PrimaryKey
    @SerializedName(value = "_id", alternate = ["id"])
    var id: String = "",
    var name: String,
    var username: String,
    var avatar: String,
    var is_private: Int,
    var can_follow: Int,
    var is_blocked: Int,
    var is_following: Int
): Serializable, Cloneable {
    /**
     * Field-by-field copy from Object.clone, cast back to Following.
     */
    public override fun clone(): Following {
        return super.clone() as Following
    }
}
