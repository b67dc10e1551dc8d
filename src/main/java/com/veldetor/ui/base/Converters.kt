/*
 * Converts lists of model objects to JSON strings and back, so that Room can store each list in a
 * single text column. Each model type has a matching pair of converters. The to-JSON direction
 * goes through the shared generic listToJson. The from-JSON direction builds a TypeToken with the
 * element type and lets Gson parse the string. Room picks a converter by its parameter and return
 * types, so each pair must mirror the other.
 */
package com.veldetor.ui.base

import android.arch.persistence.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.data.network.model.Medias
import com.veldetor.data.network.model.MutualFriend
import com.veldetor.data.network.model.ReportProblem
import com.veldetor.data.network.model.User
import java.io.Serializable

class Converters {


    @TypeConverter
    fun mediasListToJson(data: ArrayList<Medias>): String {
        return listToJson(data)
    }

    @TypeConverter
    fun jsonToMediasList(data: String): ArrayList<Medias> {
        // The anonymous TypeToken subclass keeps ArrayList<Medias> at runtime; without it, Gson
        // would fill the list with generic maps instead of Medias objects.
        val listType = object : TypeToken<java.util.ArrayList<Medias>>() {

        }.type
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun mutualListToJson(data: ArrayList<MutualFriend>): String {
        return listToJson(data)
    }

    @TypeConverter
    fun jsonToMutualList(data: String): ArrayList<MutualFriend> {
        val listType = object : TypeToken<java.util.ArrayList<MutualFriend>>() {

        }.type
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun reportProblemListToJson(data: ArrayList<ReportProblem.Discussion>): String {
        return listToJson(data)
    }

    @TypeConverter
    fun jsonToreportProblemList(data: String): ArrayList<ReportProblem.Discussion> {
        val listType = object : TypeToken<java.util.ArrayList<ReportProblem.Discussion>>() {

        }.type
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun userListToJson(data: ArrayList<User>): String {
        return listToJson(data)
    }

    @TypeConverter
    fun jsonToUserList(data: String): ArrayList<User> {
        val listType = object : TypeToken<java.util.ArrayList<User>>() {

        }.type
        return Gson().fromJson(data, listType)
    }

    /**
     * The Serializable bound limits which lists can use this helper. Gson itself does not need it
     * and writes the list as a JSON array.
     */
    private fun <T : Serializable> listToJson(data: ArrayList<T>): String {
        return Gson().toJson(data)
    }

}
