/*
 * Read-only, serializable summary of a user's names, avatar and wallet.
 */
package com.veldetor.data.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MonthlyDaily(
        @field:SerializedName(value = "_id", alternate = ["id", "user_id"])
        val id: String = "",
        val username: String = "",
        val name: String = "",
        val avatar: String = "",
        val wallet: String = ""
) : Serializable {}
