/*
 * Wraps a BehaviorSubject seeded with the default value, so each subscriber gets the latest value
 * at once. Subscriptions are counted through the observable getter, and the idle callback fires
 * when that count drops to zero or when the stream errors or completes.
 */
package cz.mitalor.base.rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicInteger

/**
 * Reactive replacement for LiveData
 */
open class ReactiveDataPublisher<T : Any>(
    defaultValue: T,
    private val onSubscribeCallback: (() -> Unit)? = null,
    private val onIdleCallback: (() -> Unit)? = null
) : IReactiveDataPublisher<T> {

   private val subscriberCount = AtomicInteger(0)

   private val subject = BehaviorSubject.createDefault<T>(defaultValue)
   override var lastData: T = defaultValue

   override fun postValue(value: T) {
      lastData = value
      subject.onNext(value)
   }

   override fun throwError(throwable: Throwable) {
      subject.onError(throwable)
      onIdleCallback?.invoke()
   }

   override fun complete() {
      subject.onComplete()
      onIdleCallback?.invoke()
   }

   override val observable: Observable<T>
      get() = subject.doOnSubscribe { onSubscribe() }
          .doOnDispose { onUnsubscribe() }

   private fun onUnsubscribe() {
      val count = subscriberCount.decrementAndGet()

      // With two subscribers, the disposals take the count to 1 and then 0, so only the second one
      // runs the idle callback.
      if (count == 0) {
         onIdleCallback?.invoke()
      }
   }

   private fun onSubscribe() {
      subscriberCount.incrementAndGet()
      onSubscribeCallback?.invoke()
   }

}
