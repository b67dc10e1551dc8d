/*
 * Answers connectivity questions from the system ConnectivityManager, reading the active network
 * info fresh on every call through BaseUtils.getContext(). Each check treats null info (no active
 * network) as not connected and counts a connecting network as available.
 */
package com.veldetor.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

object NetworkUtil {

    /**
     * getActiveNetworkInfo needs the ACCESS_NETWORK_STATE permission, and the lint warning about
     * it is suppressed here.
     */
    @SuppressLint("MissingPermission")
    fun getNetworkInfo(): NetworkInfo? {
        val cm = BaseUtils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.getActiveNetworkInfo()
    }

    fun isNetworkAvailable(): Boolean {
        val info = getNetworkInfo()
        return info != null && info.isConnectedOrConnecting()
    }

    fun isConnectedWifi(): Boolean {
        val info = getNetworkInfo()
        // Checks the stored info itself, since isNetworkAvailable would read the
        // network info again.
        return info != null && info.isConnectedOrConnecting() && info.getType() == ConnectivityManager.TYPE_WIFI
    }

    /**
     * Other network types, such as ethernet, make both this and isConnectedWifi return false.
     */
    fun isConnectedMobile(): Boolean {
        val info = getNetworkInfo()
        return info != null && info.isConnectedOrConnecting() && info.getType() == ConnectivityManager.TYPE_MOBILE
    }
}
