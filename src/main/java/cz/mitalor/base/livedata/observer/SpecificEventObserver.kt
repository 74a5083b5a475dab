/*
 * Passes the typed Event itself to the callback at most once per event, marking it consumed first.
 */
package cz.mitalor.base.livedata.observer

import androidx.lifecycle.Observer
import cz.mitalor.base.livedata.model.Event

class SpecificEventObserver<T : Event>(
    val onChangedCallback: (T) -> Unit
) : Observer<T> {

    override fun onChanged(event: T) {
        event?.takeIf { !it.consumed }?.run {
            consume()
            onChangedCallback(this)
        }
    }
}
