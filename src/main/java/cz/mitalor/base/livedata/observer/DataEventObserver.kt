/*
 * Passes a DataEvent's data to the callback at most once, marking the event consumed first so a
 * redelivery is ignored.
 */
package cz.mitalor.base.livedata.observer

import androidx.lifecycle.Observer
import cz.mitalor.base.livedata.model.DataEvent

class DataEventObserver<T>(
    val onChangedCallback: (T) -> Unit
) : Observer<DataEvent<T>> {

    override fun onChanged(event: DataEvent<T>) {
        event?.takeIf { !it.consumed }?.run {
            consume()
            onChangedCallback(data)
        }
    }
}
