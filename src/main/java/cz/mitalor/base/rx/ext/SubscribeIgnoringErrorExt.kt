/*
 * Subscribes to each RxJava 3 source type, discarding items and completion while handing any error
 * to logAsWarning. Each returns the Disposable from subscribe, so callers can still cancel.
 */
package cz.mitalor.base.rx.ext

import cz.mitalor.base.logger.logAsWarning
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

@Suppress("unused")
fun <T> Observable<T>.subscribeIgnoringError(): Disposable =
    this.subscribe({}, ::logAsWarning, {})

/**
 * Single has no completion signal, so only success and error callbacks apply.
 */
@Suppress("unused")
fun <T> Single<T>.subscribeIgnoringError(): Disposable =
    this.subscribe({}, ::logAsWarning)

@Suppress("unused")
fun <T> Maybe<T>.subscribeIgnoringError(): Disposable =
    this.subscribe({}, ::logAsWarning, {})

@Suppress("unused")
fun <T> Flowable<T>.subscribeIgnoringError(): Disposable =
    this.subscribe({}, ::logAsWarning, {})

/**
 * Here the empty first lambda is the completion action, not an item consumer.
 */
@Suppress("unused")
fun Completable.subscribeIgnoringError(): Disposable =
    this.subscribe({}, ::logAsWarning)
