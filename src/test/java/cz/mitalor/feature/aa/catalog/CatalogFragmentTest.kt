/*
 * Opens the catalogue web graph and calls the web view's client directly with PageRequest
 * navigations to check how links are routed. A catalogue page URL is taken over and loaded into
 * the same web view. A product URL navigates to the catalogue PDP with the code from its query.
 * After the test goes back from the PDP, a mailto link starts an ACTION_SENDTO activity.
 */
package cz.mitalor.feature.aa.catalog

import android.content.Intent
import android.webkit.WebView
import cz.mitalor.feature.aa.PageRequest
import cz.mitalor.feature.aa.StandInAnonymousArea
import cz.mitalor.feature.aa.landing.LandingFeatureModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web catalogue as navgraph_aa_catalog opens it; the page's links go through its web client. */
@RunWith(RobolectricTestRunner::class)
class CatalogFragmentTest {
    private val area = StandInAnonymousArea()

    @Before
    fun setUp() {
        area.start()
        // The main screen's first tab, the landing, loads the module that binds the PDP's sticky banner.
        LandingFeatureModule.load()
    }

    @After
    fun tearDown() = area.stop()

    @Test
    fun productLinksOpenThePdpAndOtherAppsGetTheirIntents() {
        val host = area.open(R.xml.navgraph_aa_catalog)
        val webView = host.requireView().findViewById<WebView>(R.id.webview_catalog)
        // The test drives the client the fragment installed, not the web view's own navigation.
        val client = shadowOf(webView).webViewClient

        // A plain catalogue page is loaded into the web view by the client itself.
        val page = area.server.url("cz/catalogue?PageNumber=2")
        // true means the client handled the URL itself; here it loads the page into the web view,
        // as lastLoadedUrl shows.
        assertTrue(client.shouldOverrideUrlLoading(webView, PageRequest(page)))
        assertEquals(page, shadowOf(webView).lastLoadedUrl)

        assertTrue(client.shouldOverrideUrlLoading(webView, PageRequest(area.server.url("cz/products/product?code=1001"))))
        area.idle()
        assertEquals(R.id.catalogPdpFragment, host.navController.currentDestination!!.id)
        // 1001 is the value of the product URL's code parameter.
        assertEquals("1001", host.navController.currentBackStackEntry!!.arguments!!.getString("productCode"))

        // Goes back to the catalogue, where the web view lives, before the next link.
        host.navController.navigateUp()
        area.idle()
        assertTrue(client.shouldOverrideUrlLoading(webView, PageRequest("mailto:support.cz@example.com")))
        area.idle()
        // Takes the next intent this activity started from Robolectric's record of started
        // activities.
        val intent = shadowOf(host.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
    }
}
