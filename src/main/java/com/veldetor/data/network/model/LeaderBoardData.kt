/*
 * Holds optional monthly and daily lists of MonthlyDaily entries, each null unless supplied.
 */
package com.veldetor.data.network.model

data class LeaderBoardData (
        val monthly: ArrayList<MonthlyDaily>? = null,
        val daily: ArrayList<MonthlyDaily>? = null


) {


}
