/*
 * Fetches the current catalogue for the selected market and attaches the set of action ids it
 * contains. The market is read first. A GraphQL query then returns the catalogue, and the action
 * ids are loaded from the other client using the catalogue code. If that last step fails, the
 * result carries an empty set instead of failing the whole Single.
 */
package cz.mitalor.feature.aa.catalogue.data.datasource.remote

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx3.Rx3Apollo
import cz.mitalor.apollo.catalogue.CurrentCataloguePagesQuery
import cz.mitalor.app.domain.model.Market
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.aa.catalogue.data.entity.remote.CurrentCatalogApiEntity
import cz.mitalor.shared.SynevisionClient
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class CurrentCatalogueRemoteDataSourceImpl(
    private val client: ApolloClient,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val synevisionClient: SynevisionClient,
) : CurrentCatalogueRemoteDataSource {

    override fun getCurrentCatalogue(): Single<CurrentCatalogApiEntity> =
        marketSelectionRepository
            .getMarket()
            .flatMap(::fetchCatalogForMarket)

    /**
     * Only the first response from the watcher is taken; missing data makes extractCurrentCatalog
     * throw, which fails the Single.
     */
    private fun fetchCatalogForMarket(market: Market): Single<CurrentCatalogApiEntity> =
        CurrentCataloguePagesQuery(market.marketId, market.locale)
            .let(client::query)
            .watcher()
            .let(Rx3Apollo::from)
            .firstOrError()
            .map(Companion::extractCurrentCatalog)
            .flatMap { currentCatalog -> fetchMultipleActions(market, currentCatalog) }

    /**
     * onErrorReturnItem turns any failure of loadActionIds, including an unparsable code, into an
     * empty set, so the catalogue is still delivered.
     */
    private fun fetchMultipleActions(
        market: Market,
        currentCatalog: CurrentCataloguePagesQuery.CurrentCatalog
    ) = Single
        .fromCallable { loadActionIds(currentCatalog, market) }
        .onErrorReturnItem(setOf())
        .map { multipleActions -> toCatalogApiEntity(currentCatalog, multipleActions) }

    /**
     * The code must parse as an Int: "123" gives 123, while null or "12a" ends in the thrown
     * exception.
     */
    private fun loadActionIds(
        currentCatalog: CurrentCataloguePagesQuery.CurrentCatalog,
        market: Market
    ): Set<Int> = currentCatalog.code
        ?.toIntOrNull()
        ?.let { catalogCode ->
            runBlocking(Dispatchers.IO) {
                // runBlocking holds the thread running the callable until this call completes on
                // the IO dispatcher.
                synevisionClient.getActionsInCatalog(catalogCode, market.marketId)
            }
        } ?: throw NullPointerException("Current catalog code is null or invalid: ${currentCatalog.code}")

    companion object {
        private fun extractCurrentCatalog(response: Response<CurrentCataloguePagesQuery.Data>):
                CurrentCataloguePagesQuery.CurrentCatalog =
            requireNotNull(response.data?.currentCatalog) { "Response has no data, response = $response" }

        private fun toCatalogApiEntity(
            currentCatalog: CurrentCataloguePagesQuery.CurrentCatalog,
            multipleActions: Set<Int>
        ) = CurrentCatalogApiEntity(
            currentCatalog = currentCatalog,
            multipleActions = multipleActions
        )
    }
}
