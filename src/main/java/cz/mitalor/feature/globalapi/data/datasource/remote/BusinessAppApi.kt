/*
 * Reads per-customer business reports, each addressed by the customer id in the path and scoped by
 * the x-tenant-context header, with the period-based calls adding the period as a query string.
 * Every call returns a Single that emits the parsed report once or fails with the request error.
 */
package cz.mitalor.feature.globalapi.data.datasource.remote

import cz.mitalor.feature.globalapi.data.entity.remote.business.GroupSummaryReportEntity
import cz.mitalor.feature.globalapi.data.entity.remote.business.MyEndCustomersReportEntity
import cz.mitalor.feature.globalapi.data.entity.remote.business.PersonalGroupMMReportEntity
import cz.mitalor.feature.globalapi.data.entity.remote.business.SuccessPlanProfileEntity
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface BusinessAppApi {

    @GET("customers/{customerId}/matureMarket/personalGroupList/Consultants")
    fun getPersonalGroupList(
        @Path("customerId") customerId: Long,
        @Header("x-tenant-context") tenantCode: String
    ): Single<PersonalGroupMMReportEntity>

    @GET("customers/{customerId}/successPlan/profile")
    fun getProfile(
        @Path("customerId") customerId: Long,
        @Header("x-tenant-context") tenantCode: String
    ): Single<SuccessPlanProfileEntity>

    /**
     * The period is sent as a plain string and rollingPeriods as an integer, both as query
     * parameters, so the period's format is up to the caller.
     */
    @GET("customers/{customerId}/myEndCustomers")
    fun getMyEndCustomers(
        @Path("customerId") customerId: Long,
        @Header("x-tenant-context") tenantCode: String,
        @Query("period") period: String,
        @Query("rollingPeriods") rollingPeriods: Int
    ): Single<MyEndCustomersReportEntity>

    @GET("customers/{customerId}/successPlan/groupSummary")
    fun getGroupSummaryFor(
        @Path("customerId") customerId: Long,
        @Header("x-tenant-context") tenantCode: String,
        @Query("period") period: String
    ): Single<GroupSummaryReportEntity>
}
