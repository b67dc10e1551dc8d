/*
 * Holds coin, count and from_total values as strings, each empty by default.
 */
package com.veldetor.data.network.model

import java.io.Serializable

class Like
(var coins: String = "", var count: String = "", var from_total :
 String = "") : Serializable {

}
