/*
 * Serves the current and the previous period for the selected market from a local database cache
 * that is refilled from a remote source. Both getters read one shared cache with a 30-second age
 * limit, then pick a single period by its offset. Saved remote data is written as database rows
 * keyed by market id. Reads map those rows back to models for the market selected at read time.
 */
package cz.mitalor.feature.mypage.domain.repository

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.base.cache.domain.CacheWithRemoteDataSource
import cz.mitalor.base.cache.domain.model.DataWithTimestamp
import cz.mitalor.base.cache.domain.model.filterData
import cz.mitalor.feature.charts.data.datasource.remote.PeriodsRemoteDataSource
import cz.mitalor.feature.mypage.data.datasource.local.PeriodsDBDao
import cz.mitalor.feature.mypage.data.entity.database.PeriodDbEntity
import cz.mitalor.feature.mypage.domain.model.PeriodModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * 30000 ms, or 30 seconds, is the age limit both getters pass to the cache.
 */
private const val CACHE_VALIDITY_DURATION_MILLIS = 30000L

class PeriodsRepositoryImpl(
    private val remote: PeriodsRemoteDataSource,
    private val local: PeriodsDBDao,
    private val marketSelectionRepository: MarketSelectionRepository
) : PeriodsRepository {

    /**
     * The cache is given the local loader, the remote fetch and the saver that stores fetched
     * data.
     */
    private val cache = CacheWithRemoteDataSource(
        ::loadFromCache,
        remote::getPeriods,
        ::saveToCache
    )

    /**
     * Offset 0 marks the current period; if no item has it, error() throws inside map and the
     * stream ends with an IllegalStateException.
     */
    override fun getCurrent(): Observable<PeriodModel> = cache.observeAndUpdateIfOlderThan(
        CACHE_VALIDITY_DURATION_MILLIS
    ).filterData().map { list ->
        list.firstOrNull { it.offset == 0 } ?: error("current period does not exist")
    }

    /**
     * Offset -1 marks the last period; if it is missing, the stream fails the same way.
     */
    override fun getLast(): Observable<PeriodModel> = cache.observeAndUpdateIfOlderThan(
        CACHE_VALIDITY_DURATION_MILLIS
    ).filterData().map { list ->
        list.firstOrNull { it.offset == -1 } ?: error("last period does not exist")
    }

    /**
     * Data without a timestamp is not stored and the Completable completes at once.
     */
    private fun saveToCache(dataWithTimestamp: DataWithTimestamp<List<PeriodModel>>): Completable = dataWithTimestamp.timestamp
        ?.let { timestamp ->
            marketSelectionRepository.getMarket()
                .flatMapCompletable { market ->
                    local.insertPeriods(
                        dataWithTimestamp.data.map {
                            // Every row gets the same timestamp and the market id read at save
                            // time.
                            PeriodDbEntity(
                                market.marketId,
                                it.periodId,
                                it.periodCode,
                                it.validFrom,
                                it.validTo,
                                it.offset,
                                timestamp
                            )
                        }
                    )
                }
        }
        ?: Completable.complete()

    // The oldest stored timestamp marks the age of the whole cached list
    private fun loadFromCache(): Observable<DataWithTimestamp<List<PeriodModel>>> =
        marketSelectionRepository.getMarket()
            .flatMapObservable { market ->
                local.getPeriods(market.marketId)
                    .map { list ->
                        DataWithTimestamp(
                            list.map {
                                // Row timestamps are dropped here: rows stamped 1000 and 5000 give
                                // the list a timestamp of 1000, and an empty list gives null.
                                PeriodModel(
                                    it.periodId,
                                    it.periodCode,
                                    it.validFrom,
                                    it.validTo,
                                    it.offset
                                )
                            },
                            list.minOfOrNull { it.timestamp }
                        )
                    }
            }
}
