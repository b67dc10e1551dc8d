/*
 * Holds coins, count and from_total as strings, serializable via java.io.Serializable.
 */
package com.veldetor.data.network.model

import java.io.Serializable

class Share(

    var coins: String = "",

    var count: String = "",

    var from_total: String = ""
) : Serializable
