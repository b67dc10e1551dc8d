/*
 * Describes a friend who can be tagged; isSelected holds selection state beside the server fields,
 * and id accepts the "_id" or "id" key.
 */
package com.veldetor.data.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TagFriend(@SerializedName(value = "_id", alternate = ["id"]) var id: String = "", var name: String, var username: String,
                var avatar: String, var is_friend: Int = 0, var isSelected: Boolean = false) : Serializable
