/*
 * Retrofit description of the in-app notification endpoints for one customer: a list fetch, single
 * and bulk deletes, and single and bulk seen and viewed marks. Every request carries a fixed
 * X-Client-Application header, the tenant in x-tenant-context and the customer id in the path. The
 * fetch returns the parsed body; the rest return a Completable that only signals success or
 * failure.
 */
package cz.mitalor.feature.notificationlist.data.datasource.remote

import cz.mitalor.feature.notificationlist.data.entity.api.NotificationsApiEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CustomersNotificationsApi {

    /**
     * Null since and take are left out of the URL, so by default only sortType=Descending is sent
     * besides the path and headers.
     */
    @Headers("X-Client-Application: beautyapp")
    @GET("customers/{customerId}/inAppNotifications")
    fun getInAppNotifications(
        @Path("customerId") customerId: Long,
        @Header("x-tenant-context") tenant: String,
        @Header("locale") locale: String,
        @Query("sortType") sortType: String = "Descending",
        @Query("since") since: String? = null,
        @Query("take") take: Int? = null
    ): Single<NotificationsApiEntity>

    /**
     * Path parameters bind by name, so the differing argument order here and in
     * setInAppNotificationViewed does not change the URL; callers using positional arguments must
     * follow each signature's own order.
     */
    @Headers("X-Client-Application: beautyapp")
    @DELETE("customers/{customerId}/inAppNotifications/{notificationId}")
    fun deleteInAppNotification(
        @Path("notificationId") notificationId: String,
        @Path("customerId") customerId: Long,
        @Header("x-tenant-context") tenant: String
    ): Completable

    @Headers("X-Client-Application: beautyapp")
    @POST("customers/{customerId}/inAppNotifications/{notificationId}/seen")
    fun setInAppNotificationSeen(
        @Path("customerId") customerId: Long,
        @Path("notificationId") notificationId: String,
        @Header("x-tenant-context") tenant: String
    ): Completable

    @Headers("X-Client-Application: beautyapp")
    @POST("customers/{customerId}/inAppNotifications/seen")
    fun setInAppNotificationsSeen(
        @Path("customerId") customerId: Long,
        @Header("x-tenant-context") tenant: String
    ): Completable

    @Headers("X-Client-Application: beautyapp")
    @POST("customers/{customerId}/inAppNotifications/{notificationId}/viewed")
    fun setInAppNotificationViewed(
        @Path("notificationId") notificationId: String,
        @Path("customerId") customerId: Long,
        @Header("x-tenant-context") tenant: String,
    ): Completable

    /**
     * A null dueDate omits the query parameter; the same holds for deleteAllInAppNotifications.
     */
    @Headers("X-Client-Application: beautyapp")
    @POST("customers/{customerId}/inAppNotifications/viewed")
    fun setAllInAppNotificationsViewed(
        @Path("customerId") customerId: Long,
        @Header("x-tenant-context") tenant: String,
        @Query("dueDate") dueDate: String? = null,
    ): Completable

    @Headers("X-Client-Application: beautyapp")
    @DELETE("customers/{customerId}/inAppNotifications")
    fun deleteAllInAppNotifications(
        @Path("customerId") customerId: Long,
        @Header("x-tenant-context") tenant: String,
        @Query("dueDate") dueDate: String? = null
    ): Completable
}
