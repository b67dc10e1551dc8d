/*
 * Delegates to RequestInterface.create() on each invocation; the result is not cached here.
 */
package com.veldetor.ui.base

import com.veldetor.data.network.RequestInterface

internal object RequestInterfaceProvider: () -> RequestInterface {
    override fun invoke(): RequestInterface = RequestInterface.create()
}
