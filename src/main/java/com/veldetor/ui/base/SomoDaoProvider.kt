/*
 * Returns the somoDao held by the application instance on each call.
 */
package com.veldetor.ui.base

import com.veldetor.SomoApp
import com.veldetor.data.db.SomoDao

internal object SomoDaoProvider: () -> SomoDao {
    override fun invoke(): SomoDao= SomoApp.instance.somoDao
}
