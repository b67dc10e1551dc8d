package com.veldetor.utils

import android.os.SystemClock
import android.view.View

import java.util.HashMap

/**
 * A [View.OnClickListener] that prevents rapid consecutive clicks on the same view.
 */
abstract class DebouncedOnClickListener(minimumIntervalMsec: Long) : View.OnClickListener {

    /**
     * The amount of time to allow between rapid consecutive clicks in milliseconds.
     */
    private var minimumInterval: Long = 0

    /**
     * The map of views to timestamps of the last click events (stored in milliseconds
     * as returned by [SystemClock.uptimeMillis]).
     */
    private var lastClickMap: HashMap<View, Long>

    /**
     * Implement this in your subclass instead of [View.OnClickListener.onClick]
     * @param v The view that was clicked.
     */
    abstract fun onDebouncedClick(v: View)

    init {
        this.minimumInterval = minimumIntervalMsec
        this.lastClickMap = HashMap()
    }

    /**
     * Implements [View.OnClickListener.onClick]. Propagates clicks to the
     * [DebouncedOnClickListener.onDebouncedClick] method if a large enough interval has passed
     * since the last click event.
     * @param v The view that was clicked.
     */
    override fun onClick(v: View) {
        val previousClickTimestamp = lastClickMap[v]
        val currentTimestamp = SystemClock.uptimeMillis()

        lastClickMap[v] = currentTimestamp
        if (previousClickTimestamp == null || Math.abs(currentTimestamp - previousClickTimestamp) > minimumInterval) {
            onDebouncedClick(v)
        }
    }
}
