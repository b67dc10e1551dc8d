/*
 * Carries the wallet value as a string, which defaults to "0".
 */
package com.veldetor.data.network.model

data class BuyCoin(var wallet: String = "0")
