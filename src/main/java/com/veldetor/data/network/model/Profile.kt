/*
 * Profile is one record that serves as both the Gson shape for user profile JSON and a Room table
 * row. Its id reads from either "_id" or "id". The is_* JSON flags are stored in p_-prefixed
 * columns. The fields of mutual_friends are flattened into this same table. is_review is left out
 * of the table by @Ignore, so its value is not saved. The capitalised P_ properties read and write
 * the same stored flags under a second name.
 */
package com.veldetor.data.network.model

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Embedded
import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * No tableName is given, so Room names the table after the class, and the id property is its
 * single-column primary key.
 */
@Entity
data class Profile(@PrimaryKey @SerializedName(value = "_id", alternate = ["id"]) var id: String = "",
                   var timeline_id: String = "",
                   var mobile: String = "",
                   var mobile_verified: Int? = null,
                   var balance: String = "0",
                   var birthday: String? = "",
                   var city: String = "",
                   var address: String? = "",
                   var country_code: String = "",
                   var country: String = "",
                   var designation: String = "",
                   var gender: String = "",
                   var affiliate_code: String = "",
                   var latitude: String = "",
                   var longitude: String = "",
                   var name: String = "",
                   var avatar: String = "",
                   var avatar_id: String? = "",
                   var about: String = "",
                   var username: String = "",
                   var occuption: String? = "",
                   var live_in: String? = "",
                   @ColumnInfo(name = "p_Is_following") @SerializedName("is_following") var p_Is_following: Int = 0,
                   @ColumnInfo(name = "p_Is_friend") @SerializedName("is_friend") var p_Is_friend: Int = 0,
                   @ColumnInfo(name = "p_Is_private") @SerializedName("is_private") var p_Is_private: Int = 0,
                   @ColumnInfo(name = "p_Is_follower") @SerializedName("is_follower") var p_Is_follower: Int = 0,
                   var total_friends: Int = 0,
                   var profile_views: Int = 0,
                   var total_following: Int = 0,
                   var can_follow: Int = 0,
                   var total_followers: Int = 0,
                   var created_at: String = "",
                   @ColumnInfo(name = "p_Is_blocked") @SerializedName("is_blocked") var p_Is_blocked: Int = 0,
                   @Embedded var mutual_friends: Mutuals = Mutuals(),
                   @Ignore var is_review: Int = 0)
    : Serializable {
    // Both this property and p_Is_following would compile to getP_Is_following/setP_Is_following,
    // and @JvmName avoids that clash. It has no backing field, so Gson and Room never see it, and
    // a write goes straight into the persisted p_Is_following.
    var P_Is_following: Int @JvmName("pIsFollowingValue") get() = p_Is_following @JvmName("pIsFollowingValue") set(value) { p_Is_following = value }
    // Like P_Is_following, this reads and writes p_Is_friend under a renamed JVM accessor.
    var P_Is_friend: Int @JvmName("pIsFriendValue") get() = p_Is_friend @JvmName("pIsFriendValue") set(value) { p_Is_friend = value }
    // Like P_Is_following, this reads and writes p_Is_follower under a renamed JVM accessor.
    var P_Is_follower: Int @JvmName("pIsFollowerValue") get() = p_Is_follower @JvmName("pIsFollowerValue") set(value) { p_Is_follower = value }
    // This alias is read-only, so the private flag can only be changed through p_Is_private.
    val P_Is_private: Int @JvmName("pIsPrivateValue") get() = p_Is_private
    // This alias is read-only, so the blocked flag can only be changed through p_Is_blocked.
    val P_Is_blocked: Int @JvmName("pIsBlockedValue") get() = p_Is_blocked
}
