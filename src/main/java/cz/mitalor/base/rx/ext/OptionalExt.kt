/*
 * Moves between nullable values and Optional wrappers inside Observable streams: wrapping,
 * filtering a wrapped list, and unwrapping into either nothing or an error.
 */
package cz.mitalor.base.rx.ext

import cz.mitalor.base.rx.model.Optional

import io.reactivex.rxjava3.core.Observable

// OPTIONAL

fun <T : Any> Observable<Optional<List<T>>>.optionalFilter(filterPredicate: (T) -> Boolean): Observable<Optional<List<T>>> {
    // An empty Optional passes through unchanged. A present list is filtered and rewrapped, so [1,
    // 2, 3] with an odd test becomes Optional([1, 3]). An empty list stays present.
    return map {
        when (it.value) {
            null -> it
            else -> it.value.filter { filterPredicate.invoke(it) }.asOptional()
        }
    }
}

fun <T : Any> Observable<Optional<T>>.optionalUnwrapOrEmpty(): Observable<T> {
    // flatMap lets an empty Optional emit nothing while the outer stream keeps going.
    return this.flatMap { optional ->
        if (optional.value == null) {
            Observable.empty<T>()
        } else {
            Observable.just(optional.value)
        }
    }
}

fun <T : Any> Observable<Optional<T>>.optionalUnwrapOrError(): Observable<T> {
    // Throwing inside map ends the whole stream with onError at the first empty Optional.
    return this.map { optional ->
        if (optional.value == null) {
            throw IllegalStateException("Optional.value is null.")
        }
        optional.value
    }
}

fun <T : Any> T?.asOptional(): Optional<T> = Optional(this)
