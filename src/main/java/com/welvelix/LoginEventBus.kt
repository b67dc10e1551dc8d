/*
 * Singleton enum over a PublishSubject: login pushes a status string to current subscribers only,
 * and later subscribers get no replay.
 */
package com.welvelix

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

enum class LoginEventBus {

    INSTANCE;

    private val bus: PublishSubject<String> = PublishSubject.create<String>()

    fun login(message: String) {
        bus.onNext(message)
    }

    fun toObserverable(): Observable<String> {
        return bus
    }

}
