/*
 * Supplies a new Encrypt instance on every invocation; nothing is cached.
 */
package com.veldetor.ui.base

import com.pellenex.utility.Encrypt

internal object EncryptProvider: () -> Encrypt {
    override fun invoke(): Encrypt = Encrypt()
}
