/*
 * Supplies culture and number-format settings for the selected market from a local database that
 * is refreshed from a remote source. A generic cache is wired with the load, fetch and save
 * functions, and this class acts as its update delegate. Both loading and saving look up the
 * market first, so stored rows are keyed by market id. A stored timestamp of zero is treated as
 * having no timestamp.
 */
package cz.mitalor.app.domain.repository

import cz.mitalor.app.data.datasource.local.CultureDBDao
import cz.mitalor.app.data.datasource.remote.CultureRemoteDataSource
import cz.mitalor.app.data.entity.database.CultureDbEntity
import cz.mitalor.app.data.entity.database.toModel
import cz.mitalor.app.data.entity.remote.CultureApiEntity
import cz.mitalor.app.domain.model.CultureModel
import cz.mitalor.base.cache.domain.CacheWithRemoteDataSource
import cz.mitalor.base.cache.domain.model.DataWithTimestamp
import cz.mitalor.base.cache.domain.model.filterData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Implementation of format repository.
 */
public class CultureRepositoryImpl(
        private val marketSelectionRepository: MarketSelectionRepository,
        private val remoteDataSource: CultureRemoteDataSource,
        private val localDataSource: CultureDBDao
) : CultureRepository, CacheWithRemoteDataSource.UpdateDelegate
{
    // The threshold works out as 2 × 24 × 3600 × 1000 = 172,800,000 ms.
    companion object
    {
        // 2 days in milliseconds
        private const val REFRESH_THRESHOLD = 172_800_000L
    }

    private val cache = CacheWithRemoteDataSource<CultureModel, CultureApiEntity>(
            ::loadFromCache, { remoteDataSource.getCulture() }, ::saveToCache, this)

    // Each read of this property builds a new chain that asks the cache for an update when its
    // data is older than two days.
    override val culture: Observable<CultureModel>
        get() = cache.observeAndUpdateIfOlderThan(REFRESH_THRESHOLD).filterData()


    private fun loadFromCache(): Observable<DataWithTimestamp<CultureModel>>
    {
        return marketSelectionRepository.getMarket()
                .flatMapObservable { localDataSource.getObservableItemWithDefaultIfEmpty(it.marketId) }
                .map {

                    val model = it.toModel()
                    // A stored timestamp of 0 is passed to the cache as null, so such a row
                    // carries no fetch time.
                    if (it.timestamp == 0L)
                    {
                        DataWithTimestamp(model, null)
                    }
                    else
                    {
                        DataWithTimestamp(model, it.timestamp)
                    }
                }
    }

    private fun saveToCache(dataWithTimestamp: DataWithTimestamp<CultureApiEntity>):Completable
    {
        return marketSelectionRepository.getMarket().map { it.marketId }
                .flatMapCompletable { marketId ->

                    val stamp = dataWithTimestamp.timestamp
                    // Data is written only when it has a timestamp; with a null timestamp the step
                    // completes without writing anything.
                    if (stamp != null)
                    {
                        // Only the first group size is stored, and an empty list is stored as 0.
                        localDataSource.insertItem(
                                CultureDbEntity(
                                        marketId,
                                        dataWithTimestamp.data.bpFormat.decimals,
                                        dataWithTimestamp.data.numberFormat.decimals,
                                        dataWithTimestamp.data.numberFormat.decimalSeparator,
                                        dataWithTimestamp.data.numberFormat.groupSizes.firstOrNull() ?: 0,
                                        dataWithTimestamp.data.numberFormat.groupSeparator,
                                        dataWithTimestamp.data.numberFormat.negativePattern,
                                        stamp
                                ))
                    } else
                    {
                        Completable.complete()
                    }
                }
    }

    // Every update is allowed, whatever the index.
    override fun isUpdateAllowed(index: Int): Boolean = true
}
