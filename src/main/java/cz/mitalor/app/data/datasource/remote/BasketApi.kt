/*
 * Retrofit declarations of the web shop basket call and the end-customer order calls. Each one
 * returns an RxJava type that makes the request when it is subscribed.
 */
package cz.mitalor.app.data.datasource.remote

import cz.mitalor.app.data.entity.remote.AddToBasketResponseEntity
import cz.mitalor.app.data.entity.remote.EndCustomerOrderModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Every call takes its full URL, built by the caller from the market's online base URI.
 */
interface BasketApi {

    /**
     * Adds one product to the web shop basket of the session the cookie carries.
     */
    @FormUrlEncoded
    @POST
    fun pushOrder(
        @Url url: String,
        @Field("productId") productId: String,
        @Field("quantity") quantity: Int,
        @Header("Cookie") cookie: String
    ): Single<AddToBasketResponseEntity>

    /**
     * Sends the order as the request body, serialized by the configured Retrofit converter, and
     * completes without a value on success.
     */
    @POST
    fun pushCustomerOrder(@Url url: String, @Body order: EndCustomerOrderModel): Completable

    /**
     * Reads all customer orders at the given URL as one list.
     */
    @GET
    fun getCustomerOrders(@Url url: String): Single<List<EndCustomerOrderModel>>
}
