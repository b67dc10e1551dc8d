/*
 * When the attached Task succeeds, logs somoAll under tag_unsubscribe, a plain string fixed when
 * the listener is built rather than a ref.
 */
package com.veldetor.ui.base

import com.google.android.gms.tasks.OnSuccessListener
import com.veldetor.utils.AppLogger

class UnsubscribeSomoAllListener<TResult>(private val somoAll: String) : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        AppLogger.e("tag_unsubscribe", somoAll)
    }
}
