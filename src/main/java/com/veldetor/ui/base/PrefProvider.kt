/*
 * Returns the appPreferencesHelper held by the application instance, reading it on each call.
 */
package com.veldetor.ui.base

import com.veldetor.SomoApp
import com.veldetor.data.prefs.AppPreferencesHelper

internal object PrefProvider: () -> AppPreferencesHelper {
    override fun invoke(): AppPreferencesHelper = SomoApp.instance.appPreferencesHelper
}
