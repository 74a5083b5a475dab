/*
 * Declares the Retrofit endpoints for reading and creating queries. Both send the API key in the
 * x-api-key header and return the raw Response wrapped in a Single.
 */
package cz.mitalor.synevision.network

import cz.mitalor.synevision.network.model.QueryImagePayload
import cz.mitalor.synevision.network.model.QueryResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiService {

    @GET("query/{id}")
    fun getQuery(@Path("id") id: String, @Header("x-api-key") apiKey: String): Single<Response<QueryResponse>>

    @POST("query/")
    fun postQuery(@Body payload: QueryImagePayload, @Header("x-api-key") apiKey: String): Single<Response<QueryResponse>>
}
