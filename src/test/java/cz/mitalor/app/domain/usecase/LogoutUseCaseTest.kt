/*
 * Fills four stores from the app's Koin graph (market selection, last module, OAuth credentials
 * and the seen-store flag), runs the logout use case, then checks that each store reads as empty
 * again. GlobalContext.get() needs Koin already running when the test class is constructed,
 * because the koin field is resolved then. The market repository is captured before logout so that
 * it can be compared with the one Koin hands out afterwards.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.app.domain.model.Market
import cz.mitalor.app.domain.model.ModuleEnum
import cz.mitalor.app.domain.repository.LastModuleRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.base.cache.domain.model.DataRetrievalException
import cz.mitalor.feature.aa.auth.domain.model.TokenModel
import cz.mitalor.feature.aa.auth.domain.repository.oauth.OAuthCredentialsRepository
import cz.mitalor.feature.aa.landing.domain.repository.PersonalBeautyStoreSeenRepository
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Logging out forgets the module, market, credentials and seen store, and reloads the data modules. */
@RunWith(RobolectricTestRunner::class)
class LogoutUseCaseTest {
    private val koin = GlobalContext.get()

    /**
     * Stopping Koin after each test means no singleton, and none of the data it stored, carries
     * into the next test.
     */
    @After
    fun tearDown() = GlobalContext.stopKoin()

    @Test
    fun logoutWipesTheSession() {
        koin.get<MarketSelectionRepository>().setMarket(Market("cs", "cz", "cs-CZ")).blockingAwait()
        koin.get<LastModuleRepository>().module = ModuleEnum.BROWSER
        koin.get<OAuthCredentialsRepository>().token = TokenModel("access", "refresh", "Bearer", 3600)
        koin.get<PersonalBeautyStoreSeenRepository>().setSeen("1000123")
        val marketsBefore = koin.get<MarketSelectionRepository>()

        // The databases refuse to be cleared on the main thread, which runs this test.
        koin.get<LogoutUseCase>().performLogout().subscribeOn(Schedulers.io()).blockingAwait()

        // After logout, Koin hands out a different instance, which shows that the graph was
        // rebuilt and not only wiped in place.
        assertNotSame(marketsBefore, koin.get<MarketSelectionRepository>())
        // With no market stored, getMarket fails with DataRetrievalException instead of emitting
        // an empty value.
        koin.get<MarketSelectionRepository>().getMarket().test().assertError(DataRetrievalException::class.java)
        assertEquals(ModuleEnum.NONE, koin.get<LastModuleRepository>().module)
        assertNull(koin.get<OAuthCredentialsRepository>().token)
        assertFalse(koin.get<PersonalBeautyStoreSeenRepository>().wasSeen("1000123"))
    }
}
