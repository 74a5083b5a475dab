/*
 * Routes a market-based refresh-token request failure unchanged to the wrapped callback's onError.
 */
package cz.mitalor.oriflamebackend

internal class GetRefreshTokenByMarketErrorHandler2(private val callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>) :
        (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        this.callback.onError(p1)
    }
}
