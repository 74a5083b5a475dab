/*
 * Keeps one CompositeDisposable at a time: observe disposes the previous bag, creates a fresh one
 * and passes it to the callback to fill with subscriptions.
 */
package cz.mitalor.base.rx.disposable

import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * To jsou funkce, které pomáhají pracovat s RxJava Disposable
 */
class ReusableCompositeDisposable(private val onObserveCallback: ((CompositeDisposable) -> Unit)? = null) {

   private val lock = Unit
   var disposeBag: CompositeDisposable? = null
      private set

   fun dispose() {
      synchronized(lock) {
         disposeBag?.dispose()
         disposeBag = null
      }
   }

   fun observe() {
      dispose()
      val disposable = CompositeDisposable()
      disposeBag = disposable
      onObserveCallback?.invoke(disposable)
   }
}
