/*
 * Provides the identity and API URIs for the selected market by joining a local database row with
 * a remote source through a CacheWithRemoteDataSource. Reads and writes both look up the market id
 * from MarketSelectionRepository first, so each market has its own entry. A stored timestamp of
 * zero is passed on as no timestamp, and a value with no timestamp is never written back.
 */
package cz.mitalor.app.domain.repository

import cz.mitalor.app.data.datasource.local.IdentityUrlDBDao
import cz.mitalor.app.data.datasource.remote.IdentityUrlRemoteDataSource
import cz.mitalor.app.data.entity.database.IdentityUrlDbEntity
import cz.mitalor.app.data.entity.database.toModel
import cz.mitalor.app.domain.model.IdentityUriModel
import cz.mitalor.base.cache.domain.CacheWithRemoteDataSource
import cz.mitalor.base.cache.domain.model.DataWithTimestamp
import cz.mitalor.base.cache.domain.model.filterData
import io.reactivex.rxjava3.core.Completable

class IdentityUriRepositoryImpl(
    private val localDataSource: IdentityUrlDBDao,
    private val remoteDataSource: IdentityUrlRemoteDataSource,
    private val marketSelectionRepository: MarketSelectionRepository
) : IdentityUriRepository {

    private val cache = CacheWithRemoteDataSource<IdentityUriModel, IdentityUriModel>(
        cache = ::loadFromCache,
        remote = { remoteDataSource.getUrl() },
        saveRemoteToCache = ::saveToCache
    )

    /**
     * Takes only the first value after filterData and fails the Single if the stream ends without
     * one. The age limit is 1000 * 60 * 30 = 1,800,000, which is thirty minutes if read as
     * milliseconds.
     */
    override fun getIdentityUri() =
        cache.observeAndUpdateIfOlderThan(1000 * 60 * 30).filterData().firstOrError()

    private fun loadFromCache() = marketSelectionRepository.getMarket().map { it.marketId }
        .flatMapObservable { marketId ->
            localDataSource.getItemWithDefaultIfEmpty(marketId).map { entity ->
                // A zero timestamp marks an entry that was never stored
                if (entity.timestamp == 0L) {
                    DataWithTimestamp(entity.toModel(), null)
                } else {
                    DataWithTimestamp(entity.toModel(), entity.timestamp)
                }
            }
        }

    /**
     * Writes one row keyed by the market id, holding both URIs as strings and the timestamp. A
     * null timestamp completes without writing anything.
     */
    private fun saveToCache(data: DataWithTimestamp<IdentityUriModel>) =
        marketSelectionRepository.getMarket().map { it.marketId }.flatMapCompletable { marketId ->

            data.timestamp?.let {
                localDataSource.insertItem(
                    IdentityUrlDbEntity(
                        marketId,
                        data.data.identityUri.toString(),
                        data.data.apiUri.toString(),
                        it
                    )
                )
            } ?: Completable.complete()
        }
}
