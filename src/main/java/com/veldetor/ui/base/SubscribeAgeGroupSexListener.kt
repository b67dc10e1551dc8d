/*
 * When the attached Task succeeds, logs the prefix, age group and sex under tag_subscribe.
 */
package com.veldetor.ui.base

import com.google.android.gms.tasks.OnSuccessListener
import com.veldetor.utils.AppLogger
import kotlin.jvm.internal.Ref

class SubscribeAgeGroupSexListener<TResult>(private val prefix: String, private val ageGroup: Ref.ObjectRef<String>, private val sex: Ref.ObjectRef<String>) : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        // With prefix p, age group a and sex s this logs pa_s, with no underscore after the
        // prefix.
        AppLogger.e("tag_subscribe", prefix + ageGroup.element + "_" + sex.element)
    }
}
