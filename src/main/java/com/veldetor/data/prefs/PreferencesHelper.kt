/*
 * Session values a preference store must expose, including login state.
 */
package com.veldetor.data.prefs

interface PreferencesHelper {

    var secretId: Int

    var token: String

    var userId: String

    var userData: String

    var isLogin: Boolean
}
