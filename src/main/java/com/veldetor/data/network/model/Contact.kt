/*
 * Gson model of one contact stored for a user, with name, photo, number and sending state.
 */
package com.veldetor.data.network.model

import com.google.gson.annotations.SerializedName

data class Contact(
    @SerializedName(value = "_id", alternate = arrayOf("id")) var id: String = "",
    var user_id: String = "0",
    var contact_name: String = "",
    var contact_photo: String = "",
    var contact_no: String = "",
    var sent: Int = 0,
    var sent_on: String = "",
    var created_at: String = ""
)
