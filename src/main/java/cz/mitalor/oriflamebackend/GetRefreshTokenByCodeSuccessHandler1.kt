/*
 * Hands the possibly null RefreshToken to the wrapped callback's onSuccess, which receives it
 * typed as Any?.
 */
package cz.mitalor.oriflamebackend

import cz.mitalor.oriflamebackend.model.oauth.RefreshToken

internal class GetRefreshTokenByCodeSuccessHandler1(private val callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>) :
        (RefreshToken?) -> Unit {
    override fun invoke(p1: RefreshToken?) {
        this.callback.onSuccess(p1)
    }
}
