/*
 * Maps a consultant number to its customer id for a tenant, with the response body converted
 * straight to a Long.
 */
package cz.mitalor.feature.globalapi.data.datasource.remote

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface ConsultantsApi {
    @GET("consultants/{consultantNumber}/customerId")
    fun getCustomerId(
        @Path("consultantNumber") consultantNumber: Long,
        @Header("x-tenant-context") tenant: String
    ): Single<Long>
}
