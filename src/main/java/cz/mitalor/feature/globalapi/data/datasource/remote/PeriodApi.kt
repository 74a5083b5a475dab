/*
 * Reads period data for a tenant, either the current period alone or a list of periods picked by
 * offsets.
 */
package cz.mitalor.feature.globalapi.data.datasource.remote

import cz.mitalor.feature.globalapi.data.entity.remote.period.CurrentPeriodApiEntity
import cz.mitalor.feature.globalapi.data.entity.remote.period.PeriodApiEntity
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface PeriodApi {

    @GET("periods/currentPeriod")
    fun getCurrentPeriod(
        @Header("x-tenant-context") tenantCode: String
    ): Single<CurrentPeriodApiEntity>

    /**
     * Each offset becomes its own offsets query entry, so listOf(0, -1) yields
     * offsets=0&offsets=-1, and an empty list sends none.
     */
    @GET("periods")
    fun getPeriods(
        @Header("x-tenant-context") tenantCode: String,
        @Query("offsets") offsets: List<Int>
    ): Single<List<PeriodApiEntity>>
}
