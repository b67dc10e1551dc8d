/*
 * Gson model of a reply with a numeric success flag, message text and a string data field.
 */
package com.veldetor.data.network.model

import com.google.gson.annotations.SerializedName

class CommonRespAppModule {
    @SerializedName("success")
    var success: Int = 0

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var data: String = ""

}
