/*
 * Carries a user's profile from a social login; every field defaults to an empty string, so any
 * subset may be filled.
 */
package com.veldetor.data.network.model

data class SocialObj(var socialType: String = "",
                     var socialID: String = "",
                     var name: String = "",
                     var email: String = "",
                     var avatar: String = "",
                     var birthdate: String = "",
                     var gender: String = "")
