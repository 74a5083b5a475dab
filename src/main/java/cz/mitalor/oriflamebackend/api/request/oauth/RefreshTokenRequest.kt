/*
 * Exchanges a refresh request body for a RefreshToken through the shared RetrofitHelper instance.
 * A 400 reply becomes a wrong-credentials error, and any other reply is unwrapped to its
 * RefreshTokenResponse, which is then converted.
 */
package cz.mitalor.oriflamebackend.api.request.oauth

import cz.mitalor.oriflamebackend.api.RetrofitHelper
import cz.mitalor.oriflamebackend.api.error.WrongLoginCredentialsError
import cz.mitalor.oriflamebackend.api.request.RequestSingleInterface
import cz.mitalor.oriflamebackend.api.request.unwrap
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken
import cz.mitalor.oriflamebackend.model.oauth.RefreshTokenResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.create

class RefreshTokenRequest(private val url: String, private val requestBody: Map<String, String>) :
        RequestSingleInterface {

    /**
     * Hands the conversion to RefreshToken.getRefreshTokenFromResponse, so the token's shape is
     * decided there.
     */
    private object TokenExtractor : (RefreshTokenResponse) -> RefreshToken {
        override fun invoke(responseBody: RefreshTokenResponse): RefreshToken =
                RefreshToken.getRefreshTokenFromResponse(responseBody)
    }

    private object ResponseValidator : (Response<RefreshTokenResponse>) -> Response<RefreshTokenResponse> {
        // HTTP 400 Bad Request is treated as rejected credentials
        override fun invoke(response: Response<RefreshTokenResponse>): Response<RefreshTokenResponse> =
                if (response.code() == 400)
                    /**
                     * Only 400 is caught here; other non-2xx codes are passed on to unwrap
                     * unchanged.
                     */
                    throw WrongLoginCredentialsError()
                else response
    }

    override fun getSingle(): Single<RefreshToken> =
            RetrofitHelper.retrofit.create<OAuthRequests>()
                    .getRefreshToken(url, requestBody)
                    .map(ResponseValidator)
                    .unwrap()
                    .map(TokenExtractor)
}
