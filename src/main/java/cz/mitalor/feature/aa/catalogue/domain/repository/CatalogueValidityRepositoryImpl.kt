/*
 * Reads the selected market once per subscription, then watches an Apollo GraphQL query for that
 * market's current catalogue validity. Each response becomes a CatalogueContentModel. Because a
 * watcher is used, a new model can follow whenever Apollo's cached data for the query changes.
 */
package cz.mitalor.feature.aa.catalogue.domain.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.rx3.Rx3Apollo
import cz.mitalor.apollo.main.CurrentCatalogueValidityQuery
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.aa.catalogue.domain.model.CatalogueContentModel
import io.reactivex.rxjava3.core.Observable
import org.joda.time.Instant
import java.util.concurrent.TimeUnit

class CatalogueValidityRepositoryImpl(
    private val client: ApolloClient,
    private val marketSelectionRepository: MarketSelectionRepository
) : CatalogueValidityRepository {

    /**
     * CACHE_FIRST answers from the HTTP cache while the cached response is under 120 minutes old,
     * and goes to the network otherwise.
     */
    private val httpCachePolicy = HttpCachePolicy.CACHE_FIRST.expireAfter(120, TimeUnit.MINUTES)

    override fun getCatalogueValidity(): Observable<CatalogueContentModel> {
        return marketSelectionRepository
                .getMarket()
                .flatMapObservable { selectedMarket ->
                    Rx3Apollo.from(
                            client.query(CurrentCatalogueValidityQuery(
                                    selectedMarket.marketId,
                                    selectedMarket.locale
                            ))
                                    .httpCachePolicy(httpCachePolicy)
                                    .watcher())
                            .map { response ->
                                requireNotNull(response.data())
                                { "Response has no data, response = $response" }
                                // requireNotNull throws IllegalArgumentException when data or the
                                // code is null, which ends the stream with an error.
                                response.data()?.currentCatalog?.let { content ->
                                    requireNotNull(content.code)
                                    { "Catalogue code is null, code = ${content.code}" }
                                    // The title is always null here. Validity bounds are parsed as
                                    // ISO instants and are null when missing.
                                    CatalogueContentModel(
                                            catalogueCode = content.code,
                                            title = null,
                                            validFrom = content.valid?.from?.let { Instant.parse(it) }?.toDateTime(),
                                            validTo = content.valid?.to?.let { Instant.parse(it) }?.toDateTime())
                                }
                            }
                }
    }
}
