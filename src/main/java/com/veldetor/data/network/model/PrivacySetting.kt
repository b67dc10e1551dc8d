/*
 * Holds a user's privacy and email-notification settings as strings, deserialized by Gson from
 * JSON.
 */
package com.veldetor.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can use the no-arg constructor and keep defaults for
 * absent keys. The `_id` or `id` key fills `id`, and other keys match property names exactly.
 */
data class PrivacySetting(
    @SerializedName("_id", alternate = ["id"])
    var id: String = "",
    var user_id: String = "0",
    var comment_privacy: String = "",
    var follow_privacy: String = "",
    var post_privacy: String = "",
    var confirm_follow: String = "",
    var timeline_post_privacy: String = "",
    var message_privacy: String = "",
    var email_follow: String = "",
    var email_like_post: String = "",
    var email_post_share: String = "",
    var email_comment_post: String = "",
    var email_like_comment: String = "",
    var email_reply_comment: String = "",
)
