/*
 * Android service that, when started with a non-null intent while the user is logged in, passes
 * credentials to the shared MyXMPP instance and asks it to connect. START_STICKY asks Android to
 * recreate the service after it is killed. onDestroy closes the connection, and removing the app's
 * task stops the service.
 */
package com.welvelix

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.veldetor.SomoApp
import com.veldetor.data.prefs.AppPreferencesHelper

class ConnectXmpp : Service() {
    val pref: AppPreferencesHelper by lazy {
        SomoApp.instance.appPreferencesHelper
    }
    val xmpp: MyXMPP by lazy {
        SomoApp.instance.XMPP
    }
    private var userName: String? = null
    private var passWord: String? = null
    override fun onBind(intent: Intent?): IBinder {
        return LocalBinder(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        intent?.let {
            if (pref.isLogin) {
                // XMPP credentials are derived from the logged-in user's id
                userName = pref.userData.id
                passWord = pref.userData.id + "@Somo"
                // init does nothing while a connection is authenticated or still being set up, but
                // connectConnection below runs anyway.
                xmpp.init(this, userName!!, passWord!!)
                xmpp.connectConnection()
            }
        }
        return START_STICKY
    }

    override fun onDestroy() {
        xmpp.disconnectConnection()
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        stopSelf()
    }
}
