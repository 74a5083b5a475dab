/*
 * Adds subscribeLoggingE to the five RxJava 3 source types, subscribing with an optional value
 * callback that defaults to a no-op and passing any error to logAsError. Callers must keep the
 * returned Disposable to cancel the subscription.
 */
package cz.mitalor.base.rx.ext

import cz.mitalor.base.logger.logAsError
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

fun <T : Any> Observable<T>.subscribeLoggingE(onNext: (T) -> Unit = {}): Disposable = subscribe(onNext, ::logAsError)
fun <T : Any> Single<T>.subscribeLoggingE(onSuccess: (T) -> Unit = {}): Disposable = subscribe(onSuccess, ::logAsError)
fun <T : Any> Maybe<T>.subscribeLoggingE(onSuccess: (T) -> Unit = {}): Disposable = subscribe(onSuccess, ::logAsError)
fun <T : Any> Flowable<T>.subscribeLoggingE(onNext: (T) -> Unit = {}): Disposable = subscribe(onNext, ::logAsError)
/**
 * A Completable carries no value, so its callback takes no argument and runs on completion.
 */
fun Completable.subscribeLoggingE(onComplete: () -> Unit = {}): Disposable = subscribe(onComplete, ::logAsError)
