/*
 * Holds one banner parsed by Gson; its id is read from "_id" or "id".
 */
package com.veldetor.data.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Banner(
    @SerializedName(value = "_id", alternate = ["id"])
    var id: String = "",
    var title: String = "",
    var image: String = "",
    var type: String = ""
) : Serializable
