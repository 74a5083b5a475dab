/*
 * Totals the prices of ordered products for the selected market by querying unit prices over
 * Apollo GraphQL and multiplying each by its ordered quantity. Both public methods share
 * getPriceRequest. get pairs the total with the currency format, while getPriceOnly returns the
 * number as it is.
 */
package cz.mitalor.app.domain.usecase

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.rx3.Rx3Apollo

import cz.mitalor.apollo.share.GetPriceOfProductsQuery
import cz.mitalor.app.domain.model.OrderProductModel
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.presentation.formatter.CurrencyFormatterRepository

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import java.util.concurrent.TimeUnit

class GetFormattedTotalPriceOfProductsImpl(
    private val client: ApolloClient,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val currencyFormatterRepository: CurrencyFormatterRepository
) : GetFormattedTotalPriceOfProducts {

    /**
     * An HTTP cache-first policy: a cached response younger than 30 minutes answers the query
     * without a network request.
     */
    private val cachePolicy = HttpCachePolicy.CACHE_FIRST.expireAfter(30, TimeUnit.MINUTES)

    override fun get(products: List<OrderProductModel>): Single<String> {
        val priceRequest = getPriceRequest(products)
        val currencyRequest = currencyFormatterRepository.getFormat().toObservable()

        // combineLatest emits only after both the price and the currency format have emitted.
        // firstOrError takes that first pair and fails if either source completes empty.
        return Observable.combineLatest(priceRequest, currencyRequest) { totalPrice, currencyFormat ->
            currencyFormat.format(totalPrice)
        }.firstOrError()
    }

    override fun getPriceOnly(products: List<OrderProductModel>): Single<Double> {
        val priceRequest = getPriceRequest(products)

        // take(1) keeps only the first total from the watcher, so later cache updates are ignored.
        // An empty stream makes the Single fail.
        return Single.fromObservable(
            priceRequest
                .take(1)
        )
    }

    /**
     * Service returns price, not a total price.
     * Provide by [products] count.
     */
    private fun getPriceRequest(products: List<OrderProductModel>): Observable<Double> =
        marketSelectionRepository.getMarket().flatMapObservable { market ->
            val productCodes = products.map { it.code }

            val query = GetPriceOfProductsQuery(productCodes, market.marketId, market.locale)
            // A watcher call can emit again when cached data for the query changes, so the
            // resulting Observable may deliver more than one total.
            val searchCall = client.query(query)
                .httpCachePolicy(cachePolicy)
                .watcher()
            Rx3Apollo.from(searchCall)
                .map { response ->
                    response.data?.products?.edges?.map {
                        // Each edge contributes its current price times the quantity of the last
                        // product with a matching code. A missing node, price or product
                        // contributes 0. For example, A×2 at 10.0 plus B×1 with no price gives
                        // 20.0.
                        it?.node?.let { node ->
                            val count = products.lastOrNull { it.code == node.code }?.quantity ?: 0
                            (node.price.current ?: 0.0) * count
                        } ?: 0.0
                    }?.sum()
                }
        }
}
