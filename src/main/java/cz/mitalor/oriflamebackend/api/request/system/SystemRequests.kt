/*
 * Declares basket endpoints that send a raw cookie string in the Cookie header, reading the
 * quantity as a Response or persisting through a Completable.
 */
package cz.mitalor.oriflamebackend.api.request.system

import cz.mitalor.oriflamebackend.model.system.ajax.basket.BasketQuantity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface SystemRequests {
    @GET
    fun getActualBasketQuantity(@Url url: String, @Header("Cookie") cookies: String): Single<Response<BasketQuantity>>

    /**
     * With a Completable return, the caller sees only success or failure and never the response
     * body.
     */
    @GET
    fun persistBasket(@Url url: String, @Header("Cookie") cookies: String): Completable
}
