/*
 * Retrofit endpoint for payment provider data, read from the MarketData path with a fixed applinks
 * query.
 */
package cz.mitalor.app.data.datasource.remote

import cz.mitalor.app.data.entity.remote.PaymentProvidersEntity
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

internal interface PaymentProvidersApi {

    @GET("api/online/beauty/MarketData?path=applinks")
    fun getProviders(): Single<PaymentProvidersEntity>
}
