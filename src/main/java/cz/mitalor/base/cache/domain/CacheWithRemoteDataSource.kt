package cz.mitalor.base.cache.domain

import cz.mitalor.base.cache.domain.model.CachedData
import cz.mitalor.base.cache.domain.model.Data
import cz.mitalor.base.cache.domain.model.DataRetrievalException
import cz.mitalor.base.cache.domain.model.DataWithTimestamp
import cz.mitalor.base.cache.domain.model.FreshData
import cz.mitalor.base.cache.domain.model.NoData

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Convenience class for working with DataWithTimestamp cache and remote data source.
 *
 * @param L type of the data to use locally
 * @param R type of the data returned from remote
 * @param cache A local DataWithTimestamp cache lookup function. Should return an Observable -
 * if the cache is updated, changes should be reflected in the returned Observable.
 * @param remote A remote data fetch function.
 * @param saveRemoteToCache On remote fetch success, this lambda will be called to cache the fetched
 * data. The result of this function should then result in the data being emitted in the cache
 * Observable.
 * @param updateDelegate [CacheWithRemoteDataSource.UpdateDelegate] for observing update progress.
 * @param getCurrentTimeInMs Provider for current time (required to check the data age).
 */

class CacheWithRemoteDataSource<L : Any, R : Any>(
    private val cache: () -> Observable<DataWithTimestamp<L>>,
    private val remote: () -> Single<R>,
    private val saveRemoteToCache: (DataWithTimestamp<R>) -> Completable,
    private val updateDelegate: UpdateDelegate = object : UpdateDelegate {
        // no adjustments
    },
    private val getCurrentTimeInMs: () -> Long = { System.currentTimeMillis() },
) {

    /**
     * @param maxAge (In ms) how old may the data be before considered too old.
     * @return an cache Observable that will forward all values from [cache], with values
     * wrapped in a [Data] object, and will try to update from remote, if the [updateDelegate]
     * allows it, in case either:
     *
     * * no data is available locally
     * * data's age is at least [maxAge]
     *
     * Also updates the [updateDelegate] if update from remote started.
     */
    fun observeAndUpdateIfOlderThan(maxAge: Long): Observable<Data<L>> {
        // Declared inside defer, so every subscriber of the returned Observable gets its own
        // counter.
        return Observable.defer<Data<L>> {
        var attempt = 0

        cache().map {
            classify(it, maxAge)
        }.flatMap {
            // 1-based. With the default delegate only the first emission may update, so the
            // re-emission caused by saving gets 2 and does not trigger another fetch.
            ++attempt
            val update = if (it is FreshData || !updateDelegate.isUpdateAllowed(attempt)) {
                Completable.complete()
            } else {
                update()
            }.toObservable<Data<L>>()

            // The classified value is emitted before the update runs. An update failure errors the
            // whole stream.
            Observable.merge(Observable.just(it), update)
        }
        }
    }

    /**
     * Updates the local cache from remote.
     *
     * @see saveRemoteToCache
     */
    fun update(): Completable {
        // The timestamp is taken when the fetch succeeds. The delegate's start and finish
        // callbacks fire once per subscription, and finish also fires on error or dispose.
        return remote()
            .flatMapCompletable {
                saveRemoteToCache(
                    DataWithTimestamp(
                        it,
                        getCurrentTimeInMs(),
                    ),
                )
            }
            .onErrorResumeNext {
                // Fetch and save failures are wrapped alike.
                Completable.error(DataRetrievalException(it))
            }
            .doOnSubscribe { updateDelegate.onUpdateStarted() }
            .doFinally { updateDelegate.onUpdateFinished() }
    }

    /** @return [NoData] if there is no timestamp, [CachedData] if the data is at least
     * [maxAge] ms old, otherwise [FreshData].
     */
    private fun classify(
        dataWithTimestamp: DataWithTimestamp<L>,
        maxAge: Long,
    ): Data<L> {
        val timestamp = dataWithTimestamp.timestamp
        return when {
            // Any data alongside a null timestamp is discarded.
            timestamp == null -> {
                NoData()
            }
            // E.g. maxAge 60000, timestamp 1000, now 61000: the age is 60000, so the data is
            // cached, not fresh. A future timestamp gives a negative age and counts as fresh.
            getCurrentTimeInMs() - timestamp >= maxAge -> {
                CachedData(dataWithTimestamp.data, timestamp)
            }
            else -> {
                FreshData(dataWithTimestamp.data, timestamp)
            }
        }
    }

    /** Interface helping govern / observe remote updates. */
    interface UpdateDelegate {

        /** Called when update starts. */
        fun onUpdateStarted() {}
        /** Called the update finishes. */
        fun onUpdateFinished() {}

        /**
         * @param index 1-based number of the current cache emission.
         * @return `true` to allow an update, `false` to return existing result,
         *         even if out of date.
         */
        fun isUpdateAllowed(index: Int): Boolean = index <= 1
    }

}
