/*
 * Parses an OTP check reply: token, profile_completed as an Int, and the user Profile.
 */
package com.veldetor.data.network.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VerifyOTPResp (
    var token: String = "",
    @SerializedName("profile_completed")
    var profileCompleted: Int = 0,
    var user: Profile ): Serializable
