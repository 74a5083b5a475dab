/*
 * Adds a log(tag) operator to each RxJava 3 stream type. It wraps the source in side-effect
 * callbacks that write one debug line per lifecycle event and an error-level line, with the
 * throwable, on failure. Each message starts with the tag and the hash code of the source, so
 * lines from one stream can be grouped. The returned stream must be used in place of the original,
 * because the source itself is left unwrapped.
 */
package cz.mitalor.base.rx.ext

import cz.mitalor.base.logger.Logger

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

// LOG

fun <T : Any> Observable<T>.log(tag: String): Observable<T> {
    // Inside each lambda, this is the receiver source, not a per-subscription value. Two
    // subscribers to the same source therefore log the same number. doFinally comes after
    // doAfterTerminate, so it also fires after a dispose.
    return this
            .doOnSubscribe { Logger.d("$tag: ${this.hashCode()} - doOnSubscribe") }
            .doOnNext { Logger.d("$tag: ${this.hashCode()} - doOnNext") }
            .doOnError { e -> Logger.e(e, "$tag: ${this.hashCode()} - doOnError: ${e.message}") }
            .doOnComplete { Logger.d("$tag: ${this.hashCode()} - doOnComplete") }
            .doOnDispose { Logger.d("$tag: ${this.hashCode()} - doOnDispose") }
            .doAfterTerminate { Logger.d("$tag: ${this.hashCode()} - doAfterTerminate") }
            .doFinally { Logger.d("$tag: ${this.hashCode()} - doFinally") }
}

fun <T : Any> Flowable<T>.log(tag: String): Flowable<T> {
    // Flowable subscribers cancel a Subscription rather than dispose it, so cancellation is logged
    // through doOnCancel, the outermost callback.
    return this
            .doOnSubscribe { Logger.d("$tag: ${this.hashCode()} - doOnSubscribe") }
            .doOnNext { Logger.d("$tag: ${this.hashCode()} - doOnNext") }
            .doOnError { e -> Logger.e(e, "$tag: ${this.hashCode()} - doOnError: ${e.message}") }
            .doOnComplete { Logger.d("$tag: ${this.hashCode()} - doOnComplete") }
            .doAfterTerminate { Logger.d("$tag: ${this.hashCode()} - doAfterTerminate") }
            .doFinally { Logger.d("$tag: ${this.hashCode()} - doFinally") }
            .doOnCancel { Logger.d("$tag: ${this.hashCode()} - doOnCancel") }
}

fun <T : Any> Single<T>.log(tag: String): Single<T> {
    // A Single has no item stream; its one value is reported only by doOnSuccess.
    return this
            .doOnSubscribe { Logger.d("$tag: ${this.hashCode()} - doOnSubscribe") }
            .doOnError { e -> Logger.e(e, "$tag: ${this.hashCode()} - doOnError: ${e.message}") }
            .doOnSuccess { Logger.d("$tag: ${this.hashCode()} - doOnSuccess") }
            .doOnDispose { Logger.d("$tag: ${this.hashCode()} - doOnDispose") }
            .doAfterTerminate { Logger.d("$tag: ${this.hashCode()} - doAfterTerminate") }
            .doFinally { Logger.d("$tag: ${this.hashCode()} - doFinally") }
}

fun <T : Any> Maybe<T>.log(tag: String): Maybe<T> {
    // A Maybe ends in one of three ways: success with a value, completion without one, or error.
    // All three are logged.
    return this
            .doOnSubscribe { Logger.d("$tag: ${this.hashCode()} - doOnSubscribe") }
            .doOnSuccess { Logger.d("$tag: ${this.hashCode()} - doOnSuccess") }
            .doOnError { e -> Logger.e(e, "$tag: ${this.hashCode()} - doOnError: ${e.message}") }
            .doOnComplete { Logger.d("$tag: ${this.hashCode()} - doOnComplete") }
            .doOnDispose { Logger.d("$tag: ${this.hashCode()} - doOnDispose") }
            .doAfterTerminate { Logger.d("$tag: ${this.hashCode()} - doAfterTerminate") }
            .doFinally { Logger.d("$tag: ${this.hashCode()} - doFinally") }
}

fun Completable.log(tag: String): Completable {
    // A Completable carries no value, so only subscription, ending and teardown events are logged.
    return this
            .doOnSubscribe { Logger.d("$tag: ${this.hashCode()} - doOnSubscribe") }
            .doOnError { e -> Logger.e(e, "$tag: ${this.hashCode()} - doOnError: ${e.message}") }
            .doOnComplete { Logger.d("$tag: ${this.hashCode()} - doOnComplete") }
            .doOnDispose { Logger.d("$tag: ${this.hashCode()} - doOnDispose") }
            .doAfterTerminate { Logger.d("$tag: ${this.hashCode()} - doAfterTerminate") }
            .doFinally { Logger.d("$tag: ${this.hashCode()} - doFinally") }
}
