/*
 * Gift log entry with photo and message; only gift_log_id has a default.
 */
package com.veldetor.data.network.model

data class Gift(var gift_log_id: String ="", var gift_photo: String, var gift_message: String)
