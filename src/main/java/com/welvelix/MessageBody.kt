/*
 * Serializable envelope that is sent as the JSON chat body: sender id, category string and payload
 * text.
 */
package com.welvelix

import java.io.Serializable

data class MessageBody(
        val fromUserId: String,
        var messageCategory: String = "",
        val payload: String) : Serializable
