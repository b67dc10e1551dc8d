/*
 * Holds one referral user that Gson reads from JSON under either "_id" or "id" and Room stores as
 * a table keyed by id.
 */
package com.veldetor.data.network.model

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Entity
class MyRefferals(
        @SerializedName("_id", alternate = arrayOf("id")) @PrimaryKey var id: String = "",
        var name: String,
        var username: String,
        var avatar: String,
        var is_blocked: Int) : Serializable, Cloneable {

    /**
     * Shallow copy through Object.clone, cast back to MyRefferals.
     */
    public override fun clone(): MyRefferals {
        return super.clone() as MyRefferals
    }


}
