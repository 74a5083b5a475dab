/*
 * Drives CacheWithRemoteDataSource with a BehaviorSubject as the cache, a counting Single as the
 * remote, a saver that pushes into the same subject, and a clock fixed at 10,000 ms. Each test
 * seeds the subject, subscribes to observeAndUpdateIfOlderThan(1,000), and checks the NoData,
 * CachedData or FreshData values and how many times the remote was called. Because the saver feeds
 * the subject the source is watching, a remote result comes back as a cache emission.
 */
package cz.mitalor.base.cache

import cz.mitalor.base.cache.domain.CacheWithRemoteDataSource
import cz.mitalor.base.cache.domain.model.CachedData
import cz.mitalor.base.cache.domain.model.DataRetrievalException
import cz.mitalor.base.cache.domain.model.DataWithTimestamp
import cz.mitalor.base.cache.domain.model.FreshData
import cz.mitalor.base.cache.domain.model.NoData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CacheWithRemoteDataSourceTest {

    /**
     * With a fixed clock, the age of an entry is exactly 10,000 minus its timestamp.
     */
    private val now = 10_000L
    private val cache = BehaviorSubject.create<DataWithTimestamp<String>>()
    private var remoteCalls = 0
    /**
     * remote is a var so a test can replace it before subscribing; the lambda passed to the source
     * reads the field each time it is called.
     */
    private var remote: Single<String> = Single.fromCallable { remoteCalls++; "remote" }

    private val source = CacheWithRemoteDataSource<String, String>(
        cache = { cache },
        remote = { remote },
        saveRemoteToCache = { Completable.fromAction { cache.onNext(DataWithTimestamp(it.data, it.timestamp)) } },
        getCurrentTimeInMs = { now },
    )

    @Test
    fun emptyCacheIsFilledFromRemote() {
        // A null timestamp marks the cache as empty, so NoData is emitted first instead of the
        // empty string.
        cache.onNext(DataWithTimestamp("", null))
        val values = source.observeAndUpdateIfOlderThan(1_000).test().values()

        assertTrue(values[0] is NoData)
        assertEquals("remote", (values[1] as FreshData).data)
        assertEquals(1, remoteCalls)
    }

    @Test
    fun freshCacheIsServedWithoutRemoteAndOldCacheIsRefreshed() {
        // 10,000 − 9,500 = 500 ms, which is under the 1,000 limit, so the cached value is served
        // as fresh and the remote is not called.
        cache.onNext(DataWithTimestamp("local", now - 500))
        val fresh = source.observeAndUpdateIfOlderThan(1_000).test().values()
        assertEquals(listOf("local"), fresh.map { (it as FreshData).data })
        assertEquals(0, remoteCalls)

        // An age of exactly 1,000 counts as old, so the value is shown as CachedData and then
        // refreshed from the remote.
        cache.onNext(DataWithTimestamp("old", now - 1_000))
        val old = source.observeAndUpdateIfOlderThan(1_000).test().values()
        assertEquals("old", (old[0] as CachedData).data)
        assertEquals("remote", (old[1] as FreshData).data)
        assertEquals(1, remoteCalls)
    }

    @Test
    fun aRetryAfterAFailedUpdateFetchesAgain() {
        // The first call throws and the second succeeds; retry(1) resubscribes once, so the second
        // attempt delivers fresh data.
        remote = Single.fromCallable { if (remoteCalls++ == 0) throw IllegalStateException("offline"); "remote" }
        cache.onNext(DataWithTimestamp("", null))
        val values = source.observeAndUpdateIfOlderThan(1_000).retry(1).test().values()

        assertEquals("remote", (values.last() as FreshData).data)
    }

    @Test
    fun remoteFailureIsADataRetrievalException() {
        remote = Single.error(IllegalStateException("offline"))
        cache.onNext(DataWithTimestamp("", null))

        // NoData is emitted before the failure, and the error wraps the remote's exception as its
        // cause.
        source.observeAndUpdateIfOlderThan(1_000).test()
            .assertValueCount(1)
            .assertError { it is DataRetrievalException && it.cause is IllegalStateException }
    }
}
