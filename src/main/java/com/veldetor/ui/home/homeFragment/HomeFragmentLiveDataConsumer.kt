/*
 * Adapts a Kotlin function to an RxJava Consumer by calling it with each value.
 */
package com.veldetor.ui.home.homeFragment

import io.reactivex.functions.Consumer

internal class HomeFragmentLiveDataConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function.invoke(t)
    }
}
