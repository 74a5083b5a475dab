/*
 * Robolectric tests check how market data from a StubServer ends up in the app's databases. Each
 * test takes repositories, DAOs and the Room database from the Koin context that is already
 * running when the test instance is built. The two settings tests wrap the remote data source to
 * count fetches or change what comes back, and build AAMarketSettingsRepositoryImpl themselves
 * with that wrapper. tearDown resets the global Koin context, the base URL and the server after
 * every test.
 */
package cz.mitalor.app.data.repository

import android.database.sqlite.SQLiteDatabase
import cz.mitalor.app.BuildConfig
import cz.mitalor.app.data.database.MarketDatabase
import cz.mitalor.app.data.datasource.local.CustomerProfileDBDao
import cz.mitalor.app.data.datasource.remote.AAMarketSettingsRemoteDataSource
import cz.mitalor.app.domain.model.Market
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.base.cache.domain.model.filterData
import cz.mitalor.feature.initial.screens.domain.repository.EnabledMarketsRepository
import cz.mitalor.stubserver.StubServer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The markets and their settings, from the stand-in server into the app's databases. */
@RunWith(RobolectricTestRunner::class)
class MarketsDataTest {
    /**
     * Starts a server per test instance and writes its URL into BuildConfig.BASE_URL, so
     * components that read that field reach this server.
     */
    private val server = StubServer().start().also { BuildConfig.BASE_URL = it.url() }
    /**
     * GlobalContext.get() throws unless a Koin context was started before this field initialiser
     * runs; the context is read once here and stopped in tearDown.
     */
    private val koin = GlobalContext.get()

    @After
    fun tearDown() {
        // Undoes everything the field initialisers set up, so nothing from this test's context or
        // server URL carries into the next test instance.
        GlobalContext.stopKoin()
        BuildConfig.BASE_URL = null
        server.shutdown()
    }

    @Test
    fun enabledMarketsAreStoredAndSearchedByText() {
        val repository = koin.get<EnabledMarketsRepository>()
        // filterData() and the isNotEmpty filter skip emissions until a non-empty list arrives;
        // the timeout makes blockingFirst fail after 10 s instead of waiting forever.
        val markets = repository.get().filterData().filter { it.isNotEmpty() }.timeout(10, TimeUnit.SECONDS).blockingFirst()
        // The market with id cc must not be among the enabled markets returned.
        assertFalse(markets.any { it.marketId == "cc" })

        // The query matches the language name, so "svenska" must give exactly the sv-SE market and
        // no other.
        val found = repository.getByQuery("svenska").timeout(10, TimeUnit.SECONDS).blockingFirst()
        assertEquals(listOf("sv-SE"), found.map { it.locale })
    }

    @Test
    fun aaMarketSettingsAreFetchedAgainOnlyWhenOlderThanThirtySeconds() {
        // Stored settings are looked up by the selected market's locale, so a market is set first
        // and blockingAwait waits up to 10 s for that to finish.
        koin.get<MarketSelectionRepository>().setMarket(Market("sv", "se", "sv-SE")).blockingAwait(10, TimeUnit.SECONDS)
        val remote = koin.get<AAMarketSettingsRemoteDataSource>()
        var fetches = 0
        // Delegates to the Koin-provided source and increments fetches on each subscription to
        // getSettings; the data passes through unchanged.
        val counting = object : AAMarketSettingsRemoteDataSource {
            override fun getSettings() = remote.getSettings().doOnSubscribe { fetches++ }
        }
        val database = koin.get<MarketDatabase>()
        // The counting source takes the place of the remote one, and the last argument is resolved
        // by Koin from its type.
        val repository = AAMarketSettingsRepositoryImpl(database, database.aaMarketSettingsDao(), counting, koin.get())
        // The save writes its tables one by one and each write re-emits; read once they are all written.
        fun read() = repository.marketSettings.debounce(300, TimeUnit.MILLISECONDS).timeout(10, TimeUnit.SECONDS).blockingFirst()

        // First read: nothing is stored yet, so the settings are fetched; the second read finds
        // them fresh and must not fetch again, leaving fetches at 1.
        val settings = read()
        read()
        assertEquals(1, fetches)

        // single() fails unless exactly one row is stored for sv-SE.
        val stored = database.aaMarketSettingsDao().getSettings("sv-SE").blockingFirst().single()
        // Re-inserts that row with a timestamp 31 000 ms earlier, one second past the
        // thirty-second limit. The write runs on the io scheduler and is awaited for up to 10 s.
        database.aaMarketSettingsDao().insertSettings(stored.copy(timestamp = stored.timestamp - 31_000))
            .subscribeOn(Schedulers.io()).blockingAwait(10, TimeUnit.SECONDS)
        // A stale row is still emitted as stored, so the read returns the same settings while the
        // refetch runs in the background.
        assertEquals(settings, read())
        // Polls up to 500 times at 10 ms, about 5 s, for the background fetch to be counted; once
        // fetches reaches 2 the loop stops sleeping.
        repeat(500) { if (fetches < 2) Thread.sleep(10) }
        assertEquals(2, fetches)
    }

    @Test
    fun aStickyBannerLeftOutOfNewerSettingsIsNoLongerRead() {
        koin.get<MarketSelectionRepository>().setMarket(Market("sv", "se", "sv-SE")).blockingAwait(10, TimeUnit.SECONDS)
        val remote = koin.get<AAMarketSettingsRemoteDataSource>()
        var withBanner = true
        // The same remote data, but once withBanner is false every fetched object has
        // showStickyBanner false and a null stickyBanner.
        val source = object : AAMarketSettingsRemoteDataSource {
            override fun getSettings() = remote.getSettings()
                .map { if (withBanner) it else it.copy(showStickyBanner = false, stickyBanner = null) }
        }
        val database = koin.get<MarketDatabase>()
        val dao = database.aaMarketSettingsDao()
        val repository = AAMarketSettingsRepositoryImpl(database, dao, source, koin.get())
        fun read() = repository.marketSettings.debounce(300, TimeUnit.MILLISECONDS).timeout(10, TimeUnit.SECONDS).blockingFirst()
        // Timestamp of the stored sv-SE row, or 0 when none is stored; it is used to see when the
        // refetched settings have been saved.
        fun storedAt() = dao.getSettings("sv-SE").blockingFirst().firstOrNull()?.timestamp ?: 0L
        // The first fetch still has the banner, so the stored settings show it.
        assertEquals(true, read().showStickyBanner)

        // Aged past thirty seconds, the next read fetches the settings again and saves them.
        withBanner = false
        val stored = dao.getSettings("sv-SE").blockingFirst().single()
        // Ages the stored row by 31 000 ms so the next read counts it as older than thirty
        // seconds.
        dao.insertSettings(stored.copy(timestamp = stored.timestamp - 31_000)).subscribeOn(Schedulers.io()).blockingAwait(10, TimeUnit.SECONDS)
        read()
        // Waits up to about 5 s until the stored timestamp moves past the aged one, which means
        // the newer settings have been written.
        repeat(500) { if (storedAt() <= stored.timestamp) Thread.sleep(10) }
        // Read after the save: both banner fields must come from the newer settings, with nothing
        // left over from the row written earlier.
        val settings = read()
        assertEquals(false to null, settings.showStickyBanner to settings.stickyBanner)
    }

    @Test
    fun aCustomerProfileStoredByTheFirstVersionSurvivesTheMigrations() {
        // Creates the profile database file under the name the app uses, before the DAO opens it;
        // mkdirs creates the databases directory in case it does not exist yet.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("CUSTOMER_PROFILE_DATABSE").apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL(
                "CREATE TABLE CustomerProfileDbEntity (customerId INTEGER NOT NULL, consultantNumber INTEGER NOT NULL, " +
                    "customerCategory TEXT NOT NULL, firstName TEXT, lastName TEXT, isVipCustomer INTEGER NOT NULL, " +
                    "timestamp INTEGER NOT NULL, PRIMARY KEY(customerId))"
            )
            // One row with every NOT NULL column filled, in the order of the CREATE TABLE columns.
            db.execSQL("INSERT INTO CustomerProfileDbEntity VALUES (?, ?, ?, ?, ?, ?, ?)", arrayOf(5001, 1000123, "Consultant", "Anna", "Nováková", 0, 1))
            // Marks the file as version 1, so opening it through the app's database has to migrate
            // it from version 1 upward.
            db.version = 1
        }

        // single() fails unless exactly one profile survives; its id and last name must be kept,
        // and titleCode, which the first schema does not have, must read as null.
        val profile = koin.get<CustomerProfileDBDao>().getProfiles().timeout(10, TimeUnit.SECONDS).blockingFirst().single()
        assertEquals(5001L to "Nováková", profile.customerId to profile.lastName)
        assertNull(profile.titleCode)
    }
}
