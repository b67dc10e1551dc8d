/*
 * Serializable reply carrying a message and a status as text.
 */
package com.veldetor.data.network.model

import java.io.Serializable

data class CommonResp(
    var Message: String,
    var Status: String
) : Serializable
