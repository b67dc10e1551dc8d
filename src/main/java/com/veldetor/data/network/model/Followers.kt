/*
 * Room entity and Gson model for one follower, keyed by id, with its relationship flags stored as
 * Int values.
 */
package com.veldetor.data.network.model

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Entity
public class Followers(
    @PrimaryKey
    @SerializedName(value = "_id", alternate = ["id"])
    var id: String = "",
    var name: String,
    var username: String,
    var avatar: String,
    var is_following: Int,
    var is_private: Int,
    var is_blocked: Int,
    var can_follow: Int
): Serializable, Cloneable {
    /**
     * super.clone copies each field into a new object of the same runtime class, so the cast
     * holds.
     */
    public override fun clone(): Followers {
        return super.clone() as Followers
    }
}
