/*
 * Adds a Completable step that posts a new Event to a LiveData on completion.
 */
package cz.mitalor.base.livedata.ext

import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.livedata.model.Event
import io.reactivex.rxjava3.core.Completable

/**
 * Posts new event when completed
 */
fun Completable.postEventTo(liveData: MutableLiveData<Event>): Completable = this.doOnComplete {
    liveData.postValue(Event())
}
