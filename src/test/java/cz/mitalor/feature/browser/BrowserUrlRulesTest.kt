/*
 * Tests the browser's URL rules one at a time, using a plain Application instead of the manifest's
 * so no Koin graph starts on its own. WebSectionUrlUseCaseImpl is built from four inline
 * repositories that answer at once. Each case sets only the VIP flag, the two-tab registration
 * flag and the end-customer button flag, and checks which URL a section gets. The other tests
 * cover IsLogoutUrlUseCaseImpl, the mapping in NativeFragmentsRepositoryImpl from asset addresses
 * to fragments, and StartMarkAsShownServiceUseCaseImpl putting its job into JobScheduler.
 */
package cz.mitalor.feature.browser

import android.app.job.JobScheduler
import android.content.Context
import android.net.Uri
import cz.mitalor.app.domain.model.CustomerCategory
import cz.mitalor.app.domain.model.CustomerProfileModel
import cz.mitalor.app.domain.model.FollowUsButtonsModel
import cz.mitalor.app.domain.model.FollowUsCustomProfileModel
import cz.mitalor.app.domain.model.Market
import cz.mitalor.app.domain.model.MarketSettingsModel
import cz.mitalor.app.domain.model.NativeFragmentsCallback
import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.app.domain.repository.OnlineUrlRepository
import cz.mitalor.app.domain.usecase.ShouldUseNewNotificationHubUseCase
import cz.mitalor.feature.browser.domain.model.NativeScreens
import cz.mitalor.feature.browser.domain.repository.NativeFragmentsRepositoryImpl
import cz.mitalor.feature.browser.domain.repository.WebSectionUrlUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.StartMarkAsShownServiceUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.url.IsLogoutUrlUseCaseImpl
import cz.mitalor.feature.browser.presentation.ui.WebSection
import cz.mitalor.feature.browser.presentation.ui.fragment.DeleteAccountFragment
import cz.mitalor.feature.fcm.service.MarkNotificationAsShownByAppJobService
import cz.mitalor.feature.twotab.register.presentation.ui.fragment.ECRegistrationFragment
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The URL rules of the signed-in browser: section addresses, native screens, logout, the mark-as-shown job. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BrowserUrlRulesTest {

    /**
     * stopKoin runs after every test, so the graph started in
     * nativeScreensAreChosenByTheirAssetAddress never carries into another test.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * A Consultant profile whose last positional argument is the VIP flag; every other argument is
     * fixed or null.
     */
    private fun profile(vip: Boolean) = CustomerProfileModel(
        7L, 42L, null, null, null, CustomerCategory.Consultant, null, "Anna", "Novak", null, null, vip
    )

    /**
     * Settings for market id cz in which only two positions vary, ecButton and twoTab; every other
     * flag is false and every string is empty.
     */
    private fun settings(twoTab: Boolean, ecButton: Boolean) = MarketSettingsModel(
        "cz", false, false, false, false, false, false, false, false, false, false, false, false,
        ecButton, false, "", "", "", "", "", "", twoTab, false, null, null,
        FollowUsButtonsModel(null, null, null, null), FollowUsCustomProfileModel(false, null, null, null),
        null, false, null, false, null
    )

    /**
     * Each call builds a fresh use case, so the flags of one assertion never carry into the next.
     */
    private fun urlUseCase(vip: Boolean, twoTab: Boolean = false, ecButton: Boolean = false) = WebSectionUrlUseCaseImpl(
        object : OnlineUrlRepository {
            override fun getOnlineBaseUri(): Observable<Uri> = Observable.just(Uri.parse("https://shop.example/"))
        },
        object : CustomerProfileRepository {
            override val customerProfile: Observable<CustomerProfileModel> = Observable.just(profile(vip))
            override fun flush(): Completable = Completable.complete()
        },
        object : MarketSelectionRepository {
            // The language code cs is the segment that appears in the expected web paths.
            override fun getMarket(): Single<Market> = Single.just(Market("cs", "cz", "cs-CZ"))
            override fun setMarket(market: Market?): Completable = Completable.complete()
        },
        object : MarketSettingsRepository {
            override fun getCurrentMarketSettings(): Observable<MarketSettingsModel> = Observable.just(settings(twoTab, ecButton))
            // A lookup by id answers with the current settings, so it sees the same flags.
            override fun get(marketId: String, locale: String): Observable<MarketSettingsModel> = getCurrentMarketSettings()
        }
    )

    @Test
    fun sectionUrlsFollowTheCustomerAndTheMarket() {
        // A brand partner's home is the web dashboard under the market's language; a VIP's is the native one.
        assertEquals("https://shop.example/cs/MobileAppPages/BeautyAppDashboard",
            urlUseCase(vip = false).getDefaultUrl(WebSection.HOMEPAGE).blockingGet())
        assertEquals(NativeScreens.DashboardVip.url, urlUseCase(vip = true).getDefaultUrl(WebSection.HOMEPAGE).blockingGet())
        // The user tab is native for both kinds of customer; only the screen differs.
        assertEquals(NativeScreens.MypageVip.url, urlUseCase(vip = true).getDefaultUrl(WebSection.USER).blockingGet())
        assertEquals(NativeScreens.Mypage.url, urlUseCase(vip = false).getDefaultUrl(WebSection.USER).blockingGet())
        // Two-tab registration: the market flag for brand partners, either end-customer button for VIPs.
        assertEquals(NativeScreens.Registration.url, urlUseCase(vip = false, twoTab = true).getDefaultUrl(WebSection.REGISTER).blockingGet())
        // A VIP with the end-customer button and no two-tab flag still gets the native
        // registration.
        assertEquals(NativeScreens.Registration.url, urlUseCase(vip = true, ecButton = true).getDefaultUrl(WebSection.REGISTER).blockingGet())
        // A VIP with only the two-tab flag gets the web recruitment page, because that flag alone
        // counts only for brand partners.
        assertEquals("https://shop.example/cs/mypages/network/recruit/register-new-consultant",
            urlUseCase(vip = true, twoTab = true).getDefaultUrl(WebSection.REGISTER).blockingGet())
        // And back: a page address gives its section, an unknown page none (an error).
        assertEquals(WebSection.BASKET, urlUseCase(vip = false).getSectionFromUrl("https://shop.example/cs/shopping/basket?x=1").blockingGet())
        // materialize turns the error into a Notification, so blockingGet returns it instead of
        // throwing.
        assertTrue(urlUseCase(vip = false).getSectionFromUrl("https://shop.example/cs/about").materialize().blockingGet().isOnError)
    }

    @Test
    fun logoutAddressesAreRecognised() {
        val isLogout = IsLogoutUrlUseCaseImpl()
        // The app's back hook, a Logout path with an encoded slash and the identity server's login
        // page all count as logout; an ordinary product page does not.
        assertTrue(isLogout.isLogout("http://localhost:57953/back"))
        assertTrue(isLogout.isLogout("https://shop.example/cs/Account%2FLogout"))
        assertTrue(isLogout.isLogout("https://id.example/Identity/Login?signin=abc"))
        assertFalse(isLogout.isLogout("https://shop.example/cs/products"))
    }

    @Test
    fun nativeScreensAreChosenByTheirAssetAddress() {
        // An empty Koin context is started before any fragment is created, and tearDown stops it.
        startKoin { }
        val opened = mutableListOf<String>()
        // Every fragment the repository builds gets this callback; only openUrl records anything.
        val callback = object : NativeFragmentsCallback {
            override fun onLogout() = Unit
            override fun openNotificationList() = Unit
            override fun onBackClicked() = Unit
            override fun openDeleteAccount() = Unit
            override fun openIntent(url: String) = Unit
            override fun openPlayStore() = Unit
            override fun openExternalBrowser(url: String) = Unit
            override fun openUrl(url: String) { opened += url }
        }
        // The notification-hub check answers true at once.
        val repository = NativeFragmentsRepositoryImpl(object : ShouldUseNewNotificationHubUseCase {
            override fun get(): Single<Boolean> = Single.just(true)
        })

        assertTrue(repository.getFragmentFromUrl(NativeScreens.Registration.url, callback).blockingGet() is ECRegistrationFragment)
        // A query appended to the asset address still selects DeleteAccountFragment.
        assertTrue(repository.getFragmentFromUrl(NativeScreens.DeleteAccount.url + "?from=mypage", callback).blockingGet() is DeleteAccountFragment)
        // A site page is not a native screen, so the Single fails instead of giving a fragment.
        assertTrue(repository.getFragmentFromUrl("https://shop.example/cs/products", callback).materialize().blockingGet().isOnError)
    }

    @Test
    fun theMarkAsShownJobIsScheduled() {
        val context = RuntimeEnvironment.getApplication()
        // The context is supplied through a lambda, and invoke schedules the job before it
        // returns.
        StartMarkAsShownServiceUseCaseImpl { context }.invoke()

        val jobs = (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs
        // Compared as a list, so this job must be the only one pending.
        assertEquals(listOf(MarkNotificationAsShownByAppJobService::class.java.name), jobs.map { it.service.className })
    }
}
