/*
 * When run, it publishes on RxBus a fresh Bundle copy with quickStart set to true.
 */
package com.veldetor.ui.home

import android.os.Bundle

import com.veldetor.ui.base.RxBus

internal object QuickStartRunnable : Runnable {
    override fun run() {
        val bundle = Bundle()
        bundle.putBoolean("quickStart", true)
        RxBus.publish(Bundle(bundle))
    }
}
