/*
 * Spin response pairing a status and spin text with the winning user.
 */
package com.veldetor.data.network.model

data class GetSpinResp(val status : String = "R", val spin : String = "", val user: WiningUser = WiningUser())
