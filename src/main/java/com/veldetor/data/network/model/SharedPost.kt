/*
 * Describes a shared post read from JSON by Gson. Each JSON key is mapped onto an s-prefixed
 * property. The class implements java.io.Serializable.
 */
package com.veldetor.data.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The id is read from either "_id" or "id" and defaults to "0". The YouTube, location and
 * coordinate fields are nullable and default to null. The other fields default to empty strings.
 */
data class SharedPost(

    @SerializedName("_id", alternate = ["id"])
    var sId: String = "0",

    @SerializedName("description")
    var sDescription: String = "",

    @SerializedName("user_id")
    var sUserId: String = "",

    @SerializedName("youtube_title")
    var sYoutubeTitle: String? = null,

    @SerializedName("youtube_video_id")
    var sYoutubeVideoId: String? = null,

    @SerializedName("location")
    var sLocation: String? = null,

    @SerializedName("latitude")
    var sLatitude: String? = null,

    @SerializedName("longitude")
    var sLongitude: String? = null,

    @SerializedName("type")
    var sType: String = "",

    @SerializedName("created_at")
    var sCreatedAt: String = ""

) : Serializable
