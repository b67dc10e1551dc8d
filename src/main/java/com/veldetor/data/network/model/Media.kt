/*
 * Gson reads id from the JSON key "_id" or "id"; url has no default.
 */
package com.veldetor.data.network.model

import com.google.gson.annotations.SerializedName

class Media(
        @field:SerializedName(value = "_id", alternate = ["id"])
        var id: String = "",
        var url: String) {

}
