/*
 * Pins the base URLs per build flavor, with no Android runtime or server. The global use case maps
 * each AppFlavor to a host and an environment segment shared by its three paths. The bonuses use
 * case builds a host from the selected market's code and the flavor. STORE, RC and DEV use the
 * production host with live. UAT, STG and PAT use the test host with their own segment, and
 * FRONTEND and MOCKED use the test host with live.
 */
package cz.mitalor.feature.globalapi

import cz.mitalor.app.domain.model.AppFlavor
import cz.mitalor.app.domain.model.Market
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.globalapi.domain.usecase.GetBonusesApiUrlUseCaseImpl
import cz.mitalor.feature.globalapi.domain.usecase.GetGlobalApiUrlUseCaseImpl
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The base URLs the Retrofit clients get in each build flavor. (The other tests bind
 * GetGlobalApiUrlUseCase to the stand-in server, the setting every global API client reads.)
 */
class GlobalApiUrlTest {

    @Test
    fun globalApiPathsPerFlavor() {
        // Every flavor is built once, but only the flavors listed below are checked.
        val urls = AppFlavor.values().associateWith { flavor ->
            GetGlobalApiUrlUseCaseImpl(flavor).let { listOf(it.getUrl(), it.getKpiUrl(), it.getBusinessAppUrl()) }
        }
        // The kpi- and businessapp- paths reuse the same host and environment, so uat gives
        // kpi-uat/ and businessapp-uat/.
        fun expected(host: String, env: String) =
            listOf("https://$host/$env/", "https://$host/kpi-$env/", "https://$host/businessapp-$env/")
        assertEquals(expected("api.brand.example", "live"), urls[AppFlavor.STORE])
        assertEquals(expected("api.brand.example", "live"), urls[AppFlavor.RC])
        assertEquals(expected("api.brand.example", "live"), urls[AppFlavor.DEV])
        assertEquals(expected("test-api.brand.example", "uat"), urls[AppFlavor.UAT])
        assertEquals(expected("test-api.brand.example", "stg"), urls[AppFlavor.STG])
        assertEquals(expected("test-api.brand.example", "pat"), urls[AppFlavor.PAT])
        assertEquals(expected("test-api.brand.example", "live"), urls[AppFlavor.FRONTEND])
        assertEquals(expected("test-api.brand.example", "live"), urls[AppFlavor.MOCKED])
    }

    @Test
    fun bonusesHostPerMarketAndFlavor() {
        // The market is fixed, and its code se prefixes each bonuses host; setMarket does nothing.
        val market = object : MarketSelectionRepository {
            override fun getMarket() = Single.just(Market("sv", "se", "sv-SE"))
            override fun setMarket(market: Market?) = Completable.complete()
        }
        // getUrl returns a Single because it reads the market first, and blockingGet waits for
        // that Single.
        fun url(flavor: AppFlavor) = GetBonusesApiUrlUseCaseImpl(flavor, market).getUrl().blockingGet()
        assertEquals("https://se-bonuses.brand.example/", url(AppFlavor.STORE))
        assertEquals("https://se-bonuses-stg.brand.example/", url(AppFlavor.STG))
        assertEquals("https://se-bonuses-pat.brand.example/", url(AppFlavor.PAT))
        assertEquals("https://se-bonuses-uat.brand.example/", url(AppFlavor.UAT))
        // DEV, like STORE, gets the host without an environment suffix, while STG, PAT and UAT
        // append theirs after bonuses-.
        assertEquals("https://se-bonuses.brand.example/", url(AppFlavor.DEV))
    }
}
