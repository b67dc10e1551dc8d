/*
 * Wraps the list of notifications returned in one response.
 */
package com.veldetor.data.network.model

import java.util.ArrayList

class NotificationResponse (var notifications: ArrayList<Notifications>){

}
