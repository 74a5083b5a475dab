/*
 * Gathers the per-customer calls, each keyed by the customer id in the path and scoped by the
 * x-tenant-context header, covering profile reads, terms, blockings, product lists, documents and
 * push registration. Being internal, it is visible only inside its module. Reads return a Single
 * with the parsed body, and the terms acceptance returns a Completable that just completes or
 * fails.
 */
package cz.mitalor.feature.globalapi.data.datasource.remote

import cz.mitalor.feature.globalapi.data.entity.remote.customer.AcceptTermsPostBody
import cz.mitalor.feature.globalapi.data.entity.remote.customer.CustomerListBlockingCodesApiEntity
import cz.mitalor.feature.globalapi.data.entity.remote.customer.CustomerPbsApiEntity
import cz.mitalor.feature.globalapi.data.entity.remote.customer.DocumentApiEntity
import cz.mitalor.feature.globalapi.data.entity.remote.customer.GlobalCustomersPersonalBeautyStoreProfileApiEntity
import cz.mitalor.feature.globalapi.data.entity.remote.customer.LocalConsultantTitleApiEntity
import cz.mitalor.feature.globalapi.data.entity.remote.customer.ProductListsApiEntity
import cz.mitalor.feature.globalapi.data.entity.remote.customer.ProfileApiEntity
import cz.mitalor.feature.globalapi.data.entity.remote.customer.TermsListApiEntity
import cz.mitalor.feature.globalapi.data.entity.remote.customer.TermsType
import cz.mitalor.oriflamebackend.data.model.notifications.GlobalApiNotificationInstallationPayload
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CustomersApi {
    @GET("customers/{customerId}/personalBeautyStore/profile")
    fun getCustomersPBSProfile(
        @Path("customerId") customerId: Long,
        @Header("x-tenant-context") tenant: String,
    ): Single<GlobalCustomersPersonalBeautyStoreProfileApiEntity>

    /**
     * The consultant number comes back as a bare Long body, the counterpart of
     * ConsultantsApi.getCustomerId.
     */
    @GET("customers/{customerId}/consultantNumber")
    fun getConsultantNumber(
        @Path("customerId") customerId: Long,
        @Header("x-tenant-context") tenant: String,
    ): Single<Long>

    /**
     * The accepted term ids travel in the request body, and an HTTP error surfaces as an error on
     * the Completable.
     */
    @POST("customers/{customerId}/acceptedTerms")
    fun setAcceptedTerms(
        @Path("customerId") customerId: Long,
        @Body termIds: AcceptTermsPostBody,
        @Header("x-tenant-context") tenant: String
    ): Completable

    /**
     * termsType becomes query text through Retrofit's string conversion, which by default uses the
     * enum's toString.
     */
    @GET("customers/{customerId}/requiredTerms")
    fun getRequiredTerms(
        @Path("customerId") customerId: Long,
        @Header("x-tenant-context") tenant: String,
        @Query("termsType") termsType: TermsType
    ): Single<TermsListApiEntity>

    @GET("customers/{customerId}/profile")
    fun getProfile(
        @Path("customerId") customerId: Long,
        @Header("x-tenant-context") tenant: String,
    ): Single<ProfileApiEntity>

    @GET("customers/{customerId}/localConsultantTitle")
    fun getLocalizedConsultantTitle(
        @Path("customerId") customerId: Long,
        @Header("x-tenant-context") tenant: String,
        @Header("Accept-Language") acceptLanguage: String
    ): Single<LocalConsultantTitleApiEntity>

    /**
     * Retrofit repeats blockingCodeIds once per element, so listOf(1, 2) becomes
     * blockingCodeIds=1&blockingCodeIds=2, and an empty list adds no parameter at all.
     */
    @GET("customers/{customerId}/blockings")
    fun getCustomerBlockingCodes(
        @Path("customerId") customerId: Long,
        @Query("blockingCodeIds") blockingCodeIds: List<Long>,
        @Header("x-tenant-context") tenant: String,
    ): Single<CustomerListBlockingCodesApiEntity>

    @GET("customers/{customerId}/personalBeautyStore")
    fun getPbsByCustomerId(
        @Path("customerId") customerId: Long,
        @Header("x-tenant-context") tenant: String,
    ): Single<CustomerPbsApiEntity>

    /**
     * productListType defaults to personal, so Kotlin callers that omit it request the personal
     * product lists.
     */
    @GET("customers/{customerId}/productListTypes/{productListType}/productLists")
    fun getPplByCustomerId(
        @Path("customerId") customerId: Long,
        @Path("productListType") productListType: String = "personal",
        @Header("x-tenant-context") tenant: String,
    ): Single<ProductListsApiEntity>

    /**
     * The documentTypeId filter is fixed in the path and merged with the rest of the URL, and the
     * reply is a list of document infos rather than one entry.
     */
    @GET("customers/{customerId}/documents/infos?documentTypeId=3")
    fun getProfilePictureDocumentId(
        @Path("customerId") customerId: Long,
        @Header("x-tenant-context") tenant: String,
    ): Single<List<DocumentApiEntity>>

    /**
     * Registration also sends the locale and the client application name as headers, and the
     * Single emits the response body as a String.
     */
    @POST("customers/{customerId}/pushNotifications/installations")
    fun registerToPushNotifications(
        @Path("customerId") customerId: Long,
        @Header("x-tenant-context") tenant: String,
        @Header("Accept-Language") locale: String,
        @Header("X-Client-Application") clientApp: String,
        @Body installationPayload: GlobalApiNotificationInstallationPayload,
    ): Single<String>
}
