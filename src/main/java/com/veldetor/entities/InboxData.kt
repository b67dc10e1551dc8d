/*
 * Defines one Room table row for an inbox conversation, holding the chat's contact names, unread
 * count and the latest message's sender, receiver, content and status, and implements
 * Serializable.
 */
package com.veldetor.entities

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import java.io.Serializable

@Entity
data class InboxData(@PrimaryKey(autoGenerate = true)
                              var chatId: Int=0,
                               var last_message_date: String="",
                               var firstname: String="",
                               var lastname: String="",
                               var profile_pic: String="",
                               var unread_count: Int=0,
                               var message_id: String="",
                               var sender_id: String="",
                               var sender_firstname: String="",
                               var sender_lastname: String="",
                               var receiver_id: String="",
                               var receiver_firstname: String="",
                               var receiver_lastname: String="",
                               var messagetype: Int=0,
                               var message: String="",
                               var media: String="",
                               var gift: String="",
                               var read_status: Int=0,
                               var deleted: Int=0,
                               var isOnline: Boolean=false,
                               var created_date: String="",
                               var isHidden: Boolean=false): Serializable
