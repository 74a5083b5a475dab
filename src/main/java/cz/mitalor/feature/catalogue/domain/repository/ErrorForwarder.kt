/*
 * Consumer that hands each received Throwable to the wrapped CompletableEmitter's onError, failing
 * that Completable.
 */
package cz.mitalor.feature.catalogue.domain.repository

import io.reactivex.CompletableEmitter
import io.reactivex.functions.Consumer

internal class ErrorForwarder(private val emitter: CompletableEmitter): Consumer<Throwable>{
    override fun accept(it: Throwable) {
        emitter.onError(it)
    }
}
