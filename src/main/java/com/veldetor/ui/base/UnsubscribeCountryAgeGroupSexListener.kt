/*
 * When the attached Task succeeds, logs the prefix then country, age group and sex, joined by
 * underscores, under tag_unsubscribe.
 */
package com.veldetor.ui.base

import com.google.android.gms.tasks.OnSuccessListener
import com.veldetor.utils.AppLogger
import kotlin.jvm.internal.Ref

class UnsubscribeCountryAgeGroupSexListener<TResult>(private val prefix: String, private val countryCode: Ref.ObjectRef<String>, private val ageGroup: Ref.ObjectRef<String>, private val sex: Ref.ObjectRef<String>) : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        // Prefix p with c, a and s gives pc_a_s, and any ref updated before success shows its new
        // value.
        AppLogger.e("tag_unsubscribe", prefix + countryCode.element + "_" + ageGroup.element + "_" + sex.element)
    }
}
