/*
 * Groups coin and count figures as strings, each with an empty default.
 */
package com.veldetor.data.network.model

import java.io.Serializable

class Comment(
    var coins: String = "",
    var count: String = "",
    var from_total: String = ""
) : Serializable
