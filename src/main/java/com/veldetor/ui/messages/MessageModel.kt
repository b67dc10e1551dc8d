/*
 * Holds one chat message's sender, receiver, text, received flag and time.
 */
package com.veldetor.ui.messages

data class MessageModel(
    var ReceiverId: String,
    var SenderId: String,
    var Message: String,
    var received: Boolean,
    var time: String,
)
