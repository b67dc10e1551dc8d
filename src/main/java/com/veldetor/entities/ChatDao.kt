/*
 * Declares the Room queries for a chat store of users and messages, and the database that serves
 * them. Messages belong to one login id, and a conversation matches rows in either direction, user
 * to sender or sender to user. Callers reach the DAO through ChatDataBase.getInstance, which
 * builds one shared chat.db.
 */
package com.veldetor.entities

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Database
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Room
import android.arch.persistence.room.RoomDatabase
import android.content.Context

@Dao
interface ChatDao {

    /**
     * A row whose primary key already exists is overwritten instead of failing, so reinserting a
     * user updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(userData: UserData)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessage(messageData: MessageData)

    /**
     * Removes both directions of the conversation, but only rows stored with Login_id equal to
     * sender.
     */
    @Query("DELETE from messageTable where ((Userid=:user_id AND sender=:sender )" +
            " OR (Userid=:sender AND sender=:user_id)) and Login_id=:sender")
    fun deleteMessageUserWise(user_id: String,sender:String)

    /**
     * The left join keeps users with no messages, giving them an empty message and dateTime. With
     * MAX, SQLite takes message from the row holding the latest dateTime, so each user shows their
     * newest text.
     */
    @Query("SELECT user.userId,user.Name,user.Photo,user.Login_Id,IFNULL(msg.message,'') AS message, IFNULL(MAX(msg.dateTime),'') as dateTime FROM userTable AS user LEFT JOIN messageTable AS msg on user.userId = msg.UserId  or user.userId = msg.sender where user.Login_Id=:loginId GROUP BY user.userId, user.name ORDER BY msg.dateTime DESC")
    fun getuserAll(loginId:String): List<UserData>

    @Query("Select * from userTable where userId=:user_id")
    fun getUserName(user_id: String): List<UserData>

    /**
     * The page argument is a row offset, not a page number: page "20" takes the 21st to 30th
     * newest messages, which the outer query then returns oldest first.
     */
    @Query("SELECT * FROM (SELECT * from messageTable where ((Userid=:user_id AND sender=:sender ) OR (Userid=:sender AND sender=:user_id))" +
             " and Login_id=:sender  order by  dateTime  desc limit :page,10 ) AS m order by  dateTime")
    fun getMessageAll(user_id:String,sender :String, page :String):List<MessageData>


    @Query("SELECT * from messageTable")
    fun getUserMessageAll(): List<MessageData>

    @Query("SELECT count(*) FROM userTable WHERE userId =:user_id")
    fun getCountByID(user_id: String): Int

    /**
     * Counts only rows where user_id is the UserId, not rows where it appears as sender.
     */
    @Query("SELECT count(*) FROM messageTable WHERE UserId =:user_id and Login_id=:sender")
    fun getCountByMessageID(user_id: String, sender:String): Int


    /**
     * Picks the newest message by datetime for that user; with no messages the column becomes
     * empty.
     */
    @Query("UPDATE userTable SET message = COALESCE((SELECT message FROM messageTable where userId=:user_id Order By datetime desc LIMIT 1), '') WHERE userId =:user_id ")
    fun updateLastMessage(user_id: String)

    @Query("UPDATE userTable SET Photo=:Photo,Name=:name WHERE userId=:user_id")
    fun updateUser(user_id: String,name:String,Photo:String)

    @Database(
        entities = [UserData::class, MessageData::class], version = 1,
        exportSchema = false
    )
    abstract class ChatDataBase : RoomDatabase() {

        abstract fun chatDao(): ChatDao

        companion object {

            @Volatile
            private var INSTANCE: ChatDataBase? = null

            /**
             * The destructive fallback means a schema version change with no migration drops and
             * recreates the tables, losing stored chats.
             */
            fun getInstance(context: Context): ChatDataBase? {
                // Checked again under the lock, so only one caller builds the database.
                if (INSTANCE == null) {
                    synchronized(ChatDataBase::class) {
                        if (INSTANCE == null) {
                        INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            ChatDataBase::class.java, "chat.db"
                        ).fallbackToDestructiveMigration().build()
                        }
                    }
                }
                return INSTANCE
            }

            /**
             * Closes the open database and clears the reference.
             */
            fun destroyInstance() {
                INSTANCE?.close()
                INSTANCE = null
            }
        }


    }
}
