/*
 * Java-serializable referral summary whose coins, count and from_total are strings defaulting to
 * empty.
 */
package com.veldetor.data.network.model

import java.io.Serializable

class Referral(
    var coins: String = "",
    var count: String = "",
    var from_total: String = "",
) : Serializable
