/*
 * Holds three mutable integer counts as a data class, each defaulting to zero.
 */
package com.veldetor.data.network.model

data class Wallet(var total: Int = 0, var like: Int = 0, var share:Int=0)
