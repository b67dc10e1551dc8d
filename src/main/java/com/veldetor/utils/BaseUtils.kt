/*
 * Keeps a weak reference to a Context set by init() and returns its application context. init()
 * must run before getContext().
 */
package com.veldetor.utils

import android.content.Context

import java.lang.ref.WeakReference

object BaseUtils {

    private val ERROR_INIT = "Initialize BaseUtils with invoke init()"
    private var mWeakReferenceContext: WeakReference<Context>? = null

    fun init(ctx: Context) {
        mWeakReferenceContext = WeakReference<Context>(ctx)
    }

    fun getContext(): Context {
        if (mWeakReferenceContext != null)
            // Throws a NullPointerException if the referenced Context has been garbage-collected.
            return mWeakReferenceContext!!.get()?.applicationContext!!
        else
            throw IllegalArgumentException(ERROR_INIT)
    }

}
