/*
 * Holds spin coins and wallet amounts as nullable strings defaulting to "0".
 */
package com.veldetor.data.network.model

data class SetSpinResp(

    val spin_coins: String? = "0",

    val wallet: String? = "0",
)
