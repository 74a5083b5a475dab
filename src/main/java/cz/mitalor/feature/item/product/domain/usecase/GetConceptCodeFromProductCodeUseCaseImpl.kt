/*
 * Resolves a product's concept code by first reading the selected market, then sending a product
 * GraphQL query keyed by product code, market id and locale through Apollo. The first response is
 * mapped to its concept code and emitted as a Single.
 */
package cz.mitalor.feature.item.product.domain.usecase

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.rx3.Rx3Apollo
import cz.mitalor.apollo.item.product.ProductQuery
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

internal class GetConceptCodeFromProductCodeUseCaseImpl(
    private val client: ApolloClient,
    private val marketSelectionRepository: MarketSelectionRepository
) : GetConceptCodeFromProductCodeUseCase {

    /**
     * The HTTP cache is checked before the network, and cached entries expire after 30 minutes.
     */
    val expirePolicy = HttpCachePolicy.CACHE_FIRST.expireAfter(30L, TimeUnit.MINUTES)

    override fun get(productCode: String): Single<String> {
        return marketSelectionRepository.getMarket()
            .flatMap { market ->
                Rx3Apollo.from(
                    client.query(ProductQuery(productCode, market.marketId, market.locale))
                        .httpCachePolicy(expirePolicy)
                )
                    .map { response ->
                        val concept = response.data
                            ?.product
                            ?.concept
                            ?.code
                        // If the data, product, concept or code is missing, the Single fails with
                        // IllegalArgumentException.
                        requireNotNull(concept) {
                            "Response has no data, response = $response"
                        }
                    }
                    .firstOrError()
            }
    }
}
