/*
 * Declares the three notification calls as a Retrofit interface. Each call takes its full endpoint
 * from the caller through @Url and sends the fixed authorization header built from AzureConstants.
 * Each returns the raw Response in an RxJava Single, so callers can check the status before
 * unwrapping.
 */
package cz.mitalor.oriflamebackend.api.request.notifications

import cz.mitalor.oriflamebackend.data.model.notifications.AzureUnregisterModel
import cz.mitalor.oriflamebackend.model.azure.DataForAzurePushModel
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface NotificationsRequests {

    @POST
    @Headers(AzureConstants.AZURE_AUTHORIZATION_KEY + ": " + AzureConstants.AZURE_AUTHORIZATION_VALUE)
    fun registerPush(@Url url: String, @Body azureNotificationBody: DataForAzurePushModel): Single<Response<String>>

    /**
     * Also a POST. Only the body type differs from registerPush.
     */
    @POST
    @Headers(AzureConstants.AZURE_AUTHORIZATION_KEY + ": " + AzureConstants.AZURE_AUTHORIZATION_VALUE)
    fun unregisterPush(
        @Url url: String,
        @Body azureUnregisterNotificationBody: AzureUnregisterModel
    ): Single<Response<String>>

    /**
     * Sends no body, so the URL alone must identify the registration.
     */
    @DELETE
    @Headers(AzureConstants.AZURE_AUTHORIZATION_KEY + ": " + AzureConstants.AZURE_AUTHORIZATION_VALUE)
    fun unregisterPushByToken(@Url url: String): Single<Response<String>>
}
