package cz.mitalor.base.rx.operation

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Executes an operation starting after the [initialDelay] based on a [Flowable.interval] subscription.
 * If the object has no subscribers the operation is paused.
 */
class PeriodicCompletableRefCountOperation(
        private val initialDelay: Long,
        private val period: Long,
        private val timeUnit: TimeUnit,
        private val operation: (() -> Completable),
        private val callback: ((success: Boolean) -> Unit)? = null
) : DisposableRefCountOperation() {

    override fun subscription(): Disposable {
        // Each error is turned into false so one failed run does not end the interval. The
        // callback gets true or false for every run on the computation scheduler.
        return Flowable.interval(initialDelay, period, timeUnit)
                .onBackpressureDrop()
                .flatMapSingle { operation.invoke().toSingleDefault(true).onErrorReturn { false } }
                .doOnNext { callback?.invoke(it) }
                .subscribeOn(Schedulers.computation())
                .subscribe()
    }
}
