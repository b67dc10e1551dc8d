/*
 * Holds the otp string and a signup flag that defaults to false.
 */
package com.veldetor.data.network.model

import java.io.Serializable

data class LoginData(var otp: String, var is_signup: Boolean = false) : Serializable
