/*
 * Submits an order for the current customer. The online base URI and the customer id are each
 * taken once and zipped. They are then combined into the endConsumerOrder endpoint, and the
 * converted order is posted there.
 */
package cz.mitalor.feature.browser.domain.usecase.order

import cz.mitalor.app.data.datasource.remote.BasketApi
import cz.mitalor.app.data.entity.remote.toEndCustomerOrderModel
import cz.mitalor.app.domain.model.OrderModel
import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.OnlineUrlRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.Singles

internal class CreateEndCustomerOrderUseCaseImpl(
    private val basketApi: BasketApi,
    private val onlineUrlRepository: OnlineUrlRepository,
    private val customerProfileRepository: CustomerProfileRepository
) : CreateEndCustomerOrderUseCase {

    override fun create(model: OrderModel): Completable {
        val baseUriSingle = onlineUrlRepository.getOnlineBaseUri().firstOrError()
        // The map runs before firstOrError, so only the first profile is used. If either source
        // ends empty, the zip errors and nothing is posted.
        val customerIdSingle = customerProfileRepository.customerProfile.map { it.customerId }.firstOrError()

        return Singles.zip(baseUriSingle, customerIdSingle).flatMapCompletable {
            val (baseUri, customerId) = it

            val endCustomerOrderUrl =
                baseUri.buildUpon()
                    .appendPath("api")
                    .appendPath("v1")
                    .appendPath("shopping")
                    .appendPath("customer")
                    .appendPath(customerId.toString())
                    .appendPath("endConsumerOrder").build().toString()

            // The order is converted by toEndCustomerOrderModel before posting, and the API call's
            // Completable is returned as is.
            basketApi.pushCustomerOrder(endCustomerOrderUrl, model.toEndCustomerOrderModel())
        }
    }
}
