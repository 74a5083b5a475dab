/*
 * Serves dashboard banners through a cache that reads stored banners for the selected market's
 * locale and refreshes them from the remote data source. Stored rows come back as models paired
 * with a timestamp, which the cache uses to judge staleness. Fresh remote data is written back
 * under the current locale, replacing what was stored. getBanners hands the cache an age threshold
 * and returns only the banner lists.
 */
package cz.mitalor.feature.dashboard.domain.repository

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.base.cache.domain.CacheWithRemoteDataSource
import cz.mitalor.base.cache.domain.model.DataWithTimestamp
import cz.mitalor.base.cache.domain.model.filterData
import cz.mitalor.feature.dashboard.data.datasource.local.BannersDBDao
import cz.mitalor.feature.dashboard.data.datasource.remote.DashboardBannersRemoteDataSource
import cz.mitalor.feature.dashboard.data.entity.database.DashboardBannersDbEntity
import cz.mitalor.feature.dashboard.data.entity.database.toEntity
import cz.mitalor.feature.dashboard.data.entity.database.toModel
import cz.mitalor.feature.dashboard.domain.model.DashboardBannerModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class DashboardBannersRepositoryImpl(
    private val remoteDataSource: DashboardBannersRemoteDataSource,
    private val localDataSource: BannersDBDao,
    private val marketSelectionRepository: MarketSelectionRepository,
) : DashboardBannersRepository {

    /**
     * The three functions are passed by position: read from the database, fetch remotely, write
     * back. The cache decides when each one runs.
     */
    private val bannersCache = CacheWithRemoteDataSource(
        ::loadFromCache,
        { remoteDataSource.getBanners() },
        ::saveToCache,
    )

    /**
     * The market is resolved first, and each list emitted by the DAO for that locale is converted.
     */
    private fun loadFromCache(): Observable<DataWithTimestamp<List<DashboardBannerModel>>> =
        marketSelectionRepository.getMarket()
            .flatMapObservable { market ->
                localDataSource.getBanners(market.locale)
                    .map(EntityListToDataMapper)
            }

    private object EntityListToDataMapper :
        (List<DashboardBannersDbEntity>) -> DataWithTimestamp<List<DashboardBannerModel>> {
        /**
         * The oldest row's timestamp stands for the whole list, so one stale row makes the list
         * stale. For example, rows stamped 100 and 250 give 100. An empty list gives a null
         * timestamp.
         */
        override fun invoke(entities: List<DashboardBannersDbEntity>) =
            DataWithTimestamp(
                entities.map { it.toModel() },
                entities.minOfOrNull { it.timestamp },
            )
    }

    /**
     * With a null timestamp nothing is deleted or written. Otherwise the delete finishes before
     * the market lookup and insert start, so stored rows are replaced rather than merged.
     */
    private fun saveToCache(data: DataWithTimestamp<List<DashboardBannerModel>>): Completable =
        data.timestamp?.let { timestamp ->
            localDataSource.deleteEntities()
                .andThen(
                    marketSelectionRepository.getMarket()
                        .flatMapCompletable { market ->
                            val entities = data.data
                                .map { it.toEntity(market.locale, timestamp) }
                            localDataSource.insertBanners(entities)
                        }
                )
        } ?: Completable.complete()

    override fun getBanners(): Observable<List<DashboardBannerModel>> =
        bannersCache.observeAndUpdateIfOlderThan(3600000L).filterData()
}
