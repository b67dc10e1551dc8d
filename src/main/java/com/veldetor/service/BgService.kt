/*
 * Runs a background service that, once started with a package name in its intent, repeatedly
 * checks whether that package is installed and announces the installation on RxBus. A single
 * CountDownTimer does the polling. Each new start command and onDestroy cancel the previous timer,
 * so one service instance keeps at most one poll running.
 */
package com.veldetor.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import com.veldetor.SomoApp
import com.veldetor.data.prefs.AppPreferencesHelper
import com.veldetor.ui.base.RxBus
import com.veldetor.utils.AppConstant
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger

class BgService : Service() {

    private var startTimer: CountDownTimer? = null
    var handler: Handler? = null
    var context: Context = this
    val pref: AppPreferencesHelper by lazy {
        SomoApp.instance.appPreferencesHelper
    }

    override fun onBind(intent: Intent): IBinder? {

        return null
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {

        startTimer?.cancel()
        // Polls until the package from the intent is installed, for at most five minutes
        startTimer = object : CountDownTimer(300000, 2500) {
            override fun onTick(millisUntilFinished: Long) {

            // The package name is read again from the intent on every tick; if the extra is
            // missing, null is passed to the check.
            if (AppGlobal.isAppInstalled(context,intent.getStringExtra(AppConstant.KEY_PACKAGE))){

                AppLogger.e("isAppInstalled", "isAppInstalled ")
                // notify_type marks this as an update-stage event for subscribers, and the package
                // name travels alongside it.
                val bundle = Bundle()
                bundle.putString("notify_type", "notify_update_stage")
                bundle.putString(AppConstant.KEY_PACKAGE, intent.getStringExtra(AppConstant.KEY_PACKAGE))
                RxBus.publish(Bundle(bundle))
                // Cancelling here keeps onFinish from running later. stopService then ends the
                // service, and onDestroy cancels the timer once more.
                cancel()
                stopService(intent)
            }
                AppLogger.e("onTick", "Timer " + (millisUntilFinished))

            }

            override fun onFinish() {
                AppLogger.e("finish", "Timer finish")
                stopService(intent)
            }
        }.start()

        // START_REDELIVER_INTENT asks the system to recreate the service after it is killed and
        // deliver the original intent again, so the non-null parameter always receives one.
        return Service.START_REDELIVER_INTENT
    }

    override fun onDestroy() {
        startTimer?.cancel()
        super.onDestroy()
    }


}
