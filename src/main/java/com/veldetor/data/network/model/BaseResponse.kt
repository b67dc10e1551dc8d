/*
 * Wraps a reply's message, status and token around a nullable typed payload.
 */
package com.veldetor.data.network.model

data class BaseResponse<T>(
    var msg: String,
    var status: String,
    var access_token: String,
    val data: T? = null
)
