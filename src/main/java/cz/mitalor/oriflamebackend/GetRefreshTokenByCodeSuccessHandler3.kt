/*
 * Delivers a RefreshToken, or null, unchanged to onSuccess of the callback, whose type parameter
 * is Any?.
 */
package cz.mitalor.oriflamebackend

import cz.mitalor.oriflamebackend.model.oauth.RefreshToken

internal class GetRefreshTokenByCodeSuccessHandler3(private val callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>) :
        (RefreshToken?) -> Unit {
    override fun invoke(p1: RefreshToken?) {
        this.callback.onSuccess(p1)
    }
}
