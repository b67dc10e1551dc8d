/*
 * Describes a shared user's id, names, avatar and deletion time, read from JSON by Gson.
 */
package com.veldetor.data.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The id accepts "_id" or "id". Every field is nullable, and both id and deleted_at default to
 * "0".
 */
data class SharedUser(

    @SerializedName("_id", alternate = ["id"])
    var sharedUserId: String? = "0",

    @SerializedName("name")
    var sharedUserName: String? = "",

    @SerializedName("username")
    var sharedUserUserName: String? = "",

    @SerializedName("avatar")
    var sharedUserAvatar: String? = "",

    @SerializedName("deleted_at")
    var deletedAt: String? = "0",
) : Serializable
