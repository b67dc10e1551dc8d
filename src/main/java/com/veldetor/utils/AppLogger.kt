package com.veldetor.utils

import android.util.Log

/**
 * The app's log: every call goes to android.util.Log while DEBUG is on. DEBUG also turns on the
 * HTTP body logging of the REST client.
 */
object AppLogger {

    const val DEBUG = true

    fun e(tag: String, msg: String?) {
        if (DEBUG) Log.e(tag, msg ?: "null")
    }

    fun e(tag: String, throwable: Throwable?) {
        if (DEBUG) Log.e(tag, throwable?.message ?: "null", throwable)
    }

    fun w(tag: String, msg: String?) {
        if (DEBUG) Log.w(tag, msg ?: "null")
    }

    fun v(tag: String, msg: String?) {
        if (DEBUG) Log.v(tag, msg ?: "null")
    }

    fun i(tag: String, msg: String?) {
        if (DEBUG) Log.i(tag, msg ?: "null")
    }
}
