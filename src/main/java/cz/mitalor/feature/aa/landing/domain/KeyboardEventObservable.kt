/*
 * Turns a SearchView's query-text callbacks into an event stream.
 */
package cz.mitalor.feature.aa.landing.domain

import androidx.appcompat.widget.SearchView
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

object KeyboardEventObservable {

    /**
     * The BehaviorSubject replays the latest event to each new subscriber. Calling this again on
     * the same view replaces its listener, so the earlier stream stops receiving events.
     */
    fun fromView(view: SearchView): Observable<KeyboardEvent> =
        BehaviorSubject.create<KeyboardEvent>().also { subject ->
            view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    subject.onNext(KeyboardEvent.Submit())
                    // Returning false leaves the SearchView to run its default submit handling.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    newText?.let {
                        subject.onNext(KeyboardEvent.Typed(it))
                    } ?: subject.onError(NullPointerException())
                    return true
                }
            })
        }
}
