/*
 * Loads payment providers by creating the Retrofit API proxy on each call and returning its
 * request unchanged, with no mapping or error handling.
 */
package cz.mitalor.app.data.datasource.remote

import cz.mitalor.app.data.entity.remote.PaymentProvidersEntity
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit

class PaymentProvidersRemoteDataSourceImpl(private val retrofit: Retrofit) :
    PaymentProvidersRemoteDataSource {

    override fun getProviders(): Single<PaymentProvidersEntity> = retrofit.create(
        PaymentProvidersApi::class.java
    ).getProviders()
}
