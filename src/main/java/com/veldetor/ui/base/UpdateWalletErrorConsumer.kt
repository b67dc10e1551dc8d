/*
 * Passes an Rx error on to the activity's onResponseFailure, with true as its second argument.
 */
package com.veldetor.ui.base

import io.reactivex.functions.Consumer

class UpdateWalletErrorConsumer<T> constructor(private val activity: BaseActivity) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        activity.onResponseFailure(error, true)
    }
}
