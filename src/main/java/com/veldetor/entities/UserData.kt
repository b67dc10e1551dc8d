/*
 * Room entity for userTable, keyed by userId, holding a name, photo, message, dateTime and login
 * id; Serializable allows Java serialization.
 */
package com.veldetor.entities

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

import java.io.Serializable

/**
 * Every field defaults to an empty string, so a no-argument constructor also exists.
 */
@Entity(tableName = "userTable")
data class UserData(
        @PrimaryKey
        @ColumnInfo(name = "userId")
        var userId: String = "",

        @ColumnInfo(name = "Name")
        var Name: String = "",

        @ColumnInfo(name = "Photo")
        var Photo: String = "",

        @ColumnInfo(name = "message")
        var message: String = "",

        @ColumnInfo(name = "dateTime")
        var dateTime: String = "",

        @ColumnInfo(name = "Login_Id")
        var Login_Id: String = ""

): Serializable
