/*
 * Handles a broadcast by asking the server for the user's monthly stage and posting a reminder
 * notification when the reply shows nothing staged today. onReceive builds the request with
 * getHeaderMap, runs it on an IO thread and hands the reply to onMonthlyStage on the main thread.
 * onMonthlyStage decrypts and parses the data and calls createNotification when needed.
 * createNotification sets up the channel and posts the reminder under a fixed id.
 */
package com.veldetor.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.support.v4.app.NotificationCompat
import com.pellenex.utility.Encrypt
import com.google.gson.Gson
import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.network.RequestInterface
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.MonthlyReward
import com.veldetor.data.prefs.AppPreferencesHelper
import com.veldetor.ui.splash.SplashActivity
import com.veldetor.utils.AppLogger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ThirtyDayReminderReceiver : BroadcastReceiver() {
    val pref: AppPreferencesHelper by lazy {
        SomoApp.instance.appPreferencesHelper
    }
    /**
     * Because the id is fixed, each new reminder replaces the previous one in the shade instead of
     * stacking.
     */
    private val notificationId = 101

    override fun onReceive(context: Context, intent: Intent) {

        try {

            val compositeDisposable = CompositeDisposable()

            // subscribeOn runs the request on the IO scheduler and observeOn delivers the result
            // on the main thread, whatever their order in the chain.
            compositeDisposable.add(RequestInterface.create().getMonthlyStage(getHeaderMap())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe({ res ->
                    onMonthlyStage(res,context)
                }, { err ->
                    AppLogger.e("ThirtyDayReminderReceiver", Exception(err))
                }))

        } catch (ex: Exception) {
            // Only exceptions thrown while building the request are caught here; errors from the
            // request itself reach the error handler given to subscribe.
            AppLogger.e("ThirtyDayReminderReceiver", ex)
        }

    }

    /**
     * Notifies when the decrypted monthly data says nothing was staged today
     */
    private fun onMonthlyStage(resp: CommonResponse, context: Context) {
        // An unsuccessful response ends here without any notification.
        if (resp.success) {
                val dataJson = Encrypt().decrypt(resp.data)

                val reward = Gson().fromJson(dataJson, MonthlyReward::class.java)

                // toIntOrNull yields null for non-numeric text such as "abc". Only a value that
                // parses to exactly 0 triggers the reminder, so "3" or a null result skips it.
                if (reward.today_staged.toIntOrNull() ==0){
                    createNotification(context)
                }
        }
    }

    fun getHeaderMap(): HashMap<String,Any> {

        val map = HashMap<String, Any>()

        map["Accept"] = "application/json"
        // The stored token follows the Bearer prefix, and the map is passed to getMonthlyStage.
        map["Authorization"] = "Bearer " + pref.token
        return map
    }
    /**
     * Create and push the notification
     */
    private fun createNotification(context: Context) {
        // The same string is used as the builder's channel id and as both the id and the name of
        // the channel created below, so the two always match.
        val CHANNEL_ID = context.getString(R.string.channel_name)

        val notifyTitle = context.getString(R.string.app_name)

        val intent = Intent(context, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("notificationData", context.getString(R.string.data))
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across reminders and
        // replaces its extras with the current ones.
        val pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val mNotifyBuilder = NotificationCompat.Builder(context!!, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(BitmapFactory.decodeResource(context!!.resources,
                R.mipmap.ic_launcher))
            .setContentTitle(notifyTitle).setContentText("You still not check in 30 days check-in.")
            .setAutoCancel(true)
            .setSound(soundUri)
            .setContentIntent(pIntent)

        val mNotificationManager = context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android O. Creating the channel again on later reminders does
        // not reset settings the user has changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.channel_name)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(context.getString(R.string.channel_name), name, importance)
            mChannel.enableLights(true);
            mChannel.setLightColor(0xFFFF00FF.toInt());
            mChannel.enableVibration(true)

            mNotificationManager.createNotificationChannel(mChannel)
        }
        val notification = mNotifyBuilder.setAutoCancel(true).build()
        // The right_icon view id is looked up in the platform's android package. A result of 0
        // means no such id exists, and the step is skipped.
        val idCloseImage = context.getResources().getIdentifier("right_icon", "id",
            android.R::class.java.getPackage()!!.getName())
        if (idCloseImage != 0) {
            // contentView can be null for notifications built this way, so the icon is hidden only
            // when a view exists.
            if (notification.contentView !=null)
                notification.contentView.setViewVisibility(idCloseImage, android.view.View.INVISIBLE)

        }

        mNotificationManager.notify(notificationId, notification)

    }
}
