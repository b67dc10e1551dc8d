/*
 * Gson-mapped push notification payload with optional post, comment, report and contest links plus
 * coin, wallet and gift values; Java-serializable.
 */
package com.veldetor.data.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * JSON key "user" fills sender, and id reads "_id" or "id"; post_id, comment_id, report_id, reply
 * and gift lack defaults, so callers must pass them.
 */
data class PushNotificationModel(
    var message: String = "",
    var sender_id: String = "",
    @SerializedName("user")
    var sender: Sender = Sender(),
    var receiver_id: String = "",
    @SerializedName(value = "_id", alternate = ["id"])
    var id: String = "",
    var type: String = "",
    var description: String = "",
    var post_id: String?,
    var comment_id: String?,
    var title: String = "",
    var gift: Gift,
    var coin: String = "0",
    var reason: String = "",
    var report_id: String?,
    var amount: String? = "",
    var reply: String?,
    var wallet: String = "0",
    var mobile: String = "",
    var phonecode: String = "",
    var redirection_link: String = "",
    var app_version: String = "",
    var contest_id: String = ""
) : Serializable
