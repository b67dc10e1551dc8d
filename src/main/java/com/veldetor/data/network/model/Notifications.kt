/*
 * Stores one notification as a Room row keyed by id, with NotificationBy's fields flattened into
 * the same table through @Embedded.
 */
package com.veldetor.data.network.model

import android.arch.persistence.room.Embedded
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Entity
class Notifications(
        @SerializedName("_id", alternate = arrayOf("id")) @PrimaryKey var id: String = "",
        var description: String = "",
        var type: String,
        var seen: Boolean = false,
        var created_at: String = "",
        var is_follower: Int,
        @Embedded var notification_by: NotificationBy) : Serializable, Cloneable {

    /**
     * Shallow copy, so the clone shares the same notification_by object with the original.
     */
    public override fun clone(): Notifications {
        return super.clone() as Notifications
    }
}
