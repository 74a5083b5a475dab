/*
 * Forwards any Throwable it is invoked with to the wrapped callback's onError, unchanged.
 */
package cz.mitalor.oriflamebackend

internal class GetLoginTokenErrorHandler2(private val callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>) :
        (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        this.callback.onError(p1)
    }
}
