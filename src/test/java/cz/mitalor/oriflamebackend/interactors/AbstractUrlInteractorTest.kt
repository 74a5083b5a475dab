/*
 * Checks the URLs that LiveUrlInteractor and CustomUrlInteractor build from a BackendConfig made
 * by BackendConfigFactory, each read from its Single with blockingGet. The first test varies only
 * the environment on the builder and compares hosts per market. The second test sets a custom base
 * URL and checks how its XX placeholder is filled.
 */
package cz.mitalor.oriflamebackend.interactors

import cz.mitalor.oriflamebackend.model.EnvironmentEnum
import cz.mitalor.oriflamebackend.util.BackendConfigFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The URLs the library builds per market and environment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AbstractUrlInteractorTest {

    private fun live(environment: EnvironmentEnum) =
        LiveUrlInteractor(BackendConfigFactory.Builder().setEnvironment(environment).build())

    @Test
    fun marketHostFollowsMarketAndEnvironment() {
        // The environment adds a suffix to the market subdomain: none for LIVE, -uat for UAT and
        // -pat for PAT below.
        assertEquals("https://cz.tallavia.com/", live(EnvironmentEnum.LIVE).getOnlineUri("cz").blockingGet().toString())
        assertEquals("https://cz-uat.tallavia.com/", live(EnvironmentEnum.UAT).getOnlineUri("cz").blockingGet().toString())
        // ru uses its own domain, with www for LIVE and stg for STG in place of a market
        // subdomain.
        assertEquals("https://www.tallavia.ru/", live(EnvironmentEnum.LIVE).getOnlineUri("ru").blockingGet().toString())
        assertEquals("https://stg.tallavia.ru/", live(EnvironmentEnum.STG).getOnlineUri("ru").blockingGet().toString())
        assertEquals(
            "https://se-pat.tallavia.com/api/online/beauty/marketdata?locale=sv-SE&path=Labels",
            live(EnvironmentEnum.PAT).getLabelsUrl("sv-SE", "se").blockingGet()
        )
        // The markets list is not tied to a market and comes from one shared host for the
        // environment.
        assertEquals(
            "https://we-stg.tallavia.com/api/online/beauty/EnabledMarkets",
            live(EnvironmentEnum.STG).getMarketsUrl().blockingGet()
        )
        // Versions are not tied to a market either: the host uses CC in capitals, and the path is
        // URL-encoded, turning / into %2F.
        assertEquals(
            "https://CC.tallavia.com/api/online/beauty/marketdata?path=versions%2Fandroid",
            live(EnvironmentEnum.DEV).getVersionsUrl("beauty").blockingGet()
        )
    }

    @Test
    fun customUrlsReplaceTheHosts() {
        val interactor = CustomUrlInteractor(BackendConfigFactory.getBeautyDefaultConfig()).apply {
            setCustomUrls(CustomUrlInteractor.CustomUrls(baseUrl = "http://localhost:8080/XX/"))
        }
        // The custom host and port replace the environment host. XX becomes the market id, cz
        // here, for market URLs, and CC for the versions URL below.
        assertEquals(
            "http://localhost:8080/cz/system/ajax/basket/GetActualBasketQuantity",
            interactor.getBasketQuantityUrl("cz").blockingGet()
        )
        assertEquals(
            "http://localhost:8080/CC/api/online/beauty/marketdata?path=versions%2Fandroid",
            interactor.getVersionsUrl("beauty").blockingGet()
        )
    }
}
