/*
 * Serves beauty point KPIs for the selected market through a cache built from three parts: a local
 * database read, a remote fetch and a write-back. loadFromCache turns the stored row into a model
 * with a timestamp, and treats a zero timestamp as never loaded. saveToCache persists only results
 * that carry a timestamp, keyed by the market id looked up at save time. getBeautyPoints asks the
 * cache to observe and update data older than the maximum age.
 */
package cz.mitalor.feature.mypage.domain.repository

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.base.cache.domain.CacheWithRemoteDataSource
import cz.mitalor.base.cache.domain.model.DataWithTimestamp
import cz.mitalor.base.cache.domain.model.filterData
import cz.mitalor.feature.mypage.data.datasource.local.BeautyPointsDBDao
import cz.mitalor.feature.mypage.data.entity.database.BeautyPointsDbEntity
import cz.mitalor.feature.mypage.domain.model.BeautyPointsKpiModel
import cz.mitalor.feature.mypage.domain.usecase.GetBPRemoteDataSourceUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

// Timestamp stored for entries that were never loaded from the remote source
private const val UninitializedTimestamp = 0L

class BeautyPointsRepositoryImpl(
    private val getRemoteDataSourceUseCase: GetBPRemoteDataSourceUseCase,
    private val localDataSource: BeautyPointsDBDao,
    private val marketSelectionRepository: MarketSelectionRepository
) : BeautyPointsRepository {

    /**
     * The remote side first resolves a data source through the use case, then requests the
     * personal summary from it.
     */
    private val cache =
        CacheWithRemoteDataSource<BeautyPointsKpiModel, BeautyPointsKpiModel>(
            cache = ::loadFromCache,
            remote = {
                getRemoteDataSourceUseCase.getDataSource()
                    .flatMap { it.getPersonalSummary() }
            },
            saveRemoteToCache = ::saveToCache
        )

    private fun loadFromCache(): Observable<DataWithTimestamp<BeautyPointsKpiModel>> {
        return marketSelectionRepository.getMarket()
            .flatMapObservable { market ->
                localDataSource
                    .getObservableItemWithDefaultIfEmpty(market.marketId)
                    .map {
                        val model = BeautyPointsKpiModel(
                            personalBeautyPoints = it.personalBeautyPoints,
                            groupBeautyPoints = it.groupBeautyPoints,
                        )
                        // A zero timestamp becomes null, so a default row comes out with no
                        // timestamp instead of one dated at epoch zero.
                        if (it.timestamp == UninitializedTimestamp) {
                            DataWithTimestamp(model, timestamp = null)
                        } else {
                            DataWithTimestamp(model, timestamp = it.timestamp)
                        }
                    }
            }
    }

    /**
     * When the timestamp is null, nothing is written and the Completable finishes at once.
     * Otherwise the market is resolved again and the row is stored under that market's id.
     */
    private fun saveToCache(d: DataWithTimestamp<BeautyPointsKpiModel>): Completable {
        return d.timestamp?.let { timestamp ->
            marketSelectionRepository.getMarket()
                .flatMapCompletable { market ->
                    localDataSource.insert(
                        BeautyPointsDbEntity(
                            market.marketId,
                            d.data.personalBeautyPoints,
                            d.data.groupBeautyPoints,
                            timestamp
                        )
                    )
                }
        } ?: Completable.complete()
    }

    /**
     * The maximum age of 1,800,000 ms is 30 minutes. The stream then passes through filterData
     * before it reaches callers.
     */
    override fun getBeautyPoints(): Observable<BeautyPointsKpiModel> =
        cache.observeAndUpdateIfOlderThan(maxAge = 1_800_000L)
            .filterData()

    /**
     * Returns the DAO's delete Completable directly, with no market lookup.
     */
    override fun clear() = localDataSource.delete()
}
