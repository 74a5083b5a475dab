/*
 * Contract for loading payment provider data as one Rx result.
 */
package cz.mitalor.app.data.datasource.remote

import cz.mitalor.app.data.entity.remote.PaymentProvidersEntity
import io.reactivex.rxjava3.core.Single

interface PaymentProvidersRemoteDataSource {
    fun getProviders(): Single<PaymentProvidersEntity>
}
