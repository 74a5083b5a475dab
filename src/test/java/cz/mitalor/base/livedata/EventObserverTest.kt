/*
 * Checks that an Event delivered through LiveData is handled once in total, across several
 * observers and when the same object is emitted again. A new event object is handled again.
 */
package cz.mitalor.base.livedata

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.livedata.observer.DataEventObserver
import cz.mitalor.base.livedata.observer.EventObserver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventObserverTest {

    @Test
    fun anEventReachesOnlyTheFirstObserverOnce() {
        val source = MutableLiveData<Event>()
        var calls = 0
        // Both observers see the same Event: the first marks it handled, so the second skips it.
        source.observeForever(EventObserver { calls++ })
        source.observeForever(EventObserver { calls++ })
        source.value = Event()
        assertEquals(1, calls)
        // Setting the same object again dispatches it once more, but it is already marked handled.
        source.value = source.value
        assertEquals(1, calls)
    }

    @Test
    fun aDataEventHandsItsDataOnce() {
        val source = MutableLiveData<DataEvent<String>>()
        val seen = mutableListOf<String>()
        source.observeForever(DataEventObserver { seen += it })
        source.value = DataEvent("a")
        source.value = source.value
        // A new DataEvent has not been handled yet, so "b" is delivered.
        source.value = DataEvent("b")
        assertEquals(listOf("a", "b"), seen)
    }
}
