/*
 * Extension operators let an Observable, Flowable, Maybe or Single chain copy each emitted item
 * into a MutableLiveData as a side effect and return the same stream unchanged. The OrNull
 * variants post the value field of each Optional. Posting happens only while the chain is
 * subscribed, and errors, completion or an empty Maybe post nothing.
 */
package cz.mitalor.base.livedata.ext

import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.rx.model.Optional
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * postValue may be called off the main thread; several posts made before the main thread runs keep
 * only the last value.
 */
fun <T : Any> Observable<Optional<T>>.postValueOrNullTo(liveData: MutableLiveData<T>): Observable<Optional<T>> =
    doOnNext { liveData.postValue(it.value) }

fun <T> Observable<T>.postValueTo(liveData: MutableLiveData<T>): Observable<T> =
    doOnNext { liveData.postValue(it) }

fun <T : Any> Flowable<Optional<T>>.postValueOrNullTo(liveData: MutableLiveData<T>): Flowable<Optional<T>> =
    doOnNext { liveData.postValue(it.value) }

fun <T> Flowable<T>.postValueTo(liveData: MutableLiveData<T>): Flowable<T> =
    doOnNext { liveData.postValue(it) }

fun <T : Any> Maybe<Optional<T>>.postValueOrNullTo(liveData: MutableLiveData<T>): Maybe<Optional<T>> =
    doOnSuccess { liveData.postValue(it.value) }

fun <T> Maybe<T>.postValueTo(liveData: MutableLiveData<T>): Maybe<T> =
    doOnSuccess { liveData.postValue(it) }

fun <T : Any> Single<Optional<T>>.postValueOrNullTo(liveData: MutableLiveData<T>): Single<Optional<T>> =
    doOnSuccess { liveData.postValue(it.value) }

fun <T> Single<T>.postValueTo(liveData: MutableLiveData<T>): Single<T> =
    doOnSuccess { liveData.postValue(it) }
