/*
 * A country with its id and phone code; Gson reads the id from "_id" or "id".
 */
package com.veldetor.data.network.model

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("_id", alternate = ["id"])
    var id: String = "",
    var country_name: String = "",
    var phonecode: String = ""
) {
    /**
     * Returns just the name, so any view that shows the object through toString displays only the
     * country name.
     */
    override fun toString(): String {
        return country_name
    }
}
