/*
 * Sender profile fields. All have defaults, so it can be built without arguments.
 */
package com.veldetor.data.network.model

data class Sender(
        var name: String = "",
        var username: String = "",
        var avatar: String = "",
        var is_private: Int = 0
)
