/*
 * Holds a list of User records, which starts empty when none is given.
 */
package com.veldetor.data.network.model

import java.util.ArrayList

data class BirthDayFriend(var birthDayFriends: ArrayList<User> = ArrayList())
