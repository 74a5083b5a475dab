/*
 * Serves the My Page links from a local database, filtered by the locale of the selected market
 * and refreshed from a remote source. A cache helper is wired with loadFromCache as reader, the
 * remote call as fetcher and saveToCache as writer, and getMyPageLinks asks it to update when the
 * data is older than two days. If that stream errors, the stored rows are read directly and
 * wrapped as CachedData when they carry a timestamp, or as NoData when they do not. Reading and
 * writing each look up the market anew, so saved rows are tagged with the locale current at save
 * time.
 */
package cz.mitalor.feature.mypage.domain.repository

import android.net.Uri
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.base.cache.domain.CacheWithRemoteDataSource
import cz.mitalor.base.cache.domain.model.CachedData
import cz.mitalor.base.cache.domain.model.Data
import cz.mitalor.base.cache.domain.model.DataWithTimestamp
import cz.mitalor.base.cache.domain.model.NoData
import cz.mitalor.base.cache.domain.model.filterData
import cz.mitalor.feature.mypage.data.datasource.local.MyPageLinksDBDao
import cz.mitalor.feature.mypage.data.datasource.remote.MyPageLinksRemoteDataSource
import cz.mitalor.feature.mypage.data.entity.database.MyPageLinkDbEntity
import cz.mitalor.feature.mypage.domain.model.MyPageLinkModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

// 2 days in milliseconds
private const val VALIDITY_STALE: Long = 172_800_000L

/**
 * Inject [MarketSelectionRepository] from app module to achieve filtering of data by selected locale.
 */
internal class MyPageLinksRepositoryImpl(
    private val remoteDataSource: MyPageLinksRemoteDataSource,
    private val localDataSource: MyPageLinksDBDao,
    private val marketSelectionRepository: MarketSelectionRepository
) : MyPageLinksRepository {

    private val cache = CacheWithRemoteDataSource(
        cache = ::loadFromCache,
        remote = { remoteDataSource.getMyPageLinks() },
        saveRemoteToCache = ::saveToCache
    )

    /**
     * An empty table yields a null timestamp in loadFromCache, so the error fallback emits NoData
     * rather than an empty CachedData list.
     */
    override fun getMyPageLinks(): Observable<List<MyPageLinkModel>> =
        cache.observeAndUpdateIfOlderThan(VALIDITY_STALE)
            .onErrorResumeWith(
                // fallback to cache on error
                loadFromCache().map<Data<List<MyPageLinkModel>>> { dataWithTimestamp ->
                    dataWithTimestamp.timestamp
                        ?.let { CachedData(dataWithTimestamp.data, it) }
                        ?: NoData()
                }
            )
            .filterData()

    /**
     * Loads the stored links for the locale of the selected market.
     */
    private fun loadFromCache(): Observable<DataWithTimestamp<List<MyPageLinkModel>>> =
        marketSelectionRepository
            .getMarket()
            .flatMapObservable { market ->
                localDataSource
                    .getMyPageLinks(market.locale)
                    .map { list ->
                        if (list.isEmpty()) DataWithTimestamp(data = emptyList<MyPageLinkModel>(), timestamp = null)
                        else DataWithTimestamp(
                            data = list.mapNotNull { dbEntity ->
                                Uri
                                    .parse(dbEntity.url)
                                    ?.let { MyPageLinkModel(uri = it, title = dbEntity.title) }
                            },
                            timestamp = list.first().timestamp
                        )
                    }
            }

    private fun saveToCache(dataWithTimestamp: DataWithTimestamp<List<MyPageLinkModel>>): Completable {
        // Data without a timestamp is not written, so the stored rows stay as they were.
        val timestamp = dataWithTimestamp.timestamp ?: return Completable.complete()
        // deleteMyPageLinks takes no locale, and the market is read and the insert started only
        // after the delete completes.
        return localDataSource
            .deleteMyPageLinks()
            .andThen(marketSelectionRepository.getMarket().flatMapCompletable { market ->
                val entities = dataWithTimestamp.data.map { model ->
                    MyPageLinkDbEntity(
                        locale = market.locale,
                        title = model.title,
                        url = model.uri.toString(),
                        timestamp = timestamp
                    )
                }
                // Every entity shares one timestamp, which lets loadFromCache take the timestamp
                // from the first row alone.
                localDataSource.insertMyPageLinks(entities)
            })
    }
}
