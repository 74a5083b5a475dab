/*
 * Reads KPI figures for one customer, scoped by the tenant header: a bonus personal summary and
 * the mature market points. The two calls use different path roots, customers for the summary and
 * customer for the points.
 */
package cz.mitalor.feature.globalapi.data.datasource.remote

import cz.mitalor.feature.globalapi.data.entity.remote.kpi.MatureMarketPointsApiEntity
import cz.mitalor.feature.globalapi.data.entity.remote.kpi.PersonalSummaryApiEntity
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface KpiBonusesApi {

    @GET("customers/{customerId}/bonuses/personalSummary")
    fun getPersonalSummary(
        @Path("customerId") customerId: Long,
        @Header("x-tenant-context") tenantCode: String
    ): Single<PersonalSummaryApiEntity>

    @GET("customer/{customerId}/mm/points")
    fun getMatureMarketPoints(
        @Path("customerId") customerId: Long,
        @Header("x-tenant-context") tenantCode: String
    ): Single<MatureMarketPointsApiEntity>
}
