/*
 * Reads the downline summary for one customer and period. The leading slash makes Retrofit resolve
 * the path from the host root rather than the base URL's path, and no tenant header is sent.
 */
package cz.mitalor.feature.globalapi.data.datasource.remote

import cz.mitalor.feature.globalapi.data.entity.remote.bonuses.PersonalGroupMMEntity
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BonusesApi {

    @GET("/api/v1/customers/{customerId}/downlineSummary")
    fun getPersonalGroupMM(
        @Path("customerId") customerId: Long,
        @Query("periodId") periodId: Long
    ): Single<PersonalGroupMMEntity>
}
