/*
 * Fetches an OAuth access token by sending the requestBody map to the given URL, then converts the
 * response model into an AccessToken. A 400 status is turned into WrongLoginCredentialsError
 * before unwrapping, so bad credentials surface as that error. Every other status goes on to
 * unwrap unchanged.
 */
package cz.mitalor.oriflamebackend.api.request.oauth

import cz.mitalor.oriflamebackend.api.RetrofitHelper
import cz.mitalor.oriflamebackend.api.error.WrongLoginCredentialsError
import cz.mitalor.oriflamebackend.api.request.RequestSingleInterface
import cz.mitalor.oriflamebackend.api.request.unwrap
import cz.mitalor.oriflamebackend.model.oauth.AccessToken
import cz.mitalor.oriflamebackend.model.oauth.AccessTokenResponseModel
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

class AccessTokenRequest(
    private val url: String,
    private val requestBody: Map<String, String>
) : RequestSingleInterface {

    override fun getSingle(): Single<AccessToken> {
        return RetrofitHelper.retrofit.create(OAuthRequests::class.java)
            .getAccessToken(url, requestBody)
            .map { response: Response<AccessTokenResponseModel> ->
                val code = response.code()
                if (code == 400) {
                    throw WrongLoginCredentialsError()
                }

                // The full Response is passed on so that unwrap still sees the status and headers,
                // not just the body.
                response
            }
            .unwrap()
            .map { responseModel: AccessTokenResponseModel ->
                AccessToken.getAccessTokenFromResponse(responseModel)
            }
    }
}
