/*
 * Receives place predictions and a status string from JSON, both empty by default.
 */
package com.veldetor.data.network.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PlacesResponse {
    @SerializedName("predictions")
    var predictions: ArrayList<GPlacesAPILocation> = ArrayList()
    @SerializedName("status")
    var status: String = ""
}
