/*
 * Opens the basket graph, whose web view loads the market's basket page from area.server, and
 * checks the market cookies, the customer id read from a checkout address and the toolbar's back
 * button. A further test covers the bottom bar's badge after adds from product pages. That test
 * opens the whole global nav graph and switches tabs, so it loads the main and landing modules and
 * marks onboarding and the product launch as seen first. The LoadedPageWebView shadow from @Config
 * stands for the web view.
 */
package cz.mitalor.feature.aa.shoppingbag

import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import cz.mitalor.app.R as AppR
import cz.mitalor.app.domain.repository.CustomerIdRepository
import cz.mitalor.app.ui.view.BeautyBottomNavigationView
import cz.mitalor.feature.aa.LoadedPageWebView
import cz.mitalor.feature.aa.StandInAnonymousArea
import cz.mitalor.feature.aa.landing.LandingFeatureModule
import cz.mitalor.feature.aa.landing.presentation.ui.fragment.LandingFragmentDirections
import cz.mitalor.feature.aa.main.MainFeatureModule
import cz.mitalor.feature.aa.main.presentation.ui.fragment.MainFragment
import cz.mitalor.feature.aa.onboarding.domain.repository.AAOnboardingSeenFlagRepository
import cz.mitalor.feature.aa.shownFragment
import cz.mitalor.feature.product.launch.domain.repository.ProductLaunchSeenRepository
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The web basket as navgraph_aa_shoppingbag opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LoadedPageWebView::class])
class ShoppingbagFragmentTest {
    private val area = StandInAnonymousArea()

    @Before
    fun setUp() {
        area.start()
    }

    @After
    fun tearDown() = area.stop()

    @Test
    fun theBasketPageLoadsWithMarketCookiesAndHandsOverTheCustomerId() {
        val host = area.open(R.xml.navgraph_aa_shoppingbag)
        area.idle(1000)
        val webView = host.requireView().findViewById<WebView>(R.id.webview)
        val shadow = shadowOf(webView)
        // The loaded address is the server's base plus cz/shopping/basket, the market's basket
        // path.
        assertEquals(area.server.url("cz/shopping/basket"), shadow.lastLoadedUrl)

        val cookies = CookieManager.getInstance().getCookie(area.server.url("cz/"))
        // The message argument is the whole cookie string, so a failure shows what was actually
        // set.
        assertTrue(cookies, cookies.contains("lang=cs-CZ"))
        // The language cookie must be present both plain and under the cz_website# name.
        assertTrue(cookies, cookies.contains("cz_website#lang=cs-CZ"))

        // The checkout page the basket leads to names the customer in its address.
        shadow.webViewClient.onPageStarted(webView, area.server.url("cz/shopping/checkout?customerId=5001"), null)
        area.idle(600)
        assertEquals("5001", area.koin.get<CustomerIdRepository>().customerId)
    }

    @Test
    fun theToolbarsBackButtonGoesBackInTheBasketPage() {
        val host = area.open(R.xml.navgraph_aa_shoppingbag)
        area.idle(1000)
        val webView = host.requireView().findViewById<WebView>(R.id.webview)
        // The shadow keeps no history of loads: the basket page, then a page it links to.
        shadowOf(webView).pushEntryToHistory(shadowOf(webView).lastLoadedUrl)
        shadowOf(webView).pushEntryToHistory(area.server.url("cz/shopping/checkout"))
        val toolbar = host.requireView().findViewById<Toolbar>(R.id.toolbar)
        // single() requires exactly one ImageButton among the toolbar's children, and that is the
        // back button tapped here.
        toolbar.children.filterIsInstance<ImageButton>().single().performClick()
        area.idle(600)
        // Back must return to the first pushed entry, so webView.url is the basket again.
        assertEquals(area.server.url("cz/shopping/basket"), webView.url)
    }

    @Test
    fun productsAddedFromTheirPagesCountInTheBadgeAndInTheGuestsBasket() {
        MainFeatureModule.load()
        LandingFeatureModule.load()
        area.koin.get<AAOnboardingSeenFlagRepository>().seen = true
        area.koin.get<ProductLaunchSeenRepository>().seen = true
        // The global graph's shown fragment is MainFragment, which holds the bottom bar and the
        // tabs' nav controller.
        val main = area.open(AppR.xml.global_nav_graph).shownFragment
        val bar = main.requireView().findViewById<BeautyBottomNavigationView>(AppR.id.bottomNavigationView)
        // The basket tab sets the market's cookies, which the adds carry.
        bar.selectedItemId = AppR.id.navgraph_aa_shoppingbag
        area.idle(1000)
        // Back on the landing tab, product pages open through MainFragment's navController.
        bar.selectedItemId = AppR.id.navgraph_aa_landing
        area.idle(1000)
        val tabs = (main as MainFragment).navController
        // Each pass opens one product page, taps add, waits until exactly 1 of that code is in the
        // server's guest baskets, and pops back to the landing.
        for (code in listOf("2002", "1001")) {
            tabs.navigate(LandingFragmentDirections.toPdp(code, 320, 75))
            area.idle(2000)
            main.requireView().findViewById<View>(AppR.id.bv_add_to_basket).findViewById<View>(AppR.id.bv).performClick()
            // The quantity is summed over every guest basket, so the wait ends wherever the add
            // landed.
            area.idleUntil { area.server.data.guestBaskets.values.sumOf { it[code] ?: 0 } == 1 }
            tabs.popBackStack()
        }
        // The badge view can be missing or still stale right after the adds, so the safe calls let
        // the wait keep trying until it reads 2.
        area.idleUntil { bar.findViewById<TextView>(AppR.id.tv_badge)?.text?.toString() == "2" }
        assertEquals("2", bar.findViewById<TextView>(AppR.id.tv_badge).text.toString())
        // values.single() fails if the two adds produced two guest baskets instead of one holding
        // both products.
        assertEquals(mapOf("2002" to 1, "1001" to 1), area.server.data.guestBaskets.values.single())
        val cookies = CookieManager.getInstance().getCookie(area.server.url("cz/"))
        // The backend library reads the same basket for market cz with the current cookie string
        // and must report 2 items.
        assertEquals(2, area.koin.get<TallaviaBackendLibrary>().getActualBasketQuantity("cz", cookies).blockingGet().itemsCount)
    }
}
