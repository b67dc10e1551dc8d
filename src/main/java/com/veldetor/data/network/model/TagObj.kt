/*
 * Immutable tag whose id accepts "_id" or "id"; data class equality compares id and name.
 */
package com.veldetor.data.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TagObj(@SerializedName(value = "_id", alternate = ["id"]) val id: String = "",
                  val name: String) : Serializable
