/*
 * Event bus built on one shared PublishSubject: publish pushes any object into it, observe exposes
 * every event, and register subscribes a callback to the events of one class only, delivered on
 * the Android main thread.
 */
package cz.mitalor.initialscreens.util.rx

import cz.mitalor.oriflamebackend.util.rx.DefaultError
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

class RxBusImpl : RxBus {

    /**
     * A PublishSubject replays nothing, so a subscriber sees only the events published after it
     * subscribes.
     */
    private val subject = PublishSubject.create<Any>()

    override fun publish(obj: Any) {
        subject.onNext(obj)
    }

    override fun observe(): Observable<Any> = subject

    private fun <T> observeOfType(eventType: Class<T>): Observable<T> =
        subject
            .filter(InstanceFilter(eventType))
            .cast(eventType)


    override fun <T> register(eventClass: Class<T>, onNext: Consumer<T>): Disposable =
        observeOfType(eventClass)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext) { DefaultError().accept(it) }

}
