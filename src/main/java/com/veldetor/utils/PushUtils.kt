/*
 * Turns an incoming chat message, given as JSON, into a system notification and a stored chat row.
 * sendMessagePush parses the payload into ChatData and picks the preview text. Only when
 * isFromNotification is true does it go on to displayPush, which posts the notification and then
 * calls saveMessage to record the discussion and the message in the local database. The context
 * passed to sendMessagePush is kept in the companion and read by displayPush, so displayPush must
 * run after that assignment.
 */
package com.veldetor.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.support.v4.app.NotificationCompat
import android.support.v4.content.ContextCompat

import com.google.gson.Gson
import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.db.SomoDao
import com.veldetor.entities.ChatData
import com.veldetor.entities.Discussion
import com.veldetor.ui.splash.SplashActivity

import java.io.Serializable

class PushUtils {


    companion object {
        /**
         * Set on each sendMessagePush call; it is lateinit, so reading it before the first call
         * throws.
         */
        private lateinit var context: Context

        fun sendMessagePush(context: Context, messageData: String, isFromNotification: Boolean) {
            this.context = context
            // Stays "no data" for any messagetype other than 0, 1 or 2; type 0 needs a non-null
            // message or the !! throws.
            var messageType = "no data"
            val chatDetail = Gson().fromJson<ChatData>(messageData, ChatData::class.java)
            when (chatDetail.messagetype) {
                0 -> messageType = chatDetail.message!!
                1 -> messageType = "Image"
                2 -> messageType = "Video"
            }
            // When isFromNotification is false nothing is shown and nothing is saved, because
            // saving happens only inside displayPush.
            if (isFromNotification) {
                displayPush(chatDetail, messageType)
            }
        }


        /**
         * Display message which the Sent to device
         */
        private fun displayPush(chatDetail: ChatData, vMessage: String) {

            // The app name is used as the channel id for the builder, and as both id and name of
            // the channel created below.
            val pushNotificationManager = SomoApp.instance.getString(R.string.app_name)
            val builder = NotificationCompat.Builder(context, pushNotificationManager)
                    .setSmallIcon(R.drawable.ic_stat_notify)
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setGroup("")
                    .setColor(ContextCompat.getColor(context, R.color.colorPrimary))

            val notificationIntent = Intent(context, SplashActivity::class.java)
            notificationIntent.putExtra("message_data", chatDetail as Serializable)
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Request code 101 with FLAG_UPDATE_CURRENT means each new push overwrites the extras
            // of the earlier pending intent, so a tap opens the latest message.
            builder.setContentIntent(PendingIntent.getActivity(SomoApp.instance, 101, notificationIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.priority = NotificationManager.IMPORTANCE_HIGH
            } else {
                builder.priority = Notification.PRIORITY_MAX
            }
            builder.setContentTitle(chatDetail.sender_firstname)
            builder.setContentText(vMessage)

            val notificationManager = context
                    .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android O on, a notification is shown only on an existing channel; creating
                // a channel whose id already exists does not reset settings the user changed.
                val mChannel = NotificationChannel(pushNotificationManager, pushNotificationManager, NotificationManager.IMPORTANCE_HIGH)
                mChannel.enableLights(true)
                mChannel.setShowBadge(true)
                mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                mChannel.lightColor = Color.RED
                mChannel.enableVibration(true)
                notificationManager!!.createNotificationChannel(mChannel)
            }
            // With the fixed id 1000, each new push replaces the previous notification instead of
            // adding another.
            notificationManager!!.notify(1000, builder.build())
            saveMessage(chatDetail)


        }


        private fun saveMessage(chatDetail: ChatData) {
            val somoDao = SomoApp.instance.somoDao
            val userId = SomoApp.instance.appPreferencesHelper.getUserData().id
            var chatUser = somoDao.getChatUserByID(SomoApp.instance.appPreferencesHelper.getUserData().id, chatDetail.sender_id, chatDetail.receiver_id)
            // With no discussion yet, the other party is the receiver when the logged-in user sent
            // the message, and the sender otherwise; for example, sender_id A equal to userId A
            // gives chatUserId = receiver_id.
            if (chatUser == null) {
                var chatUserId: String? = null
                var profilePicUrl: String? = null
                var fName: String? = null
                var lName: String? = null
                if (chatDetail.sender_id == userId) {
                    chatUserId = chatDetail.receiver_id
                    profilePicUrl = chatDetail.receiver_profile_pic
                    fName = chatDetail.receiver_firstname
                    lName = chatDetail.receiver_lastname
                } else {
                    chatUserId = chatDetail.sender_id
                    profilePicUrl = chatDetail.sender_profile_pic
                    fName = chatDetail.sender_firstname
                    lName = chatDetail.sender_lastname
                }
                val user = Discussion(chat_user_id = chatUserId, login_user_id = userId, firstname = fName, lastname = lName, profile_pic = profilePicUrl)
                somoDao.insertDiscussion(user)
                chatUser = somoDao.getChatUserByID(userId, chatDetail.sender_id, chatDetail.receiver_id)
            } else {
                // An existing discussion has its stored name and picture refreshed only when the
                // message came from the other user.
                if (chatDetail.sender_id != userId) {
                    somoDao.updateUser(chatDetail.sender_firstname, chatDetail.sender_lastname, chatDetail.sender_profile_pic, chatDetail.receiver_id, chatDetail.sender_id)
                }
            }
            // When no discussion existed, chatUser was read again after the insert, so it holds
            // the new discussion.
            chatDetail.chatId = chatUser?.chatId!!
            somoDao.insertChat(chatDetail)

        }
    }
}
