package cz.mitalor.feature.aa.shoppingbag

import android.webkit.CookieManager
import android.webkit.WebView
import cz.mitalor.app.domain.repository.CustomerIdRepository
import cz.mitalor.feature.aa.StandInAnonymousArea
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web basket as navgraph_aa_shoppingbag opens it. */
@RunWith(RobolectricTestRunner::class)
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
        assertEquals(area.server.url("cz/shopping/basket"), shadow.lastLoadedUrl)

        val cookies = CookieManager.getInstance().getCookie(area.server.url("cz/"))
        assertTrue(cookies, cookies.contains("lang=cs-CZ"))
        assertTrue(cookies, cookies.contains("cz_website#lang=cs-CZ"))

        // The checkout page the basket leads to names the customer in its address.
        shadow.webViewClient.onPageStarted(webView, area.server.url("cz/shopping/checkout?customerId=5001"), null)
        area.idle(600)
        assertEquals("5001", area.koin.get<CustomerIdRepository>().customerId)
    }
}
