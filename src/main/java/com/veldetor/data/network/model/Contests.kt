/*
 * Describes a contest, stored as a Room entity keyed by id and parsed with Gson, which reads that
 * key from either "_id" or "id".
 */
package com.veldetor.data.network.model

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

@Entity
class Contests(
    @PrimaryKey
    @SerializedName("_id", alternate = ["id"])
    var id: String = "",
    var title: String,
    var image: String,
    var description: String,
    var start_date: String,
    var end_date: String,
    var somo_points: String,
    var winner: String,
    var type: String,
    var payment_type: String,
    var is_active: String,
    var gift_points: ArrayList<String> = ArrayList()
) : Serializable, Cloneable {

    /**
     * Object.clone makes a shallow copy, so the clone and the original share one gift_points list,
     * and a change to that list shows in both.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Contests {
        return super.clone() as Contests
    }
}
