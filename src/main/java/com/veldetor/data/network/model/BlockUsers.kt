/*
 * Stores a blocked user as a Room entity keyed by id, which Gson reads from "_id" or "id".
 */
package com.veldetor.data.network.model

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity
class BlockUsers(
    @SerializedName(value = "_id", alternate = ["id"])
    @PrimaryKey
    var id: String = "",
    var name: String,
    var username: String,
    var avatar: String
) : Serializable, Cloneable {

    /**
     * Returns a shallow field-by-field copy made by Object.clone.
     */
    public override fun clone(): BlockUsers {
        return super.clone() as BlockUsers
    }
}
