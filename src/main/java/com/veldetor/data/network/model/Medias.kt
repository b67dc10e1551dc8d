/*
 * Room entity for media records that Gson also fills from JSON and that can be serialized.
 */
package com.veldetor.data.network.model

import android.arch.persistence.room.Entity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * media_id is the primary key; Gson fills it from "id", "media_id" or "_id".
 */
@Entity(primaryKeys = ["media_id"])
open class Medias(
        @field:SerializedName(value = "id", alternate = ["media_id", "_id"])
        var media_id: String = "",
        var type: String = "",
        var source_url: String = "",
        var thumb_url: String = "",
        var userid: String = ""
) : Serializable {
}
