/*
 * Declares the Retrofit calls made against the OAuth and Orisales login endpoints. Each call takes
 * its full address through @Url, which replaces the Retrofit instance's base URL for that call.
 * Every method returns a Single of Response rather than the bare model, so non-2xx replies arrive
 * as values whose status and body the callers check themselves.
 */
package cz.mitalor.oriflamebackend.api.request.oauth

import cz.mitalor.oriflamebackend.model.oauth.AccessTokenResponseModel
import cz.mitalor.oriflamebackend.model.oauth.IdentityConfigModel
import cz.mitalor.oriflamebackend.model.oauth.IdentityLoginStatus
import cz.mitalor.oriflamebackend.model.oauth.LoginOrisalesResponseModel
import cz.mitalor.oriflamebackend.model.oauth.LoginTokenResponseModel
import cz.mitalor.oriflamebackend.model.oauth.RefreshTokenResponse
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Requests to the OAuth server.
 */
interface OAuthRequests {

    @FormUrlEncoded
    @POST
    fun getAccessToken(
        @Url tokenUrl: String,
        @FieldMap fields: Map<String, @JvmSuppressWildcards String>
    ): Single<Response<AccessTokenResponseModel>>

    @GET
    fun getIdentityConfig(@Url identityConfigUrl: String): Single<Response<IdentityConfigModel>>

    @FormUrlEncoded
    @POST
    fun getRefreshToken(
        @Url refreshTokenUrl: String,
        @FieldMap fields: Map<String, @JvmSuppressWildcards String>
    ): Single<Response<RefreshTokenResponse>>

    @FormUrlEncoded
    @POST
    fun orisalesLoginRequest(
        @Url orisalesLoginUrl: String,
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @FieldMap fields: Map<String, @JvmSuppressWildcards String>
    ): Single<Response<LoginOrisalesResponseModel>>

    /**
     * Only the reply's headers are read, for the web shop session cookies.
     */
    @GET
    fun orisalesEshopLoginRequest(
        @Url url: String,
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>
    ): Single<Response<ResponseBody>>

    @GET
    fun getIdentityLoginStatus(@Url url: String): Single<Response<IdentityLoginStatus>>

    /**
     * Unlike the token calls above, this one is not form-encoded: the map is sent as the request
     * body and serialized by the Retrofit instance's converter.
     */
    @POST
    fun getLoginToken(
        @Url loginTokenUrl: String,
        @Body fields: Map<String, @JvmSuppressWildcards String>
    ): Single<Response<LoginTokenResponseModel>>

}
