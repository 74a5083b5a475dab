/*
 * Logs in to Orisales once the login URL Single emits. flatMap sends the headers and user map to
 * that URL, then returns the response body copied with the response's set-cookie header values as
 * cookiesList.
 */
package cz.mitalor.oriflamebackend.api.request.oauth

import cz.mitalor.oriflamebackend.api.RetrofitHelper
import cz.mitalor.oriflamebackend.api.request.RequestSingleInterface
import cz.mitalor.oriflamebackend.model.oauth.LoginOrisalesResponseModel
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

class LoginOrisalesRequest(
        private val url: Single<String>,
        private val oriHeaders: Map<String, String>,
        private val userOriMap: Map<String, String>
) : RequestSingleInterface {

    /**
     * Nothing is sent until url emits. If url fails, the login call is skipped and that error
     * propagates to the subscriber.
     */
    override fun getSingle(): Single<LoginOrisalesResponseModel> = url.flatMap {
        RetrofitHelper.retrofit
                .create(OAuthRequests::class.java)
                .orisalesLoginRequest(it, oriHeaders, userOriMap)
                .map { response: Response<LoginOrisalesResponseModel> ->
                    // Keep the session cookies returned by the login
                    response.body()?.copy(cookiesList = response.headers().toMultimap()["set-cookie"])
                }
    }

    companion object
}
