/*
 * Exposes the online base Uri for the currently selected market. The Uri is read from a local
 * database table keyed by market id and fetched from the remote source through a cache helper,
 * which is given a half-hour age limit. The helper is built from three functions: a loader, the
 * remote fetch and a saver. Both the loader and the saver first resolve the market id, so each
 * market keeps its own row. Rows with timestamp 0 are read back without a timestamp, and only
 * entries that carry a timestamp are written.
 */
package cz.mitalor.app.domain.repository

import android.net.Uri
import cz.mitalor.app.data.datasource.local.OnlineUrlDBDao
import cz.mitalor.app.data.datasource.remote.OnlineUrlRemoteDataSource
import cz.mitalor.app.data.entity.database.OnlineUrlDbEntity
import cz.mitalor.base.cache.domain.CacheWithRemoteDataSource
import cz.mitalor.base.cache.domain.model.DataWithTimestamp
import cz.mitalor.base.cache.domain.model.filterData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

// Cached URL is refreshed from remote once it is older than 30 minutes
private const val HALF_HOUR = 1800000L

class OnlineUrlRepositoryImpl(
        private val localDataSource: OnlineUrlDBDao,
        private val remoteDataSource: OnlineUrlRemoteDataSource,
        private val marketSelectionRepository: MarketSelectionRepository
) : OnlineUrlRepository, CacheWithRemoteDataSource.UpdateDelegate {

    /**
     * The arguments are passed in the order loader, remote fetcher, saver, update delegate. This
     * class is its own delegate.
     */
    private val cache = CacheWithRemoteDataSource(
            ::loadFromCache,
            remoteDataSource::getUrl,
            ::saveToCache,
            this
    )

    override fun getOnlineBaseUri(): Observable<Uri> =
            cache.observeAndUpdateIfOlderThan(HALF_HOUR).filterData()

    /**
     * Every update request is allowed, whatever the index.
     */
    override fun isUpdateAllowed(index: Int) = true

    private fun loadFromCache(): Observable<DataWithTimestamp<Uri>> =
            marketSelectionRepository.getMarket()
                    .map { it.marketId }
                    .flatMapObservable {
                        localDataSource.getObservableItemWithDefaultIfEmpty(it).map { entity ->
                            val uri = Uri.parse(entity.onlineUrl)
                            // a zero timestamp means the item has never been stored
                            when (entity.timestamp) {
                                // A stored timestamp of 0 is turned into a null timestamp, so the
                                // entry carries no age at all.
                                0L -> DataWithTimestamp(uri, null)
                                else -> DataWithTimestamp(uri, entity.timestamp)
                            }
                        }
                    }

    private fun saveToCache(data: DataWithTimestamp<Uri>): Completable =
            marketSelectionRepository.getMarket()
                    .map { it.marketId }
                    .flatMapCompletable { marketId ->
                        data.timestamp?.let {
                            // A null timestamp skips the insert and the Completable just
                            // completes. Otherwise the row is written under the current market id,
                            // with the Uri as a string and the timestamp as a Long.
                            localDataSource.insertItem(
                                    OnlineUrlDbEntity(
                                            marketId,
                                            data.data.toString(),
                                            it.toLong()
                                    )
                            )
                        } ?: Completable.complete()
                    }

}
