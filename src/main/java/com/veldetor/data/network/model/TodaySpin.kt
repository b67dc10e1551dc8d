/*
 * Reports whether today's spin was taken, plus two strings, defaulting to false and empty.
 */
package com.veldetor.data.network.model

data class TodaySpin(val today_spin: Boolean = false, val spin: String = "", val dataString: String = "")
