/*
 * Carries one mutable app user id string, which defaults to empty.
 */
package com.veldetor.data.network.model

data class GoogleRegisterResp (
    var app_user_id: String = ""
        ) {
}
