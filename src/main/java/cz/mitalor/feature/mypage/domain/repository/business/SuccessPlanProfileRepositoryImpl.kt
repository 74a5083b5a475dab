/*
 * Decides whether the success plan profile is visible from a locally stored profile that a cache
 * wrapper refreshes from the remote source. The wrapper reads through loadFromCache, stores remote
 * results through saveToCache and fetches with the remote getProfile call. Stored rows carry the
 * selected market's id.
 */
package cz.mitalor.feature.mypage.domain.repository.business

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.base.cache.domain.CacheWithRemoteDataSource
import cz.mitalor.base.cache.domain.model.DataWithTimestamp
import cz.mitalor.base.cache.domain.model.filterData
import cz.mitalor.feature.charts.data.datasource.remote.business.SuccessPlanProfileRemoteDataSource
import cz.mitalor.feature.mypage.data.datasource.local.SuccessPlanDbDao
import cz.mitalor.feature.mypage.data.entity.database.SuccessPlanProfileDbEntity
import cz.mitalor.feature.mypage.data.entity.database.toModel
import cz.mitalor.feature.mypage.domain.model.business.SuccessPlanProfileModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import kotlin.time.Duration.Companion.minutes

class SuccessPlanProfileRepositoryImpl(
    private val remote: SuccessPlanProfileRemoteDataSource,
    private val local: SuccessPlanDbDao,
    private val marketSelectionRepository: MarketSelectionRepository
) : SuccessPlanProfileRepository {

    private val cache = CacheWithRemoteDataSource(
        cache = ::loadFromCache,
        saveRemoteToCache = ::saveToCache,
        remote = remote::getProfile
    )

    /**
     * The 30-minute age goes in as 1,800,000 milliseconds, and the profile is visible when its
     * discount rate is at least 10, so 10 gives true and 9 false.
     */
    override fun isVisible(): Observable<Boolean> =
        cache.observeAndUpdateIfOlderThan(maxAge = 30.minutes.inWholeMilliseconds)
            .filterData()
            .map {
                it.first().discountRate >= MINIMAL_DISCOUNT_RATE
            }

    private fun loadFromCache(): Observable<DataWithTimestamp<List<SuccessPlanProfileModel>>> =
        local.getProfiles()
            .map {
                // The oldest stored timestamp decides the age of the cached data
                val timestamp = it.map { it.timestamp }.minOrNull()
                // With no stored rows this reports an empty list and no timestamp, so there is
                // neither data nor age.
                if (timestamp == null) {
                    DataWithTimestamp(
                        data = emptyList(),
                        timestamp = null
                    )
                } else {
                    // Only the first row becomes the model, while the age still comes from the
                    // oldest row.
                    DataWithTimestamp(
                        data = listOf(it.first().toModel()),
                        timestamp = timestamp
                    )
                }
            }


    private fun saveToCache(dataWithTimestamp: DataWithTimestamp<SuccessPlanProfileModel>): Completable {
        // Remote data without a timestamp is not stored and completes at once. Otherwise stored
        // rows are deleted before the market lookup and insert, so the new row replaces them.
        return dataWithTimestamp.timestamp?.let { timestamp ->
            local
                .deleteProfile()
                .andThen(marketSelectionRepository.getMarket()
                    .flatMapCompletable {
                        local.insertProfile(
                            SuccessPlanProfileDbEntity(
                                it.marketId,
                                dataWithTimestamp.data.discountRate,
                                timestamp
                            )
                        )
                    })
        } ?: Completable.complete()
    }

    companion object {
        private const val MINIMAL_DISCOUNT_RATE = 10
    }
}
