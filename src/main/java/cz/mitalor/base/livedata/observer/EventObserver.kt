/*
 * Runs the callback at most once per Event, marking it consumed first so any later delivery is
 * ignored.
 */
package cz.mitalor.base.livedata.observer

import androidx.lifecycle.Observer
import cz.mitalor.base.livedata.model.Event

class EventObserver(val onChangedCallback: () -> Unit) : Observer<Event> {

    override fun onChanged(event: Event) {
        event?.takeIf { !it.consumed }?.run {
            consume()
            onChangedCallback()
        }
    }
}
