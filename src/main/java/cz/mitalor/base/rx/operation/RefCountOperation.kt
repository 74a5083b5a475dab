/*
 * subscribe() increments a shared counter and returns a Disposable whose first dispose()
 * decrements it. start() runs on the step from 0 to 1 and stop() on the step from 1 to 0, both
 * while holding the counter's lock, so a start and a stop never interleave.
 */
package cz.mitalor.base.rx.operation

import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Starts the operation when the first subscriber subscribes
 * and stops it when the last subscriber disposes.
 */
abstract class RefCountOperation : Subscribable {

    private val subscriberCount = AtomicInteger(0)

    abstract fun start()

    abstract fun stop()

    /**
     * Example: with two subscribers, the first dispose takes the count from 2 to 1 without
     * stopping, and the second takes it to 0 and calls stop().
     */
    private fun release() {
        synchronized(subscriberCount) {
            val subscribers = subscriberCount.decrementAndGet()
            if (subscribers == 0) stop()
        }
    }

    private fun acquire() {
        synchronized(subscriberCount) {
            val subscribers = subscriberCount.incrementAndGet()
            if (subscribers == 1) start()
        }
    }

    override fun subscribe(): Disposable {
        acquire()
        return object : Disposable {

            val disposed = AtomicBoolean(false)

            override fun dispose() {
                if (disposed.compareAndSet(false, true)) { // release only once
                    release()
                }
            }

            override fun isDisposed(): Boolean = disposed.get()
        }
    }

    /**
     * Read without the lock, so it may already be stale.
     */
    val subscribersCount: Int
        get() = subscriberCount.get()
}
