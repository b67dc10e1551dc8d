/*
 * Adapts a Kotlin lambda to an RxJava Consumer by forwarding each value.
 */
package com.veldetor.ui.home

import io.reactivex.functions.Consumer

internal class HomeActivityConsumer(private val function: (t: Any?) -> Unit) : Consumer<Any?> {

    override fun accept(t: Any?) {
        function(t)
    }
}
