/*
 * Bundles an integer list with a spin number and a level, all defaulting to empty or zero.
 */
package com.veldetor.data.network.model

import java.util.ArrayList

data class WinMap(val winMap:ArrayList<Int> = ArrayList(),
                  val currentSpinNo:Int = 0,
                  val currentLevel:Int=0)
