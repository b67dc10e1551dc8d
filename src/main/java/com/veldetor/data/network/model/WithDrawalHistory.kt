/*
 * Stores one withdrawal record as a Room entity keyed by id, with every field held as a string;
 * since each parameter has a default, Kotlin also generates a no-argument constructor.
 */
package com.veldetor.data.network.model

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity
class WithDrawalHistory(
    @PrimaryKey
    @SerializedName(value = "_id", alternate = ["id"])
    var id: String = "",

    var user_id: String= "0",

    var type: String = "",

    var status: String= "",

    var amount: String= "",

    var pay_amount: String= "",

    var created_at: String = ""

) : Serializable, Cloneable {
    /**
     * Cloneable on the class lets Object.clone return a field-by-field copy instead of throwing.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): WithDrawalHistory {
        return super.clone() as WithDrawalHistory
    }

}
