/*
 * Feeds a PublishSubject through BaseSubscriptionWrapperImpl.subscribe with an item consumer and
 * an empty error consumer, then checks that both items arrive in order. The assertion runs
 * straight after onNext, so it holds only if the wrapper delivers on the calling thread.
 */
package cz.mitalor.oriflamebackend.util.rx

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test

/** A stream subscribed through the wrapper reaches its consumer with every item. */
class BaseSubscriptionWrapperImplTest {
    @Test
    fun anObservableDeliversEveryItem() {
        val clicks = PublishSubject.create<Int>()
        val received = mutableListOf<Int>()
        BaseSubscriptionWrapperImpl().subscribe(clicks, Consumer { received.add(it) }, Consumer { })
        clicks.onNext(1)
        clicks.onNext(2)
        assertEquals(listOf(1, 2), received)
    }
}
