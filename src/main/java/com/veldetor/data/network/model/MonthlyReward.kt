/*
 * Stage and balance values are all strings that default to "0".
 */
package com.veldetor.data.network.model

data class MonthlyReward(
        var current_stage: String = "0",
        val missed_stage: String = "0",
        var today_staged: String = "0",
        val date: String = "0",
        val balance: String = "0"
) {}
