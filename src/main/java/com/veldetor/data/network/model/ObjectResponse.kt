/*
 * Pairs a success flag and message strings with a typed data payload.
 */
package com.veldetor.data.network.model

import java.util.ArrayList

data class ObjectResponse<out T>(
        var success: Boolean,
        var message: ArrayList<String>,
        val data : T
)
