/*
 * When the task succeeds, logs prefix joined with the country code under tag_unsubscribe.
 */
package com.veldetor.ui.base

import com.google.android.gms.tasks.OnSuccessListener
import com.veldetor.utils.AppLogger

import kotlin.jvm.internal.Ref

internal class TopicUnsubscribeSuccessListener<TResult>(
    private val prefix: String,
    private val countryCode: Ref.ObjectRef<*>
) : OnSuccessListener<Void> {
    /**
     * The cast binds before +, so only element is cast; with prefix "p_" and element "IN" the log
     * reads "p_IN".
     */
    override fun onSuccess(result: Void?)=
        AppLogger.e("tag_unsubscribe", prefix + countryCode.element as String)
}
