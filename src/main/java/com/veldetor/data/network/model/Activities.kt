/*
 * Room entity and Gson model for one notification, storing its sender's fields as columns of the
 * same table through the embedded ActivityBy.
 */
package com.veldetor.data.network.model

import android.arch.persistence.room.Embedded
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity
class Activities(
        @SerializedName(value = "_id", alternate = ["id"]) @PrimaryKey var id: String = "",
        var post_id: String? = "",
        var comment_id: String? = "0",
        var description: String,
        var type: String,
        var seen: Boolean,
        var created_at: String,
        var activity_type: Int,
        @Embedded
        @SerializedName("notification_by")
        var notification_by: ActivityBy) : Serializable, Cloneable {

    /**
     * Shallow copy through Object.clone: the copy shares the same notification_by object with the
     * original and does not duplicate it.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Activities {
        return super.clone() as Activities
    }
}
