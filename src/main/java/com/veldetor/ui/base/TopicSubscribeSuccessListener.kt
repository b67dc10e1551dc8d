/*
 * When the task succeeds, logs the stored somoAll string through AppLogger.e under tag_subscribe;
 * the Void result is ignored.
 */
package com.veldetor.ui.base

import com.google.android.gms.tasks.OnSuccessListener
import com.veldetor.utils.AppLogger

internal class TopicSubscribeSuccessListener<TResult>(private val somoAll:String) : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) = AppLogger.e("tag_subscribe", somoAll)
}
