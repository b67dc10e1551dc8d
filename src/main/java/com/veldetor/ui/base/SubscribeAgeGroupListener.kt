/*
 * When the Task it is attached to succeeds, logs the prefix and the age group under tag_subscribe.
 */
package com.veldetor.ui.base

import com.google.android.gms.tasks.OnSuccessListener
import com.veldetor.utils.AppLogger
import kotlin.jvm.internal.Ref

class SubscribeAgeGroupListener<TResult>(private val prefix: String, private val ageGroup: Ref.ObjectRef<String>) : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        // The ref is read when the callback fires, so the latest age group is logged.
        AppLogger.e("tag_subscribe", prefix + ageGroup.element)
    }
}
