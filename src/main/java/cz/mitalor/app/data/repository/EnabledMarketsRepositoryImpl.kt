/*
 * Keeps the enabled markets in a local database and refreshes them from the backend library once
 * the cached copy is over an hour old. A CacheWithRemoteDataSource ties together three pieces:
 * loading rows with the first row's timestamp, fetching all markets remotely, and saving by
 * replacing every row in one transaction. Query searches reuse this stream and run a full-text
 * lookup on each emission.
 */
package cz.mitalor.app.data.repository

import cz.mitalor.app.data.database.MarketDatabase
import cz.mitalor.app.data.datasource.local.EnabledMarketsDBDao
import cz.mitalor.app.data.datasource.local.EnabledMarketsFtsDao
import cz.mitalor.app.data.entity.database.EnabledMarketDbEntity
import cz.mitalor.app.data.entity.database.toModel
import cz.mitalor.base.cache.domain.CacheWithRemoteDataSource
import cz.mitalor.base.cache.domain.model.Data
import cz.mitalor.base.cache.domain.model.DataWithTimestamp
import cz.mitalor.feature.initial.screens.domain.model.EnabledMarketModel
import cz.mitalor.feature.initial.screens.domain.repository.EnabledMarketsRepository
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.domain.model.sitecore.MarketItem
import cz.mitalor.shared.FixMarketIdUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class EnabledMarketsRepositoryImpl(
    private val remoteDataSource: TallaviaBackendLibrary,
    private val localDataSource: EnabledMarketsDBDao,
    private val localFtsDataSource: EnabledMarketsFtsDao,
    private val fixMarketIdUseCase: FixMarketIdUseCase,
    private val database: MarketDatabase,
) : EnabledMarketsRepository {

    private val cache = CacheWithRemoteDataSource(
        ::loadFromCache,
        { remoteDataSource.getAllMarkets() },
        ::saveToCache,
    )

    override fun get(): Observable<Data<List<EnabledMarketModel>>> {
        return cache.observeAndUpdateIfOlderThan(MAX_AGE_MS)
    }

    /**
     * flatMap merges an FTS lookup for every emission of get(), so results rerun whenever the
     * cached data changes.
     */
    override fun getByQuery(query: String): Observable<List<EnabledMarketModel>> {
        return get()
            .flatMap { localFtsDataSource.findEnabledMarketsWithQuery(query) }
            .map { it.map { it.toModel() } }
    }

    /**
     * The first row's timestamp stands for the whole list, since one save writes the same
     * timestamp on every row. An empty table gives a null timestamp.
     */
    private fun loadFromCache(): Observable<DataWithTimestamp<List<EnabledMarketModel>>> {
        return localDataSource.getMarkets().map { entities ->
            DataWithTimestamp(
                entities.map { it.toModel() },
                entities.getOrNull(0)?.timestamp,
            )
        }
    }

    private fun saveToCache(data: DataWithTimestamp<List<MarketItem>>): Completable {
        return Completable.fromAction { writeInTransaction(data) }
    }

    private fun writeInTransaction(data: DataWithTimestamp<List<MarketItem>>) {
        database.runInTransaction { replaceMarkets(data) }
    }

    private fun replaceMarkets(data: DataWithTimestamp<List<MarketItem>>) {
        // Without a timestamp nothing is deleted or written, and the old rows stay.
        data.timestamp?.let { timestamp ->
            localDataSource.deleteMarkets()
            val entities = data.data.map {
                EnabledMarketDbEntity(
                    locale = it.locale,
                    marketId = fixMarketIdUseCase.fix(it.marketId),
                    languageId = it.languageId,
                    country = it.country,
                    language = it.language,
                    currency = it.currency,
                    name = it.name,
                    isEcommerce = it.isEcommerce,
                    timestamp = timestamp,
                )
            }

            // Filter out the "cc" market
            val filteredEntities = entities.filter { it.marketId != "cc" }

            // The delete and insert run in the transaction opened by writeInTransaction, so they
            // take effect together.
            localDataSource.insertMarkets(filteredEntities)
        }
    }

    companion object {
        /**
         * 1000 * 60 * 60 is 3,600,000 ms, one hour. The L keeps the value a Long.
         */
        private const val MAX_AGE_MS = 1000 * 60 * 60L
    }
}
