/*
 * Forwards any Throwable from the code-based refresh-token flow directly to the callback's
 * onError.
 */
package cz.mitalor.oriflamebackend

internal class GetRefreshTokenByCodeErrorHandler4(private val callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>) :
        (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        this.callback.onError(p1)
    }
}
