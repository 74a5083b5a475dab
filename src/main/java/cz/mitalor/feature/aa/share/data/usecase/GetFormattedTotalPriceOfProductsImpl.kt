/*
 * Totals product prices for the selected market through an Apollo query, and can also format the
 * sum. Both public methods go through getPriceRequest. It reads the market, queries prices for the
 * product codes and sums them. Each public method then cuts the watched stream down to a single
 * value.
 */
package cz.mitalor.feature.aa.share.data.usecase

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.rx2.Rx2Apollo

import cz.mitalor.apollo.share.GetPriceOfProductsQuery
import cz.mitalor.app.domain.model.Market
import cz.mitalor.app.domain.model.OrderProductModel
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.presentation.formatter.CurrencyFormatterRepository

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import java.text.NumberFormat
import java.util.concurrent.TimeUnit

class GetFormattedTotalPriceOfProductsImpl(
    private val client: ApolloClient,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val currencyFormatterRepository: CurrencyFormatterRepository
) : GetFormattedTotalPriceOfProducts {

    /**
     * HTTP responses are reused from the cache for up to 30 minutes before the network is asked
     * again.
     */
    private val cachePolicy = HttpCachePolicy.CACHE_FIRST.expireAfter(
        30, TimeUnit.MINUTES
    )

    /**
     * combineLatest waits until both the price and the NumberFormat have emitted. firstOrError
     * keeps the first formatted result and errors if the stream completes without one.
     */
    override fun get(products: List<OrderProductModel>): Single<String> =
        Observable.combineLatest(
            getPriceRequest(products),
            currencyFormatterRepository.getFormat().toObservable(),
            BiFunction<Double, NumberFormat, String>(::formatPrice)
        ).firstOrError()


    private fun formatPrice(sum: Double, formatter: NumberFormat) =
        formatter.format(sum)

    /**
     * take(1) is needed because the watcher can emit again when the cache changes, and
     * Single.fromObservable rejects a source with more than one item.
     */
    override fun getPriceOnly(products: List<OrderProductModel>): Single<Double> =
        Single.fromObservable(getPriceRequest(products).take(1))

    private fun getPriceRequest(products: List<OrderProductModel>): Observable<Double> =
        marketSelectionRepository
            .getMarket()
            .flatMapObservable { market ->
                queryPriceForMarket(products, market)
            }

    private fun queryPriceForMarket(products: List<OrderProductModel>, market: Market) =
        client
            .query(
                GetPriceOfProductsQuery(products.map { it.code }, market.marketId, market.locale)
            )
            .httpCachePolicy(cachePolicy)
            .watcher()
            .let {
                Rx2Apollo.from(it)
            }.map { res -> calculateTotal(products, res) }

    private fun calculateTotal(
        products: List<OrderProductModel>,
        res: Response<GetPriceOfProductsQuery.Data>
    ) = res
        .data()
        ?.products
        ?.edges
        ?.sumByDouble {
            // Each edge adds its current price times the quantity of the last product with the
            // same code. A missing price or an unmatched code adds 0. For example, price 12.5 and
            // quantity 3 add 37.5.
            it?.node?.let { productPrice ->
                (productPrice.price.current ?: 0.0) *
                    (products.findLast { it.code == productPrice.code }?.quantity ?: 0)
            } ?: 0.0
        }
}
