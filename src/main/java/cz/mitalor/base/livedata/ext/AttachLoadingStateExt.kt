/*
 * Mirrors an Rx source's in-progress state into a Boolean LiveData: true on subscribe, and false
 * on completion, error or disposal, or for Observable and Flowable on an emitted item. postValue
 * lets these callbacks run on any thread while observers still receive updates on the main thread.
 */
package cz.mitalor.base.livedata.ext

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

fun Completable.attachLoadingState(liveData: MutableLiveData<Boolean>): Completable =
        doOnSubscribe { liveData.postValue(true) }
                .doFinally { liveData.postValue(false) }

/**
 * Loading ends at the first item, not at completion, so later emissions leave the flag false.
 */
fun <T : Any> Observable<T>.attachLoadingState(liveData: MutableLiveData<Boolean>): Observable<T> =
        doOnSubscribe { liveData.postValue(true) }
                .doOnNext { liveData.postValue(false) }
                .doFinally { liveData.postValue(false) }

fun <T : Any> Flowable<T>.attachLoadingState(liveData: MutableLiveData<Boolean>): Flowable<T> =
        doOnSubscribe { liveData.postValue(true) }
                .doOnNext { liveData.postValue(false) }
                .doFinally { liveData.postValue(false) }

fun <T : Any> Single<T>.attachLoadingState(liveData: MutableLiveData<Boolean>): Single<T> =
        doOnSubscribe { liveData.postValue(true) }
                .doFinally { liveData.postValue(false) }

fun <T : Any> Maybe<T>.attachLoadingState(liveData: MutableLiveData<Boolean>): Maybe<T> =
        doOnSubscribe { liveData.postValue(true) }
                .doFinally { liveData.postValue(false) }
