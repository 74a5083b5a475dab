/*
 * Retrofit service whose single GET takes its URL per call and returns the raw Response, so
 * callers can inspect the status.
 */
package cz.mitalor.oriflamebackend.api.request.customers

import cz.mitalor.oriflamebackend.model.customers.Profile
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface CustomersRequests {
    @GET
    fun getCustomersProfile(
        @Url url: String
    ): Single<Response<Profile>>
}
