/*
 * Holds an item's id, title, description, video URL and photo, and Gson fills id from "_id" or
 * "id".
 */
package com.veldetor.data.network.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HotListData (

        @SerializedName("_id", alternate = ["id"])
    var id: String = "",
    var title: String,
    var description: String,
    var video_url: String,
    var hot_photo: String


) : Serializable
