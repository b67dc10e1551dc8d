/*
 * When the attached Task succeeds, logs the prefix directly followed by the sex value under
 * tag_unsubscribe.
 */
package com.veldetor.ui.base

import com.google.android.gms.tasks.OnSuccessListener
import com.veldetor.utils.AppLogger
import kotlin.jvm.internal.Ref

class UnsubscribeSexListener<TResult>(private val prefix: String, private val sex: Ref.ObjectRef<String>) : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        // The ref is read at callback time, not at construction.
        AppLogger.e("tag_unsubscribe", prefix + sex.element)
    }
}
