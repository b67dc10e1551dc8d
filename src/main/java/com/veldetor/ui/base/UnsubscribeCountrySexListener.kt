/*
 * When the attached Task succeeds, logs the prefix, country code and sex under tag_unsubscribe.
 */
package com.veldetor.ui.base

import com.google.android.gms.tasks.OnSuccessListener
import com.veldetor.utils.AppLogger
import kotlin.jvm.internal.Ref

class UnsubscribeCountrySexListener<TResult>(private val prefix: String, private val countryCode: Ref.ObjectRef<String>, private val sex: Ref.ObjectRef<String>) : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        // Prefix p, country c and sex s yield pc_s, with the underscore only between country and
        // sex.
        AppLogger.e("tag_unsubscribe", prefix + countryCode.element + "_" + sex.element)
    }
}
