/*
 * Runs product searches against a GraphQL backend for the selected market and records successful
 * query texts in a local Room database. A search resolves the market, fetches matching concept
 * codes, loads those concepts through the concept repository, maps them to item models and pairs
 * them with the server's total count. Saved queries are read back from the DAO as a stream of
 * plain strings.
 */
package cz.mitalor.feature.aa.landing.data.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.rx3.Rx3Apollo
import cz.mitalor.apollo.search.SearchConceptQuery
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.base.cache.domain.model.CachedData
import cz.mitalor.base.cache.domain.model.FreshData
import cz.mitalor.base.cache.domain.model.NoData
import cz.mitalor.feature.aa.landing.data.datasource.local.SearchQueriesDBDao
import cz.mitalor.feature.aa.landing.data.entity.database.SearchQueryDbEntity
import cz.mitalor.feature.aa.landing.domain.model.SearchResultModel
import cz.mitalor.feature.aa.landing.domain.repository.SearchRepository
import cz.mitalor.feature.item.product.domain.model.ConceptItemModel
import cz.mitalor.feature.item.product.domain.model.ConceptModel
import cz.mitalor.feature.item.product.domain.repository.ConceptRepository
import cz.mitalor.feature.item.product.domain.usecase.MapConceptModelsToConceptItemModelsUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.joda.time.DateTime
import java.util.Calendar
import java.util.concurrent.TimeUnit

class SearchRepositoryImpl(
    private val client: ApolloClient,
    private val searchQueriesDBDao: SearchQueriesDBDao,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val conceptRepository: ConceptRepository,
    private val mapConceptModelsToConceptItemModelsUseCase: MapConceptModelsToConceptItemModelsUseCase
) : SearchRepository {

    /**
     * Cached HTTP responses are used while present and are fetched again only once they are older
     * than 30 minutes.
     */
    private val httpCachePolicy = HttpCachePolicy.CACHE_FIRST.expireAfter(30, TimeUnit.MINUTES)

    override fun getProductByQuery(query: String, maxCount: Int, offset: Int): Single<SearchResultModel> =
        marketSelectionRepository.getMarket().flatMap { market ->
            val marketId = market.marketId
            val locale = market.locale

            // The watcher can emit again when cached data changes. switchMap drops concept loading
            // for an older response once a newer one arrives, and firstOrError keeps only the
            // first finished result, so the method yields a single value.
            Rx3Apollo.from(
                client.query(SearchConceptQuery(query, offset, maxCount, locale, marketId))
                    .httpCachePolicy(httpCachePolicy)
                    .watcher()
            ).switchMap { response ->
                val codes = response.data?.searchConcept?.edges?.mapNotNull {
                    // Null edges, nodes and codes are skipped, so the list may be shorter than the
                    // page asked for.
                    it?.node?.code
                }.orEmpty()
                // The count comes from totalCount and not from codes.size. For example, three
                // codes with a totalCount of 40 still report 40, and a missing total reports 0.
                val count = response.data?.searchConcept?.totalCount ?: 0

                if (codes.isNotEmpty()) {
                    // NoData emissions are filtered out first, so only fresh or cached concept
                    // lists reach the mapping use case. The NoData branch of the when below only
                    // keeps it exhaustive.
                    conceptRepository.getConcepts(codes)
                        .filter { it !is NoData }
                        .map {
                            when (it) {
                                is FreshData -> it.data
                                is CachedData -> it.data
                                is NoData -> emptyList<ConceptModel>()
                            }
                        }
                        .flatMap { concepts ->
                            mapConceptModelsToConceptItemModelsUseCase.mapConcepts(concepts)
                        }.map { concepts -> SearchResultModel(count, concepts) }
                } else {
                    // With no codes, the concept repository is skipped and an empty list is
                    // returned with the reported count.
                    Observable.just(SearchResultModel(count, listOf<ConceptItemModel>()))
                }
            }.firstOrError()
        }

    override fun getSuccessfulQueries(): Observable<List<String>> =
        searchQueriesDBDao.getLatestQueries(30).map {
            it.map { queryEntity ->
                queryEntity.query
            }
        }

    /**
     * The query is stamped with the current device time. Because the query text is the primary
     * key, saving the same text again targets the same row, and how that conflict is handled
     * depends on the DAO's insert.
     */
    override fun setSuccessfulQuery(query: String): Completable =
        searchQueriesDBDao.insertQuery(
            SearchQueryDbEntity(
                query,
                DateTime(Calendar.getInstance().timeInMillis)
            )
        )
}
