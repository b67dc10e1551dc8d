/*
 * Groups the wallet coin count with total and individual breakdowns; every field has a default, so
 * it can be built with no arguments.
 */
package com.veldetor.data.network.model

data class EarningReport(
    var wallet_coin: String = "0",
    var total: Total = Total(),
    var individual: Individual = Individual()
)
