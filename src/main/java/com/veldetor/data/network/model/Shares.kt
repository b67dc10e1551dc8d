/*
 * Holds one share record's user and relationship fields, read from JSON by Gson and marked as a
 * Room entity; the id field accepts either the "_id" or the "id" JSON key.
 */
package com.veldetor.data.network.model

import android.arch.persistence.room.Entity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity
class Shares(var share_id: String = "0",
             var post_id: String = "0",
             @SerializedName(value = "_id", alternate = ["id"]) var id: String = "",
             var name: String, var username: String, var avatar: String,
             var is_following: Int, var is_private: Int, var is_friend: Int, var is_blocked: Int,
             var can_follow: Int) : Serializable, Cloneable {
    /**
     * Object.clone copies field by field, and every field is a String or Int, so changing the
     * copy's fields leaves the original untouched.
     */
    public override fun clone(): Shares {
        return super.clone() as Shares
    }
}
