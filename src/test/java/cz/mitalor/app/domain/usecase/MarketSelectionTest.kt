/*
 * Starts a stub HTTP server and writes its URL into BuildConfig.BASE_URL, then selects a Czech
 * market through the Koin-provided use case. It checks the stored market, a label downloaded for
 * it and the analytics market id, and finally deselects the market. tearDown undoes the three
 * pieces of shared state: the Koin graph, the base URL and the running server.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.app.BuildConfig
import cz.mitalor.app.domain.model.Market
import cz.mitalor.app.domain.repository.AAStringRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.repository.UserPropertyRepository
import cz.mitalor.base.cache.domain.model.DataRetrievalException
import cz.mitalor.stubserver.StubServer
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Selecting a market stores it, downloads its labels and tags analytics; deselecting forgets it. */
@RunWith(RobolectricTestRunner::class)
class MarketSelectionTest {
    /**
     * The URL is set while the field is initialised, so it is already in place before the test
     * body resolves its first use case.
     */
    private val server = StubServer().start().also { BuildConfig.BASE_URL = it.url() }
    private val koin = GlobalContext.get()

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
        BuildConfig.BASE_URL = null
        server.shutdown()
    }

    @Test
    fun selectsAndDeselectsTheMarket() {
        val market = Market(languageCode = "cs", marketId = "cz", locale = "cs-CZ")
        // The ten-second bound makes a stub server that never answers fail the test instead of
        // hanging it.
        koin.get<SelectMarketUseCase>().select(market).blockingAwait(10, TimeUnit.SECONDS)

        assertEquals(market, koin.get<MarketSelectionRepository>().getMarket().blockingGet())
        // The label value is expected from the stub server's response for the selected market, so
        // it proves that the download step ran.
        assertEquals("Zavřít", koin.get<AAStringRepository>().getString("lbl_close"))
        assertEquals("cz", koin.get<UserPropertyRepository>().marketId)

        koin.get<DeselectMarketUseCase>().deselect().blockingAwait(10, TimeUnit.SECONDS)
        // After deselecting, reading the market fails the same way it does when no market was ever
        // chosen.
        koin.get<MarketSelectionRepository>().getMarket().test().assertError(DataRetrievalException::class.java)
    }
}
