package com.welvelix

import android.os.Binder
import java.lang.ref.WeakReference

/**
 * What a bound service hands its clients: the service itself, held weakly so a client's binder
 * does not keep a destroyed service alive.
 */
class LocalBinder<S>(service: S) : Binder() {

    private val mService: WeakReference<S> = WeakReference(service)

    val service: S?
        get() = mService.get()
}
