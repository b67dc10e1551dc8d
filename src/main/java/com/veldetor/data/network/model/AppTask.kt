/*
 * Task record; coin and spin are strings, is_active defaults to 2.
 */
package com.veldetor.data.network.model

data class AppTask(
    var id: String = "",
    var app_id: String = "",
    var sqid: String = "",
    var title: String = "",
    var coin: String = "",
    var spin: String = "",
    var is_active:Int=2
)
