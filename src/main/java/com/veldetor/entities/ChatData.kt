/*
 * Holds one chat message as a Room table row that Gson can also map, and is Serializable so a
 * message can be passed whole; sender and receiver names and pictures sit on every row beside the
 * message itself.
 */
package com.veldetor.entities

import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey
import com.google.gson.annotations.Expose
import java.io.Serializable

@Entity
data class ChatData(
        @PrimaryKey(autoGenerate = true)
        var id: Int = 0,
        var message_id: String = "",
        @Expose(deserialize = false)
        var chatId: Int = -1,
        var sender_id: String = "",
        var sender_profile_pic: String = "",
        var sender_firstname: String = "",
        var sender_lastname: String = "",
        var receiver_id: String = "",
        var receiver_profile_pic: String = "",
        var receiver_firstname: String = "",
        var receiver_lastname: String = "",
        var messagetype: Int = 0,
        var message: String = "",
        var media: String = "",
        var gift: String = "",
        var read_status: Int = -1,
        var deleted: Int = 0,
        var created_date: String = "",
        var block_status: Int = 0,
        @Expose
        @Ignore var isPlay: Boolean? = false


) : Serializable {
    @Ignore
    constructor(sender_id: String, receiver_id: String, message_type: Int, message: String, media_path: String, extra_value: String, timestamp: String) :
            this(sender_id = sender_id, receiver_id = receiver_id, messagetype = message_type, message = message, media = media_path, gift = extra_value, created_date = timestamp)
}
