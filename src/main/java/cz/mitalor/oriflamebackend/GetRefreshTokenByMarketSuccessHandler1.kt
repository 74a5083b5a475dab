/*
 * Hands the possibly null RefreshToken from the market-based request to the callback's onSuccess
 * unchanged.
 */
package cz.mitalor.oriflamebackend

import cz.mitalor.oriflamebackend.model.oauth.RefreshToken

internal class GetRefreshTokenByMarketSuccessHandler1(private val callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>) :
        (RefreshToken?) -> Unit {
    override fun invoke(p1: RefreshToken?) {
        this.callback.onSuccess(p1)
    }
}
