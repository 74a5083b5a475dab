/*
 * Looks up a product's concept code with a GraphQL product query scoped to the currently selected
 * market. The result is a Single that emits one code or an error.
 */
package cz.mitalor.feature.aa.registerwithsponsorid.domain.usecase

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.rx2.Rx2Apollo

import cz.mitalor.apollo.item.product.ProductQuery
import cz.mitalor.app.domain.repository.MarketSelectionRepository

import io.reactivex.Single

import java.util.concurrent.TimeUnit

class GetConceptCodeFromProductCodeUseCaseImpl(
    private val client: ApolloClient, private val marketSelectionRepository: MarketSelectionRepository
) : GetConceptCodeFromProductCodeUseCase {

    /**
     * Cached HTTP responses are reused while they are younger than 30 minutes, so repeat lookups
     * within that window skip the network.
     */
    private val httpCachePolicy = HttpCachePolicy.CACHE_FIRST.expireAfter(30, TimeUnit.MINUTES)

    /**
     * A missing product, concept or code fails the Single with IllegalArgumentException.
     * firstOrError keeps only the first response.
     */
    override fun get(productCode: String): Single<String> = marketSelectionRepository.market.flatMap { market ->
        Rx2Apollo.from(
            client.query(
                ProductQuery(productCode, market.marketId, market.locale)
            ).httpCachePolicy(httpCachePolicy)
        ).map { response ->
            requireNotNull(response.data()?.product?.concept?.code) {
                "Response has no data, response = $response"
            }
        }.firstOrError()
    }
}
