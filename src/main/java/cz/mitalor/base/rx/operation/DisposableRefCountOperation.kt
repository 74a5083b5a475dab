package cz.mitalor.base.rx.operation

import io.reactivex.rxjava3.disposables.Disposable

/**
 * Keeps the [Disposable] returned by [subscription] while the operation is started
 * and disposes it when the operation is stopped.
 */
abstract class DisposableRefCountOperation : RefCountOperation() {

    /**
     * Set only under lock and null while stopped, so calling stop() without start() does nothing.
     */
    private var subscription: Disposable? = null

    private val lock: Any = Any()

    abstract fun subscription(): Disposable

    override fun start() {
        synchronized(lock) {
            subscription = subscription()
        }
    }

    override fun stop() {
        synchronized(lock) {
            subscription?.dispose()
            subscription = null
        }
    }

}
