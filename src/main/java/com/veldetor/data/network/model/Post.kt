/*
 * Holds one post as both a Gson-parsed network record and a Room table row, so the same object can
 * serve API responses and the local cache. Gson maps JSON keys to fields, with @SerializedName
 * renaming keys such as is_liked. Room stores the same fields, with @ColumnInfo naming columns,
 * @Embedded flattening nested objects into the post's row and Converters handling the list fields.
 */
package com.veldetor.data.network.model

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Embedded
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.arch.persistence.room.TypeConverters
import com.veldetor.ui.base.Converters

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. The
 * id field is the primary key and is read from either "_id" or "id" in JSON.
 */
@Entity
open class Post (
    @PrimaryKey @SerializedName(alternate = ["id"], value = "_id") var id: String = "",
    var description: String = "",
    var user_id: String = "0",
    var youtube_title: String? = "",
    var youtube_video_id: String? = "",
    var location: String? = "",
    var latitude: String? = "",
    var longitude: String? = "",
    var type: String = "",
    var views: Int = 0,
    var created_at: String = "",
    var shared_post_id: String? = "",
    var up_date: String? = "",
    var down_date: String? = "",
    var promotion_lat: String? = "",
    var promotion_long: String? = "",
    var promotion_address: String? = "",
    @TypeConverters(Converters::class) var users_tagged: ArrayList<User> = ArrayList(),
    @TypeConverters(Converters::class) var post_media: ArrayList<Medias> = ArrayList(),
    var total_likes: Int = 0,
    var total_shares: Int = 0,
    var total_comments: Int = 0,
    @field:Embedded var shared_post: SharedPost = SharedPost(),
    @field:Embedded var shared_user: SharedUser = SharedUser(),
    @field:Embedded var post_user: User = User(),
    var can_comment: Int = 0,
    var view_privacy: Int = 0,
    var can_share: Int = 0,
    @ColumnInfo(name = "edited") @SerializedName("is_edited") var didEdited: String = "0",
    @ColumnInfo(name = "super") @SerializedName("is_super") var didSuper: Int = 0,
    @ColumnInfo(name = "liked") @SerializedName("is_liked") var didLiked: Boolean = false,
    @ColumnInfo(name = "shared_post") @SerializedName("is_shared_post") var didSharedPost: Boolean = false,
    @ColumnInfo(name = "shared") @SerializedName("is_shared") var didShared: Boolean = false
):Serializable, Cloneable{

    // Object.clone copies field references only, so the copy shares its lists and embedded objects
    // with the original.
    public override fun clone(): Post {
        return super.clone() as Post
    }
}
