/*
 * Gson model for one place suggestion, giving its description and place id.
 */
package com.veldetor.data.network.model

import com.google.gson.annotations.SerializedName

class GPlacesAPILocation {
    @SerializedName("description")
    val description: String = ""

    @SerializedName("place_id")
    val place_id: String = ""
}
