/*
 * Declares a publisher that holds a latest value and emits it, along with errors and completion,
 * through an Observable.
 */
package cz.mitalor.base.rx

import io.reactivex.rxjava3.core.Observable

/**
 * Reactive replacement for LiveData
 */
interface IReactiveDataPublisher<T : Any> {

   fun postValue(value: T)

   fun throwError(throwable: Throwable)

   fun complete()

   val observable: Observable<T>

   var lastData: T
}
