/*
 * Adapts a Kotlin lambda to an RxJava Consumer, passing each accepted item straight through.
 */
package com.veldetor.ui.profile

import io.reactivex.functions.Consumer

internal class FunctionConsumer(private val function: (Any) -> Unit) : Consumer<Any> {
    override fun accept(obj: Any) {
        function.invoke(obj)
    }
}
