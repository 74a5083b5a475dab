@file:JvmName("SubscribableKt")

package cz.mitalor.base.rx.operation

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Assigns a [Subscribable] object to a [Observable].
 * This object will be subscribed along the object.
 */
fun <T : Any> Observable<T>.assignSubscribable(subscribable: Subscribable) : Observable<T> {
    var sideDisposable: Disposable? = null
    // The subscribable is subscribed when the stream is subscribed, and its handle is disposed
    // when the stream is disposed.
    return this
            .doOnSubscribe { sideDisposable = subscribable.subscribe() }
            .doOnDispose { sideDisposable?.dispose() }
}
