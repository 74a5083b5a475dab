/*
 * Decides whether the customer has an order newer than the last one seen. It reads the customer
 * id, then the base URI, fetches that customer's orders and compares the newest creation stamp
 * with the stored timestamp. The newer stamp is saved whenever one is found.
 */
package cz.mitalor.feature.browser.domain.usecase.order

import cz.mitalor.app.data.datasource.remote.BasketApi
import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.LatestSeenOrderRepository
import cz.mitalor.app.domain.repository.OnlineUrlRepository
import io.reactivex.rxjava3.core.Single

internal class CheckNewCustomerOrderUseCaseImpl(
    private val basketApi: BasketApi,
    private val onlineUrlRepository: OnlineUrlRepository,
    private val customerProfileRepository: CustomerProfileRepository,
    private val latestSeenOrderRepository: LatestSeenOrderRepository
) : CheckNewCustomerOrderUseCase {
    override fun hasNew(): Single<Boolean> {
        return customerProfileRepository.customerProfile.firstOrError().map { it.customerId }.flatMap { customerId ->
            onlineUrlRepository.getOnlineBaseUri().firstOrError().flatMap {
                val url = it.buildUpon()
                    .appendPath("api")
                    .appendPath("v1")
                    .appendPath("shopping")
                    .appendPath("customer")
                    .appendPath(customerId.toString())
                    .appendPath("endConsumerOrders").build().toString()
                basketApi.getCustomerOrders(url)
            }
        }.map {
            // Creation stamps are compared as strings, so ordering is lexicographic. With no
            // orders, "0" is used.
            val latestOrder: String = it.maxByOrNull { orderModel -> orderModel.created }?.created
                ?: "0"

            val latestTimestamp = latestSeenOrderRepository.getTimestamp()
            return@map if (latestTimestamp != null) {
                // Strings compare character by character: a latest value of "10" against a stored
                // "9" gives false, because '1' < '9'.
                if (latestOrder > latestTimestamp) {
                    latestSeenOrderRepository.setTimestamp(latestOrder)
                    true
                } else false
            } else {
                // The first run with nothing stored only records a baseline and returns false, so
                // orders that already exist are not reported as new.
                latestSeenOrderRepository.setTimestamp(latestOrder)
                false
            }
        }
    }
}
