/*
 * Fetches eshop payment data as a Single once an asynchronously supplied URL resolves, and serves
 * it through RequestSingleInterface.
 */
package cz.mitalor.oriflamebackend.api.request.eshop

import cz.mitalor.oriflamebackend.api.request.RequestSingleInterface
import cz.mitalor.oriflamebackend.api.request.unwrap
import cz.mitalor.oriflamebackend.model.account.PaymentDataResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.create

internal class GetPaymentDataRequest(
        private val url: Single<String>,
        private val retrofit: Retrofit,
) : RequestSingleInterface {

    /**
     * The Retrofit service is created inside flatMap, so no call is built until url emits. An
     * error from url passes straight through and skips the request.
     */
    override fun getSingle() = url
            .flatMap { url ->
                retrofit.create<EshopRequests>()
                        .getPaymentData(url)
                        .unwrap()
            }

}
