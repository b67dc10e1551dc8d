/*
 * Carries three string fields, each with a default, so it can be built with no arguments.
 */
package com.veldetor.data.network.model

data class WiningUser (val name:String="",
                       val rs:String = "",
                       val time:String = "")
