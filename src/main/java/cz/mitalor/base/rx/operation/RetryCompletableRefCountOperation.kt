/*
 * When started, runs the operation and, after each error, subscribes to it again after retryDelay
 * until it completes. It reports false to callback on each error and true on completion. Stopping
 * disposes the subscription, which cancels any pending retry.
 */
package cz.mitalor.base.rx.operation

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class RetryCompletableRefCountOperation(
        private val retryDelay: Long,
        private val timeUnit: TimeUnit,
        private val operation: (() -> Completable),
        private val callback: ((Boolean) -> Unit)? = null) : DisposableRefCountOperation() {

    private val retried = AtomicBoolean(false)

    override fun subscription():  Disposable {

        // Once the operation has completed, later starts skip it and return a stub that already
        // reports itself disposed.
        if (retried.get()) {
            return object : Disposable {
                override fun dispose() {}

                override fun isDisposed(): Boolean = true
            }
        }

        return operation.invoke()
                .doOnError { callback?.invoke(false) }
                .retryWhen { flowable -> flowable.delay(retryDelay, timeUnit) }
                .subscribeOn(Schedulers.computation())
                .subscribe(Action {
                    retried.set(true)
                    callback?.invoke(true)
                }, { callback?.invoke(false)})
    }

}
