/*
 * Contract of the shared bus: objects go in through publish and come out through observe or
 * register. The Disposable returned by register ends that one subscription.
 */
package cz.mitalor.initialscreens.util.rx

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Event bus shared by the initial screens (one instance per library component).
 */
interface RxBus {

    fun publish(obj: Any)

    fun observe(): Observable<Any>

    fun <T> register(eventClass: Class<T>, onNext: Consumer<T>): Disposable
}
