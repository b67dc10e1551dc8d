/*
 * Response for a sent gift, read by Gson with the id taken from _id or id. Being a data class, it
 * compares by value.
 */
package com.veldetor.data.network.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SendGiftResp(
        @SerializedName(value = "_id", alternate = ["id"])
        var id: String = "",
        var gift_id: String = "",
        var user_id: String = "",
        var to_user: String = "",
        var message: String = "",
        var seen: Int,
        var created_at: String,
        var wallet: String) : Serializable
