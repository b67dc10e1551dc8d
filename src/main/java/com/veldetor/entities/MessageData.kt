/*
 * Room entity for one row of messageTable, keyed by its MessageId string; each row holds the text,
 * sender, time, media URL, a json string, a login id and the flags received and isClicked.
 */
package com.veldetor.entities

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull

/**
 * Queries must use the column names, not the property names; the property time is stored in column
 * dateTime. No field has a default, so all ten values must be passed.
 */
@Entity(tableName = "messageTable")
data class MessageData(
        @PrimaryKey
        @NonNull
        @ColumnInfo(name = "MessageId")
        var messageId: String,

        @ColumnInfo(name = "UserId")
        var UserId: String,

        @ColumnInfo(name = "message")
        var message: String,

        @ColumnInfo(name = "sender")
        var sender: String,

        @ColumnInfo(name = "dateTime")
        var time: String,

        @ColumnInfo(name = "received")
        var received: Boolean,

        @ColumnInfo(name = "mediaUrl")
        var mediaUrl: String,

        @ColumnInfo(name = "json")
        var json: String,

        @ColumnInfo(name = "Login_Id")
        var Login_Id: String,

        @ColumnInfo(name = "isClicked")
        var isClicked: Boolean
)
