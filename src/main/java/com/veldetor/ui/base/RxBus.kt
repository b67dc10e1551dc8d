/*
 * A single process-wide PublishSubject delivers each published event to listeners of a matching
 * class. Only subscribers already present receive it, and nothing is replayed.
 */
package com.veldetor.ui.base

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object RxBus {
    private val publisher = PublishSubject.create<Any>()

    fun publish(event: Any) {
        publisher.onNext(event)
    }

    // Listen should return an Observable and not the publisher
    // Using ofType we filter only events that match that class type
    fun <T> listen(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)
}
