/*
 * Pairs a total count with a list of MutualFriend entries.
 */
package com.veldetor.data.network.model

import android.arch.persistence.room.TypeConverters
import com.veldetor.ui.base.Converters
import java.io.Serializable
import java.util.ArrayList

/**
 * total is set on its own and is not computed from list.size.
 */
data class Mutuals(var total: Int = 0,
                   @TypeConverters(Converters::class)
                   var list: ArrayList<MutualFriend> = ArrayList()) : Serializable
