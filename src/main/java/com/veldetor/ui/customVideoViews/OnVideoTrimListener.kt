package com.veldetor.ui.customVideoViews

import android.net.Uri

/**
 * Told how a trim (Utility.startTrim) goes: getResult gets the trimmed file, onError the reason
 * it failed; cancelAction when there was nothing to trim.
 */
interface OnVideoTrimListener {
    fun onTrimStarted()

    fun getResult(uri: Uri)

    fun cancelAction()

    fun onError(message: String)
}
