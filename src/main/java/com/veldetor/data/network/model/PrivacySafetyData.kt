/*
 * Holds one setting's type, text, current value and option list, all defaulting to empty.
 */
package com.veldetor.data.network.model

import java.io.Serializable

data class PrivacySafetyData(
    val type: String = "", val text: String = "", val current_setting: String = "", val options: ArrayList<Options> = arrayListOf()
    ) : Serializable
