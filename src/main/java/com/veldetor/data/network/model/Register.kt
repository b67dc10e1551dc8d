/*
 * Holds one token string for registration, empty when none is supplied.
 */
package com.veldetor.data.network.model

data class Register(var token: String = "")
