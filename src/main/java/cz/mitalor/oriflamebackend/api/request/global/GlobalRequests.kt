/*
 * Declares the Retrofit service behind the global notification requests. Every method takes its
 * full endpoint through @Url, which overrides the base URL, plus Authorization and
 * x-tenant-context headers. The request classes create it from RetrofitHelper.retrofit.
 */
package cz.mitalor.oriflamebackend.api.request.global

import cz.mitalor.oriflamebackend.data.model.notifications.GlobalApiNotificationInstallationPayload
import cz.mitalor.oriflamebackend.model.notifications.Notifications
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

internal interface GlobalRequests {

    /**
     * This is the only method with a request body and the only one that sends Accept-Language. It
     * returns Completable, so callers get no response body.
     */
    @POST
    fun registerNotifications(
            @Url url: String,
            @Header("Authorization") authorization: String,
            @Header("x-tenant-context") tenant: String,
            @Header("Accept-Language") locale: String,
            @Body payload: GlobalApiNotificationInstallationPayload
    ): Completable

    /**
     * This is the only method that returns data. The Response wrapper keeps the status and
     * headers, and GlobalApiNotificationsGetAllRequest passes it to unwrap.
     */
    @GET
    fun getCustomerNotifications(
            @Url url: String,
            @Header("Authorization") authorization: String,
            @Header("x-tenant-context") tenant: String
    ): Single<Response<Notifications>>

    @POST
    fun postAllCustomerNotificationsViewed(
            @Url url: String,
            @Header("Authorization") authorization: String,
            @Header("x-tenant-context") tenant: String
    ): Completable

    /**
     * Its signature matches postAllCustomerNotificationsViewed exactly, so which notifications are
     * marked depends only on the url supplied.
     */
    @POST
    fun postSpecificCustomerNotificationViewed(
            @Url url: String,
            @Header("Authorization") authorization: String,
            @Header("x-tenant-context") tenant: String
    ): Completable

    /**
     * Like deleteAllCustomerNotifications, it carries no id parameter, so the url has to identify
     * the target notification.
     */
    @DELETE
    fun deleteSpecificCustomerNotification(
            @Url url: String,
            @Header("Authorization") authorization: String,
            @Header("x-tenant-context") tenant: String
    ): Completable

    @DELETE
    fun deleteAllCustomerNotifications(
            @Url url: String,
            @Header("Authorization") authorization: String,
            @Header("x-tenant-context") tenant: String
    ): Completable
}
