/*
 * Holds one coin history entry from JSON; its id comes from "_id" or "id", and the coin counts
 * default to zero.
 */
package com.veldetor.data.network.model

import com.google.gson.annotations.SerializedName

data class CoinHistory(
    @SerializedName(
        value = "_id",
        alternate = ["id"]
    ) var id: String = "",
    var user_id: String = "0",
    var type: String = "",
    var coin: Int = 0,
    var post_coin: Int = 0,
    var created_at: String = ""
)
