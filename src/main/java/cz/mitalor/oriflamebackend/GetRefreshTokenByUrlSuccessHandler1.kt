/*
 * Passes the possibly null RefreshToken from the URL-based request unchanged to the wrapped
 * callback's onSuccess.
 */
package cz.mitalor.oriflamebackend

import cz.mitalor.oriflamebackend.model.oauth.RefreshToken

internal class GetRefreshTokenByUrlSuccessHandler1(private val callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>) :
        (RefreshToken?) -> Unit {
    override fun invoke(p1: RefreshToken?) {
        this.callback.onSuccess(p1)
    }
}
