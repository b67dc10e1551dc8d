/*
 * Stand-in for Anko's support-v4 intent helper (org.jetbrains.anko:anko-support-v4-commons, not on
 * Maven Central): a support Fragment starts an activity of type T with the pairs as extras.
 */
package org.jetbrains.anko.support.v4

import android.app.Activity
import android.support.v4.app.Fragment
import org.jetbrains.anko.internals.AnkoInternals

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
        AnkoInternals.internalStartActivity(activity!!, T::class.java, params)
