/*
 * Routes a URL-based refresh-token request failure unchanged to the wrapped callback's onError.
 */
package cz.mitalor.oriflamebackend

internal class GetRefreshTokenByUrlErrorHandler2(private val callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>) :
        (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        this.callback.onError(p1)
    }
}
