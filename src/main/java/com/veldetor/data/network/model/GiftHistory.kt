/*
 * Models one gift record that Gson fills from JSON and Room stores as a single table row. The
 * nested gift, sender and receiver objects are embedded, so their fields become columns of that
 * same row rather than separate tables. Every property has a default, so Kotlin emits a
 * no-argument constructor that both libraries can use.
 */
package com.veldetor.data.network.model

import android.arch.persistence.room.Embedded
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Entity()
open class GiftHistory(
    @PrimaryKey
    @SerializedName(value = "_id", alternate = ["id"])
    var id: String = "",
    var message: String = "",
    var created_at: String = "",
    var seen: Boolean = false,
    @Embedded var gift: Gifts = Gifts(),
    @Embedded var sender: Sender = Sender(),
    @Embedded var receiver: Receiver = Receiver()
) : Serializable, Cloneable {

    /**
     * Fields carry a gift, sender or receiver prefix because all embedded columns share one table,
     * and Room rejects duplicate column names.
     */
    data class Gifts(
        @SerializedName(value = "_id", alternate = ["id"])
        var giftId: String = "",
        @SerializedName(value = "name")
        var giftName: String = "",
        var gift_photo: String = "",
        var coins: String = ""
    ) : Serializable

    data class Sender(
        @SerializedName(value = "_id", alternate = ["id"])
        var senderId: String = "",
        @SerializedName(value = "name")
        var senderName: String = "",
        @SerializedName(value = "username")
        var senderUsername: String = "",
        @SerializedName(value = "avatar")
        var senderAvatar: String = ""
    ) : Serializable
    data class Receiver(
        @SerializedName(value = "_id", alternate = ["id"])
        var receiverId: String = "",
        @SerializedName(value = "name")
        var receiverName: String = "",
        @SerializedName(value = "username")
        var receiverUsername: String = "",
        @SerializedName(value = "avatar")
        var receiverAvatar: String = ""
    ) : Serializable
    /**
     * Copies through Object.clone, which is shallow: the copy shares the same Gifts, Sender and
     * Receiver instances as the original.
     */
    @Throws(CloneNotSupportedException::class)
    override fun clone(): GiftHistory {
        return super.clone() as GiftHistory
    }
}
