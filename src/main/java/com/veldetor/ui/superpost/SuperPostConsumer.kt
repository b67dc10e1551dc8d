/*
 * Adapts a Kotlin lambda to an RxJava Consumer, passing each received value, possibly null,
 * straight through.
 */
package com.veldetor.ui.superpost

import io.reactivex.functions.Consumer

/**
 * Function extension of Consumer
 * */

class SuperPostConsumer<T> constructor(private val function: (T?) -> Unit) : Consumer<T> {

    override fun accept(t: T?) {
        function(t)
    }
}
