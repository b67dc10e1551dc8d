/*
 * Model for a reported problem and its discussion thread. Gson parses it from JSON, and Room
 * stores it as an entity keyed by id. The list fields are stored through Converters.
 */
package com.veldetor.data.network.model

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.arch.persistence.room.TypeConverters
import com.veldetor.ui.base.Converters

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Entity
open class ReportProblem(
        @SerializedName(value = "_id", alternate = ["id"])
        @PrimaryKey
        var id: String = "",
        var problem_id: String = "",
        var problem_title: String = "",
        var created_at: String? = "",
        @TypeConverters(Converters::class)
        var discussion: ArrayList<Discussion> = arrayListOf()
) : Serializable, Cloneable {
    /**
     * One message in the thread. The JSON field created_at fills replyDate, and from has no
     * default, so code that builds a Discussion must pass it.
     */
    data class Discussion(
            @SerializedName(value = "_id", alternate = ["id"])
            var reportId: String = "",
            var message: String? = "",
            var from: Int,
            @TypeConverters(Converters::class)
            var images: ArrayList<String> = arrayListOf(),
            @SerializedName("created_at")
            var replyDate: String? = ""
    ) : Serializable

    /**
     * Object.clone makes a shallow copy, so the clone shares the same discussion list and
     * Discussion objects with the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): ReportProblem {
        return super.clone() as ReportProblem
    }
}
