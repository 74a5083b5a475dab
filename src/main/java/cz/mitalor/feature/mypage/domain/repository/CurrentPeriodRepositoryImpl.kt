/*
 * Serves the current period for the selected market from a local database table, using a remote
 * source to fill it. Both reads and writes first look up the selected market, so stored rows are
 * keyed by market id. Rows with no timestamp or missing dates are read back as a placeholder
 * without a timestamp. When saving, data without a timestamp is not written.
 */
package cz.mitalor.feature.mypage.domain.repository

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.base.cache.domain.CacheWithRemoteDataSource
import cz.mitalor.base.cache.domain.model.DataWithTimestamp
import cz.mitalor.base.cache.domain.model.filterData
import cz.mitalor.feature.mypage.data.datasource.local.CurrentPeriodDBDao
import cz.mitalor.feature.mypage.data.datasource.remote.CurrentPeriodRemoteDataSource
import cz.mitalor.feature.mypage.data.entity.database.CurrentPeriodDbEntity
import cz.mitalor.feature.mypage.domain.model.CurrentPeriodModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import org.joda.time.DateTime

/**
 * 300,000 ms is five minutes; get passes it to the cache as the age limit for refreshing.
 */
private const val CurrentPeriodCacheExpirationMillis = 300_000L

class CurrentPeriodRepositoryImpl(
    private val remoteDataSource: CurrentPeriodRemoteDataSource,
    private val localDataSource: CurrentPeriodDBDao,
    private val marketSelectionRepository: MarketSelectionRepository,
) : CurrentPeriodRepository {

    /**
     * Wires the local read, the remote fetch and the writer that stores fetched data into one
     * cache.
     */
    private val cache = CacheWithRemoteDataSource(
        ::loadFromCache,
        { remoteDataSource.getCurrentPeriod() },
        ::saveToCache
    )

    /**
     * The market is looked up at write time, so the row is stored under whichever market is
     * selected then.
     */
    private fun saveToCache(data: DataWithTimestamp<CurrentPeriodModel>): Completable =
        data.timestamp?.let { timestamp ->
            marketSelectionRepository.getMarket().flatMapCompletable { market ->
                localDataSource.insert(
                    CurrentPeriodDbEntity(
                        market.marketId,
                        data.data.periodCode,
                        data.data.validFrom,
                        data.data.validTo,
                        data.data.daysLeftInPeriod,
                        timestamp
                    )
                )
            }
        } ?: Completable.complete()

    override fun get(): Observable<CurrentPeriodModel> =
        cache.observeAndUpdateIfOlderThan(CurrentPeriodCacheExpirationMillis).filterData()


    /**
     * Each entity the per-market database stream emits is mapped below, whether or not real data
     * was stored.
     */
    private fun loadFromCache(): Observable<DataWithTimestamp<CurrentPeriodModel>> =
        marketSelectionRepository.getMarket().flatMapObservable { market ->
            localDataSource.getObservableItemWithDefaultIfEmpty(market.marketId)
                .map { entity ->
                    if (entity.timestamp != 0L && entity.validFrom != null && entity.validTo != null) {
                        // A row counts as cached only with a non-zero timestamp and both dates
                        // present; the casts rely on that null check.
                        DataWithTimestamp(
                            CurrentPeriodModel(
                                entity.periodCode,
                                entity.validFrom as DateTime,
                                entity.validTo as DateTime,
                                entity.daysLeftInPeriod
                            ),
                            entity.timestamp
                        )
                    } else {
                        // Nothing cached yet: empty period without a timestamp
                        DataWithTimestamp(
                            CurrentPeriodModel(0, DateTime.now(), DateTime.now(), 0L),
                            null
                        )
                    }
                }
        }
}
