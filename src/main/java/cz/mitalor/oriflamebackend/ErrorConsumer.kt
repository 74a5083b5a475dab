/*
 * An Rx Consumer that passes every Throwable it receives straight to the wrapped callback's
 * onError.
 */
package cz.mitalor.oriflamebackend

import io.reactivex.functions.Consumer

internal class ErrorConsumer<T>(
    private val callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        callback.onError(throwable)
    }
}
