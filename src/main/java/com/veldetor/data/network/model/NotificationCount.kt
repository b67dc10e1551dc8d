/*
 * Carries two counters, request and activity, each defaulting to zero.
 */
package com.veldetor.data.network.model

class NotificationCount(
        var request: Int =0,
        val activity: Int = 0) {
}
