@file:JvmName("SubscribableKt")

package cz.mitalor.base.rx.operation

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Assigns a [Subscribable] object to a [Observable].
 * This object will be subscribed along the object.
 */
fun <T : Any> Observable<T>.assignSubscribable(subscribable: Subscribable) : Observable<T> = Observable.defer<T> {
    var sideDisposable: Disposable? = null
    // The subscribable is subscribed when the stream is subscribed, and its handle is disposed
    // when the stream terminates or is disposed.
    this
            .doOnSubscribe { sideDisposable = subscribable.subscribe() }
            .doFinally { sideDisposable?.dispose() }
}
