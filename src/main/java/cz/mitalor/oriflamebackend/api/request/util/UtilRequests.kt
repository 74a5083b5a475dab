/*
 * Declares Retrofit endpoints whose full address comes from the caller through @Url: a
 * push-registration POST and a GET that takes its Authorization header value as a plain string.
 */
package cz.mitalor.oriflamebackend.api.request.util

import cz.mitalor.oriflamebackend.model.azure.DataForAzurePushModel
import cz.mitalor.oriflamebackend.model.sitecore.TallaviaSiteCoreMetadataResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface UtilRequests {
    /**
     * Adds the fixed API-key header from AzureConstants to every registration call.
     */
    @Headers(AzureConstants.AZURE_AUTHORIZATION_KEY + ": " + AzureConstants.AZURE_AUTHORIZATION_VALUE)
    @POST
    fun registerPush(@Url url: String, @Body model: DataForAzurePushModel): Single<Response<String>>

    @GET
    fun getSiteCoreImageRecoResponse(@Url url: String, @Header("Authorization") headerMap: String): Single<Response<TallaviaSiteCoreMetadataResponse>>
}
