package com.veldetor.data.db

import android.arch.persistence.room.Database
import android.arch.persistence.room.Room
import android.arch.persistence.room.RoomDatabase
import android.arch.persistence.room.TypeConverters
import android.content.Context
import com.veldetor.data.network.model.*
import com.veldetor.entities.ChatData
import com.veldetor.entities.Discussion
import com.veldetor.entities.InboxData
import com.veldetor.entities.OnlineUser
import com.veldetor.ui.base.Converters

@Database(
    entities = [Post::class, NewsFeed::class, Notifications::class, Activities::class, Friend::class,
        Followers::class, Following::class, ViewedProfile::class, TransactionHistory::class,
        ContactInfo::class, BlockUsers::class, Profile::class, Photos::class, ReportProblem::class,
        ChatData::class, Discussion::class, InboxData::class, OnlineUser::class, GiftHistory::class,
        WithDrawalHistory::class, MyRefferals::class], version = 5,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class SomoDB : RoomDatabase() {

    abstract fun getSomoDao(): SomoDao

    companion object {

        /**
         * The app's database lives in memory only; main-thread queries are allowed because the
         * screens read and write it directly.
         */
        @JvmStatic
        fun getInMemoryDatabase(context: Context): SomoDB {
            return Room.inMemoryDatabaseBuilder(context.applicationContext, SomoDB::class.java)
                .allowMainThreadQueries()
                .build()
        }
    }
}
