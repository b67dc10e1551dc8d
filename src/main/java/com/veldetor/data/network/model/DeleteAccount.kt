/*
 * Wraps one integer flag, isAccountDelete, which defaults to 0.
 */
package com.veldetor.data.network.model

data class DeleteAccount(
    var isAccountDelete: Int = 0
)
