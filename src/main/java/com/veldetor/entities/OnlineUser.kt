/*
 * Room entity recording one user's online presence, keyed by userId.
 */
package com.veldetor.entities

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

import java.io.Serializable

/**
 * Without a tableName, Room names this table OnlineUser.
 */
@Entity
data class OnlineUser (


        @PrimaryKey
        var userId : String = "",

        var name : String = "",

        var avatar: String = "",

        var online_status: Int = 0


) : Serializable
