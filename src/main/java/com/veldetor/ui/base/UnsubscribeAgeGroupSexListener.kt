/*
 * When the attached Task succeeds, logs the prefix, age group and sex under tag_unsubscribe.
 */
package com.veldetor.ui.base

import com.google.android.gms.tasks.OnSuccessListener
import com.veldetor.utils.AppLogger
import kotlin.jvm.internal.Ref

class UnsubscribeAgeGroupSexListener<TResult>(private val prefix: String, private val ageGroup: Ref.ObjectRef<String>, private val sex: Ref.ObjectRef<String>) : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        // Prefix p, age group a and sex s give pa_s, with no separator after the prefix.
        AppLogger.e("tag_unsubscribe", prefix + ageGroup.element + "_" + sex.element)
    }
}
