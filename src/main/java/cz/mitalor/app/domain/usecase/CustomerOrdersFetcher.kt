/*
 * Rx function that takes account info and requests the list of end-consumer orders for its
 * customerId. The URL is built on the stored base URL and the request carries the stored bearer
 * header, so it fits in as a flatMap step.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.app.data.datasource.remote.BasketApi
import cz.mitalor.app.data.entity.remote.EndCustomerOrderModel
import cz.mitalor.app.domain.model.AccountInfoModel

import io.reactivex.Single
import io.reactivex.functions.Function

internal class CustomerOrdersFetcher(
    private val basketApi: BasketApi,
    private val bearerToken: String,
    private val url: String
) : Function<AccountInfoModel, Single<List<EndCustomerOrderModel>>> {
    override fun apply(t: AccountInfoModel) =
        basketApi.getCustomerOrders(
            "$url/api/v1/shopping/customer/${t.customerId}/endConsumerOrders",
            bearerToken
        )
}
