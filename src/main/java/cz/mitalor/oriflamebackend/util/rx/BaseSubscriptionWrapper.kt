/*
 * Contract for subscribing Rx sources with success and error callbacks while keeping the resulting
 * Disposables in one container, so they can all be released together through clear.
 */
package cz.mitalor.oriflamebackend.util.rx

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

interface BaseSubscriptionWrapper {
    /**
     * Adds [disposable]([Observable.subscribe] result) to container for automatic unsubscription
     */
    fun addDisposable(disposable: Disposable)

    /**
     * Removes [disposable]([Observable.subscribe] result) from container
     */
    fun removeDisposable(disposable: Disposable)

    /**
     * Subscribes a Single, passing its value to action and its error to throwableAction.
     */
    fun <T: Any> subscribe(single: Single<T>, action: Consumer<T>, throwableAction: Consumer<Throwable>)

    fun subscribeCompletable(completable: Completable, action: Action, throwableAction: Consumer<Throwable>)

    /**
     * Subscribes observable and adds to [disposables]
     */
    fun <T: Any> subscribe(observable: Observable<T>, action: Consumer<T>, throwableAction: Consumer<Throwable>)

    /**
     * Releases every held subscription at once.
     */
    fun clear()
}
