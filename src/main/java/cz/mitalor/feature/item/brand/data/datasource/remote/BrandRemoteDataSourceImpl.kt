/*
 * Fetches brands over GraphQL for the selected market and locale, and turns each response into a
 * brand model. The market is looked up once. Then one query runs for each id, with the queries
 * running at the same time, and the models are gathered into a single list.
 */
package cz.mitalor.feature.item.brand.data.datasource.remote

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx3.Rx3Apollo
import cz.mitalor.apollo.item.brand.BrandQuery
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.aa.item.brand.domain.model.BrandModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class BrandRemoteDataSourceImpl(
    private val client: ApolloClient,
    private val marketSelectionRepository: MarketSelectionRepository,
) : BrandRemoteDataSource {

    /**
     * The list follows the order in which queries finish, not the order of ids. An empty ids list
     * gives an empty list, and any failed query fails the whole result.
     */
    override fun getBrands(ids: List<String>): Single<List<BrandModel>> = marketSelectionRepository.getMarket().flatMap { market ->
        Observable.fromIterable(ids).flatMapSingle { id ->
            Rx3Apollo.from(client.query(BrandQuery(id, market.marketId, market.locale)).watcher())
                .map { response ->
                    requireNotNull(response.data?.brand) { "Response has no data, response = $response" }.run {
                        BrandModel(
                            id = id,
                            name = name ?: "",
                            imageUrl = imageUrl,
                            description = description ?: "",
                            concepts = concepts?.edges.orEmpty().mapNotNull { it?.node?.code },
                        )
                    }
                }
                .firstOrError()
        }.toList()
    }
}
