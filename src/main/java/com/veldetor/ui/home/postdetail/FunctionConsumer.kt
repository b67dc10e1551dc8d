/*
 * Adapts a Kotlin function to an RxJava Consumer, forwarding each accepted value.
 */
package com.veldetor.ui.home.postdetail

import io.reactivex.functions.Consumer

internal class FunctionConsumer(private val function: (t: Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        function(t)
    }
}
