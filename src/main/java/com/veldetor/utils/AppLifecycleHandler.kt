package com.veldetor.utils

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle

/**
 * Tells the delegate when the app goes to the background (its last started activity stopped, or
 * the system reports its UI hidden) and when it comes back (an activity started again).
 */
class AppLifecycleHandler(private val lifecycleDelegate: LifecycleDelegate) :
        Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    private var startedActivities = 0
    private var appInForeground = false

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        if (!appInForeground) {
            appInForeground = true
            lifecycleDelegate.onAppForegrounded()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedActivities > 0) startedActivities--
        if (startedActivities == 0) goBackground()
    }

    override fun onTrimMemory(level: Int) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) goBackground()
    }

    private fun goBackground() {
        if (appInForeground) {
            appInForeground = false
            lifecycleDelegate.onAppBackgrounded()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onConfigurationChanged(newConfig: Configuration) {}

    override fun onLowMemory() {}

    interface LifecycleDelegate {
        fun onAppBackgrounded()
        fun onAppForegrounded()
    }
}
