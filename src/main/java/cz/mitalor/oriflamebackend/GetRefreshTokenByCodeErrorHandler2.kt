/*
 * Routes a code-based refresh-token request's Throwable unchanged to the wrapped callback's
 * onError.
 */
package cz.mitalor.oriflamebackend

internal class GetRefreshTokenByCodeErrorHandler2(private val callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>) :
        (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        this.callback.onError(p1)
    }
}
