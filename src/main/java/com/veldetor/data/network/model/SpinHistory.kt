/*
 * Records one spin's time and coin amount; coin is nullable despite its "0" default.
 */
package com.veldetor.data.network.model

data class SpinHistory(var created_at: String = "",
                       var coin: String? = "0")
