/*
 * Holds a status flag and a version string, defaulting to false and "0".
 */
package com.veldetor.data.network.model

import java.io.Serializable

data class MaintenanceResponse(var status: Boolean = false, var version:String="0") : Serializable {

}
