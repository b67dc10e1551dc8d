/*
 * Gson model of a reply with a boolean success flag, a list of messages and data held as
 * EncryptedData.
 */
package com.veldetor.data.network.model

import com.pellenex.utility.EncryptedData
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class CommonResponse {
    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("message")
    var message: ArrayList<String> = ArrayList()

    @SerializedName("data")
    var data: EncryptedData = EncryptedData("", "")


}
