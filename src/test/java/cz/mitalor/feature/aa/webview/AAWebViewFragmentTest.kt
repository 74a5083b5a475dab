/*
 * Opens the anonymous web view from the catalogue graph and from the landing graph with a page
 * address, and drives its WebViewClient by calling shouldOverrideUrlLoading with PageRequest. A
 * plain page address is loaded into the same web view. The sharing address is handled without
 * loading, and a product address navigates to that graph's product page with the code from the
 * query. The landing module is loaded in setUp, and the landing test also needs the main module
 * and the product-launch flag set.
 */
package cz.mitalor.feature.aa.webview

import android.net.Uri
import android.webkit.WebView
import androidx.core.os.bundleOf
import cz.mitalor.feature.aa.PageRequest
import cz.mitalor.feature.aa.StandInAnonymousArea
import cz.mitalor.feature.aa.landing.LandingFeatureModule
import cz.mitalor.feature.aa.main.MainFeatureModule
import cz.mitalor.feature.aa.shownFragment
import cz.mitalor.feature.product.launch.domain.repository.ProductLaunchSeenRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The anonymous web view as navgraph_aa_catalogue and navgraph_aa_landing open it for a page's link. */
@RunWith(RobolectricTestRunner::class)
class AAWebViewFragmentTest {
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
    fun theLinkIsLoadedAndThePagesLinksAreHandled() {
        // The catalogue graph comes from the catalogue module's R, not from this package.
        val host = area.open(cz.mitalor.feature.aa.catalogue.R.xml.navgraph_aa_catalogue)
        val page = area.server.url("cz/inspiration/summer")
        // The fragment takes its page as a Uri under the argument key uri.
        host.navController.navigate(R.id.catalogueWebViewFragment, bundleOf("uri" to Uri.parse(page)))
        area.idle()
        val webView = host.shownFragment.requireView().findViewById<WebView>(R.id.webView)
        assertEquals(page, shadowOf(webView).lastLoadedUrl)

        val client = shadowOf(webView).webViewClient
        // A plain page is loaded into the web view by the client itself.
        val next = area.server.url("cz/inspiration/winter")
        // A true result means the client handled the address itself, and for a plain page it loads
        // it, so lastLoadedUrl moves to the winter page.
        assertTrue(client.shouldOverrideUrlLoading(webView, PageRequest(next)))
        assertEquals(next, shadowOf(webView).lastLoadedUrl)
        // The page's share button goes to the local sharing address, which is never loaded.
        assertTrue(client.shouldOverrideUrlLoading(webView, PageRequest("http://localhost:57953/sharing")))
        // A products/product address with code=4001 becomes navigation to cataloguePdpFragment,
        // with productCode taken from the query.
        assertTrue(client.shouldOverrideUrlLoading(webView, PageRequest(area.server.url("cz/products/product?code=4001"))))
        area.idle()
        assertEquals(R.id.cataloguePdpFragment, host.navController.currentDestination!!.id)
        assertEquals("4001", host.navController.currentBackStackEntry!!.arguments!!.getString("productCode"))
    }

    @Test
    fun aProductLinkInTheLandingsWebViewOpensTheProduct() {
        // The landing graph opens inside the main screen's setup, so its module is loaded first
        // and the launch screen is marked as seen.
        MainFeatureModule.load()
        area.koin.get<ProductLaunchSeenRepository>().seen = true
        val host = area.open(cz.mitalor.feature.aa.landing.R.xml.navgraph_aa_landing)
        host.navController.navigate(R.id.aaWebViewFragment, bundleOf("uri" to Uri.parse(area.server.url("cz/inspiration/summer"))))
        area.idle()
        val webView = host.shownFragment.requireView().findViewById<WebView>(R.id.webView)
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, PageRequest(area.server.url("cz/products/product?code=2002"))))
        area.idle()
        // The landing graph's web view maps the same product address to its own pdpFragment, here
        // with code 2002.
        assertEquals(R.id.pdpFragment, host.navController.currentDestination!!.id)
        assertEquals("2002", host.navController.currentBackStackEntry!!.arguments!!.getString("productCode"))
    }
}
