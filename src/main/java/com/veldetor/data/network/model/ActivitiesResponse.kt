/*
 * Wraps the JSON "notifications" array as a list of Activities.
 */
package com.veldetor.data.network.model

import com.google.gson.annotations.SerializedName

class ActivitiesResponse(
    @SerializedName("notifications") var notifications: ArrayList<Activities>) {
}
