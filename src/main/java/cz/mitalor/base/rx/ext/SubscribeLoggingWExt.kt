/*
 * Subscribes each RxJava 3 source type with a caller callback (a no-op by default) and sends any
 * error to logAsWarning, so errors are logged rather than left unhandled. Each returns the
 * Disposable for cancelling.
 */
package cz.mitalor.base.rx.ext

import cz.mitalor.base.logger.logAsWarning
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

fun <T> Observable<T>.subscribeLoggingW(onNext: (T) -> Unit = {}): Disposable =
    subscribe(onNext, ::logAsWarning)

fun <T> Single<T>.subscribeLoggingW(onSuccess: (T) -> Unit = {}): Disposable =
    subscribe(onSuccess, ::logAsWarning)

fun <T> Maybe<T>.subscribeLoggingW(onSuccess: (T) -> Unit = {}): Disposable =
    subscribe(onSuccess, ::logAsWarning)

fun <T> Flowable<T>.subscribeLoggingW(onNext: (T) -> Unit = {}): Disposable =
    subscribe(onNext, ::logAsWarning)

/**
 * A Completable emits no value, so its callback takes no arguments and runs only on completion.
 */
fun Completable.subscribeLoggingW(onComplete: () -> Unit = {}): Disposable =
    subscribe(onComplete, ::logAsWarning)
