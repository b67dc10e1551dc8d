/*
 * Holds one gift's id, name, coins and photo from JSON, reading the id from either "_id" or "id".
 */
package com.veldetor.data.network.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GiftList(
    @SerializedName(value = "_id", alternate = ["id"])
    var id: String = "",
    var name: String,
    var coins: String,
    var gift_photo: String
) : Serializable
