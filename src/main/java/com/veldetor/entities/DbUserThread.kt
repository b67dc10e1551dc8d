/*
 * Runs posted tasks one at a time on its own looper thread; postTask works only after start() has
 * prepared that looper.
 */
package com.veldetor.entities

import android.os.Handler
import android.os.HandlerThread

class DbUserThread(threadName: String) : HandlerThread(threadName) {
    private lateinit var mWorkerHandler: Handler

    override fun onLooperPrepared() {
        super.onLooperPrepared()
        mWorkerHandler = Handler(looper)
    }

    fun postTask(task: Runnable) {
        mWorkerHandler.post(task)
    }
}
