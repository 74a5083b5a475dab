/*
 * Every observe call subscribes to the same subject, so each publish reaches all current
 * subscribers whose type matches.
 */
package cz.mitalor.oriflamebrowser.util.rx

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * App-wide event bus. Events are not replayed: a subscriber gets only what is published after it
 * subscribed.
 */
object RxBus {

    private val subject = PublishSubject.create<Any>()

    fun publish(event: Any) {
        // With no subscriber the event is dropped.
        subject.onNext(event)
    }

    /**
     * Only events of the given type (or a subtype) pass.
     */
    fun <T> observe(eventType: Class<T>): Observable<T> = subject.ofType(eventType)
}
