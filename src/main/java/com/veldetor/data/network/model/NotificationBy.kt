/*
 * Describes the user behind a notification, mapping JSON keys such as "timeline_id" and
 * "is_private" onto n-prefixed fields, each with a default.
 */
package com.veldetor.data.network.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class NotificationBy (
        @SerializedName("_id", alternate = arrayOf("id")) var nUid: String = "",
        @SerializedName("timeline_id") var nTid: String = "",
        @SerializedName("name") var nName: String = "",
        @SerializedName("avatar") var nAvatar: String = "",
        @SerializedName("username") var nUsername: String = "",
        @SerializedName("is_private") var nIs_private: Int = 0,
        @SerializedName("is_following") var nIs_following: Int = 0) : Serializable
