/*
 * Turns a SearchView's text callbacks into an RxJava stream. fromView sets a listener on the view
 * that pushes every text change and submit into a BehaviorSubject, which is returned as the
 * Observable.
 */
package cz.mitalor.app.domain

import androidx.appcompat.widget.SearchView

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

object KeyboardEventObservable {

    /**
     * @param defaultEmptyEvent If true, the default KeyboardEvent.Typed("") will be emitted
     */
    fun fromView(view: SearchView, defaultEmptyEvent:Boolean = false): Observable<KeyboardEvent> {
        // A BehaviorSubject replays the latest event, so a late subscriber still gets the current
        // query.
        val subject = BehaviorSubject.create<KeyboardEvent>()
        if(defaultEmptyEvent){
            subject.onNext(KeyboardEvent.Typed(""))
        }
        view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submit carries no text, and returning false lets the view run its own submit
                // handling.
                subject.onNext(KeyboardEvent.Submit())
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    subject.onNext(KeyboardEvent.Typed(newText))
                } ?: run {
                    // A null text ends the stream with an error.
                    subject.onError(NullPointerException())
                }
                return true
            }

        })

        return subject

    }

}
