/*
 * Loads the identity configuration model from a URL supplied by the caller, through the shared
 * Retrofit instance.
 */
package cz.mitalor.oriflamebackend.api.request.oauth

import cz.mitalor.oriflamebackend.api.RetrofitHelper
import cz.mitalor.oriflamebackend.api.request.RequestSingleInterface
import cz.mitalor.oriflamebackend.api.request.unwrap
import cz.mitalor.oriflamebackend.model.oauth.IdentityConfigModel
import io.reactivex.rxjava3.core.Single

class IdentityConfigUrlRequest(
    val url: String
) : RequestSingleInterface {

    override fun getSingle(): Single<IdentityConfigModel> {
        return RetrofitHelper.retrofit
            .let {
                // The null-checked calls keep the chain nullable. A null Retrofit or service ends
                // in the IllegalStateException Single below, not in a thrown exception.
                it?.create(OAuthRequests::class.java)
            }
            ?.let {
                it.getIdentityConfig(url)
            }
            ?.unwrap()
            ?: Single.error(IllegalStateException("Could not create oauth requests"))
    }
}
