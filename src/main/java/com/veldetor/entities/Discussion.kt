/*
 * Defines a Room table row for one chat discussion with another user, and is Serializable so a
 * whole row can go through Java serialization.
 */
package com.veldetor.entities

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import java.io.Serializable

/**
 * With autoGenerate, chatId left at its default 0 counts as unset, so Room assigns a new key on
 * insert.
 */
@Entity
data class Discussion(
        @PrimaryKey(autoGenerate = true)
        var chatId:Int = 0,
        var chat_user_id:String = "",
        var login_user_id:String = "",
        var profile_pic:String = "",
        var firstname:String = "" ,
        var lastname:String = "" ,
        var isOnline:Boolean = false,
        var isHidden:Boolean = false) : Serializable
