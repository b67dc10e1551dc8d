/*
 * Carries a user's id, name, username and avatar; the id may arrive as "_id", "id" or "userid".
 */
package com.veldetor.data.network.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class User(
    @SerializedName(value = "_id", alternate = ["id", "userid"])
    var userid: String? = "0",
    var name: String? = "",
    var username: String? = "",
    var avatar: String? = ""
) : Serializable
