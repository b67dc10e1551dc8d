/*
 * Pairs an integer key with a text value and a mutable selection flag that starts false.
 */
package com.veldetor.data.network.model

class postReasons(val key: Int = 0, val value: String = "", var isSelected: Boolean = false)
