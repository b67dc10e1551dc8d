/*
 * Adapts a Kotlin function to an RxJava Consumer, forwarding each item unchanged.
 */
package com.veldetor.ui.base

import io.reactivex.functions.Consumer

internal class ConsumerWrapper(private val function: (t: Any?) -> Unit) : Consumer<Any> {
    override fun accept(t: Any?) = function(t)
}
