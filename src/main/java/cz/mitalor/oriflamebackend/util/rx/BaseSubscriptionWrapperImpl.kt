/*
 * Implements the wrapper over one CompositeDisposable. Each subscribe method wraps its callbacks
 * in ConsumerWrapper or ActionWrapper, gets the Disposable from RxJavaUtils.makeSubscription,
 * hands it to the wrappers and adds it to the container. When a wrapped callback fires, it
 * disposes and removes that Disposable before running the caller's code.
 */
package cz.mitalor.oriflamebackend.util.rx

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/**
 * Single and Completable subscriptions are held only until their first callback, and Observable
 * subscriptions until their first error, so finished subscriptions do not pile
 * up in the container.
 */
class BaseSubscriptionWrapperImpl: BaseSubscriptionWrapper {

    private val disposables = CompositeDisposable()

    /**
     * CompositeDisposable.remove disposes only items it holds, so the explicit check-and-dispose
     * also covers a Disposable that was never added or was already removed.
     */
    private fun disposeAndRemove(disposable: Disposable) {
        if (!disposable.isDisposed) {

            disposable.dispose()
        }

        disposables.remove(disposable)
    }

    override fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun removeDisposable(disposable: Disposable) {
        disposables.remove(disposable)
    }

    override fun <T: Any> subscribe(
        single: Single<T>,
        action: Consumer<T>,
        throwableAction: Consumer<Throwable>
    ) {
        val consumer = ConsumerWrapper(action)
        val throwable = ConsumerWrapper(throwableAction)

        // The wrappers can only be given the Disposable after this call returns, which is why
        // setDisposable comes next; a callback running before then sees null and skips removal.
        val disposable = RxJavaUtils.makeSubscription(single, consumer, throwable)

        consumer.setDisposable(disposable)
        throwable.setDisposable(disposable)

        disposables.add(disposable)
    }

    override fun subscribeCompletable(
        completable: Completable,
        action: Action,
        throwableAction: Consumer<Throwable>,
    ) {
        val action1 = ActionWrapper(action)
        val action2 = ConsumerWrapper(throwableAction)

        val disposable = RxJavaUtils.makeSubscription<Any>(completable, action1, action2)

        action1.setDisposable(disposable)
        action2.setDisposable(disposable)

        disposables.add(disposable)
    }

    override fun <T: Any> subscribe(
        observable: Observable<T>,
        action: Consumer<T>,
        throwableAction: Consumer<Throwable>
    ) {
        // Only the error callback is wrapped, so onNext values reach action directly and the
        // subscription stays held until an error arrives or clear runs.
        val throwable = ConsumerWrapper(throwableAction)

        val disposable = RxJavaUtils.makeSubscription(observable, action, throwable)

        throwable.setDisposable(disposable)

        disposables.add(disposable)
    }

    override fun clear() {
        // clear disposes all held subscriptions but, unlike dispose, leaves the container usable
        // for later subscribe calls.
        disposables.clear()
    }

    /**
     * Inner so that it can call the enclosing instance's disposeAndRemove.
     */
    inner class ConsumerWrapper<T>(private val consumer: Consumer<T>): Consumer<T> {
        private var disposable: Disposable? = null

        fun setDisposable(subscription: Disposable) {
            disposable = subscription
        }

        @Throws(Throwable::class)
        override fun accept(t: T) {
            disposable?.let { disposeAndRemove(it) }
            consumer.accept(t)
        }
    }

    inner class ActionWrapper(private val action: Action): Action {
        private var disposable: Disposable? = null

        fun setDisposable(subscription: Disposable) {
            disposable = subscription
        }

        override fun run() {
            disposable?.let { disposeAndRemove(it) }
            action.run()
        }
    }
}
