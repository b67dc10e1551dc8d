/*
 * Gson model of a suggested comment message, with its id read from either an "_id" or an "id" key.
 */
package com.veldetor.data.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CommentSuggestion(
    @SerializedName(value = "_id", alternate = ["id"])
    var id: String = "",
    var message: String = ""
) : Serializable
