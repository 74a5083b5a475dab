/*
 * Retrofit service for the eshop endpoints. Each method takes its full URL per call through @Url,
 * and every method except resetPassword returns the raw Response, so callers decide how to treat
 * status codes.
 */
package cz.mitalor.oriflamebackend.api.request.eshop

import cz.mitalor.oriflamebackend.data.model.sitecore.markets.EnabledMarketsEntity
import cz.mitalor.oriflamebackend.model.account.AccountInfoResponse
import cz.mitalor.oriflamebackend.model.account.PaymentDataResponse
import cz.mitalor.oriflamebackend.model.forgot.ForgotPasswordResponse
import cz.mitalor.oriflamebackend.model.forgot.ResetPasswordTo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

internal interface EshopRequests {

    @GET
    fun getAccountInfoEC(
        @Url url: String
    ): Single<Response<AccountInfoResponse>>

    @GET
    fun getMarkets(
        @Url url: String
    ): Single<Response<EnabledMarketsEntity>>

    /**
     * Sends a POST with no request body, so anything the server needs must be carried in the URL.
     */
    @POST
    fun getPaymentData(
        @Url url: String
    ): Single<Response<PaymentDataResponse>>

    /**
     * Completable discards the response body. loginString is appended as a query parameter, and
     * resetPasswordTo is serialized by the converter configured on the Retrofit instance.
     */
    @PUT
    fun resetPassword(
        @Url url: String,
        @Query("loginString") loginString: String,
        @Body resetPasswordTo: ResetPasswordTo
    ): Completable

    @POST
    fun forgotPasswordEC(
        @Url url: String
    ): Single<Response<Boolean>>

    @GET
    fun forgotPassword(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Single<Response<ForgotPasswordResponse>>
}
