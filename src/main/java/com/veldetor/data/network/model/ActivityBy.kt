/*
 * Sender profile embedded in Activities; its id is read from JSON "_id" or "id" and defaults to
 * "0".
 */
package com.veldetor.data.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ActivityBy(
    @SerializedName(value = "_id", alternate = ["id"]) var aUid: String = "0",
    @SerializedName("name") var aName: String = "",
    @SerializedName("avatar") var aAvatar: String = "",
    @SerializedName("username") var aUsername: String = ""): Serializable {
}
