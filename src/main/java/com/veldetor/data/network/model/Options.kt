package com.veldetor.data.network.model

import java.io.Serializable

/**
 * One choice of a privacy setting: key is what the server stores, value the text shown.
 */
data class Options(var key: String = "", var value: String = "") : Serializable
