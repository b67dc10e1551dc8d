/*
 * When the attached Task succeeds, logs the prefix directly followed by the country code under
 * tag_subscribe.
 */
package com.veldetor.ui.base

import com.google.android.gms.tasks.OnSuccessListener
import com.veldetor.utils.AppLogger
import kotlin.jvm.internal.Ref

class SubscribeCountryListener<TResult>(private val prefix: String, private val countryCode: Ref.ObjectRef<String>) : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        // The element is read here, so the code held at success time is logged.
        AppLogger.e("tag_subscribe", prefix + countryCode.element)
    }
}
