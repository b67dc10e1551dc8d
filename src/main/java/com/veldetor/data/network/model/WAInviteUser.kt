/*
 * Holds an invite contact's photo id, phone number and name.
 */
package com.veldetor.data.network.model

import java.io.Serializable

data class WAInviteUser(
    var photoId: Long,
    var phoneNo: String = "",
    var name: String = ""): Serializable
