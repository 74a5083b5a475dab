/*
 * Checks that a reference-counted operation calls subscription() once for the first subscriber and
 * keeps that inner Disposable alive while any subscriber remains. It disposes the inner Disposable
 * only when the last subscriber leaves, and a later subscribe starts it again.
 */
package cz.mitalor.base.rx

import cz.mitalor.base.rx.operation.DisposableRefCountOperation
import io.reactivex.rxjava3.disposables.Disposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RefCountOperationTest {

    private var started = 0
    private var inner: Disposable? = null

    private val operation = object : DisposableRefCountOperation() {
        override fun subscription(): Disposable {
            started++
            return Disposable.empty().also { inner = it }
        }
    }

    @Test
    fun runsWhileAnySubscriberHoldsIt() {
        val first = operation.subscribe()
        val second = operation.subscribe()
        assertEquals(1, started)
        assertEquals(2, operation.subscribersCount)

        first.dispose()
        // Disposing the same handle twice must count once, so the count stays at 1 and does not
        // drop to 0.
        first.dispose()
        assertEquals(1, operation.subscribersCount)
        assertFalse(inner!!.isDisposed)

        second.dispose()
        assertTrue(inner!!.isDisposed)

        operation.subscribe()
        assertEquals(2, started)
    }
}
