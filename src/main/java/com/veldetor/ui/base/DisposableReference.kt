/*
 * Binds the disposable property of one BaseActivity as a mutable property reference, so
 * reflection-based get and set reach that activity's field.
 */
package com.veldetor.ui.base

import io.reactivex.disposables.Disposable

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

internal class DisposableReference(activity: BaseActivity):
    MutablePropertyReference0(activity) {
    override fun get()  = (receiver as BaseActivity).disposable

    override val name get() = "disposable"

    override fun getOwner()= Reflection.getOrCreateKotlinClass(BaseActivity::class.java)

    /**
     * JVM getter descriptor: takes no arguments and returns an RxJava Disposable.
     */
    override fun getSignature()= "getDisposable()Lio/reactivex/disposables/Disposable;"

    /**
     * The cast rejects null and non-Disposable values with an exception.
     */
    override fun set(value: Any?) {
        (receiver as BaseActivity).disposable = value as Disposable
    }
}
