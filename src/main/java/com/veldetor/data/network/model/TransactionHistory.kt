/*
 * Holds one history record both as a Room table row and as an object Gson parses from JSON.
 */
package com.veldetor.data.network.model

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field has a default, and the id key accepts either "_id" or "id".
 */
@Entity
class TransactionHistory(
    @PrimaryKey @SerializedName( value = "_id", alternate = ["id"])
    var id: String = "",
    var user_id: String = "0",
    var title: String = "",
    var status: String = "",
    var somo_points: String = "",
    var activity_type: String = "",
    var created_at: String = "") : Serializable, Cloneable{

    /**
     * Returns a shallow copy; the cast holds because super.clone() keeps the runtime class.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): TransactionHistory {
        return super.clone() as TransactionHistory
    }

}
