/*
 * Tests the signed-in host activity under Robolectric. Each test builds BrowserHostActivity, idles
 * the main looper, and then walks the fragment tree: the NavHostFragment, its single
 * BrowserFragment and that fragment's tab fragments. From there it calls the tabs' web-view
 * clients, answers dialogs or taps sections. request() supplies the WebResourceRequest fed to
 * shouldOverrideUrlLoading. The last test swaps in the BrowsingHistoryWebView shadow so canGoBack
 * follows the loaded pages, and it signs in through SignedInStart, which is stopped in finally.
 */
package cz.mitalor.feature.browser

import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Looper
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager
import cz.mitalor.feature.browser.presentation.ui.WebSection
import cz.mitalor.feature.browser.presentation.ui.BrowserHostActivity
import cz.mitalor.feature.browser.presentation.ui.fragment.BrowserFragment
import cz.mitalor.feature.browser.presentation.ui.fragment.tabs.HomePageFragment
import cz.mitalor.feature.browser.presentation.ui.fragment.tabs.OtherPageFragment
import cz.mitalor.feature.fcm.service.MarkNotificationAsShownByAppJobService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSslErrorHandler
import org.robolectric.shadows.ShadowWebView
import java.time.Duration

/** The signed-in area as AppRouterImpl opens it: the host, its tabs and the home tab's URL handling. */
@RunWith(RobolectricTestRunner::class)
class BrowserHostActivityTest {

    /**
     * A main-frame GET with a gesture, no redirect and no headers, so only the URL differs between
     * calls.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun theHostShowsTheTabsAndTheHomeTabOpensTheRegistrationHook() {
        // setup() runs create, start and resume; idling the main looper lets posted fragment
        // transactions and navigation finish before the tree is read.
        val activity = Robolectric.buildActivity(BrowserHostActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // navgraph_browser starts at the tabs, and the host has scheduled the mark-as-shown job.
        val host = activity.supportFragmentManager.findFragmentById(R.id.navigationBrowserHostFragment) as NavHostFragment
        // single() fails unless the nav host holds exactly one fragment, the BrowserFragment.
        val browser = host.childFragmentManager.fragments.single() as BrowserFragment
        // Exactly one pending job is expected after startup, and its service is
        // MarkNotificationAsShownByAppJobService.
        val jobs = (activity.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs
        assertEquals(listOf(MarkNotificationAsShownByAppJobService::class.java.name), jobs.map { it.service.className })

        // The page's "become a brand partner" link comes as the localhost register hook: the tab
        // keeps it from the web view and opens the registration page in the external browser.
        val home = browser.childFragmentManager.fragments.filterIsInstance<HomePageFragment>().single()
        // The home tab's client is called directly with the register hook URL; a true result means
        // the web view does not load that URL itself.
        val handled = home.webViewViewModel.webviewClient
            .shouldOverrideUrlLoading(WebView(activity), request("http://localhost:57953/register"))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(handled)
        // The hook becomes an ACTION_VIEW intent for the link_become_consultant string, which
        // opens the page outside the app.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(activity.getString(R.string.link_become_consultant), opened.dataString)
    }

    @Test
    fun thePagesSslErrorDialogContinuesOrCancelsAsChosen() {
        val activity = Robolectric.buildActivity(BrowserHostActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navigationBrowserHostFragment) as NavHostFragment
        val home = host.childFragmentManager.fragments.single().childFragmentManager.fragments.filterIsInstance<HomePageFragment>().single()
        // Raises one SSL error on the home tab and waits 100 ms for the dialog. It then clicks the
        // list item whose text is the chosen string and returns the handler's shadow, which
        // records the answer.
        fun answer(choice: Int): ShadowSslErrorHandler {
            // The handler comes from Shadow.newInstanceOf, so its constructor is never called.
            val handler = Shadow.newInstanceOf(SslErrorHandler::class.java)
            home.webViewViewModel.webviewClient.onReceivedSslError(WebView(activity), handler,
                SslError(SslError.SSL_UNTRUSTED, null as SslCertificate?, "https://shop.example/"))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // the choices are shown in the dialog, and a tap on one answers the page
            val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
            assertTrue(list.isShown)
            // single() also checks that the label appears exactly once among the dialog's items.
            val position = (0 until list.count).single { list.adapter.getItem(it) == activity.getString(choice) }
            list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position))
            return Shadow.extract(handler)
        }

        // Each answer uses a fresh handler: continue must proceed without cancelling, and cancel
        // must cancel without proceeding.
        answer(R.string.lbl_continue).run { assertTrue(wasProceedCalled() && !wasCancelCalled()) }
        answer(R.string.aa_common_cancel).run { assertTrue(wasCancelCalled() && !wasProceedCalled()) }
        // Back closes the dialog without a choice: the page is cancelled too, rather than left waiting.
        val handler = Shadow.newInstanceOf(SslErrorHandler::class.java)
        home.webViewViewModel.webviewClient.onReceivedSslError(WebView(activity), handler,
            SslError(SslError.SSL_UNTRUSTED, null as SslCertificate?, "https://shop.example/"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // cancel() closes the dialog as back would, with no item chosen.
        ShadowDialog.getLatestDialog().cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Shadow.extract<ShadowSslErrorHandler>(handler).wasCancelCalled())
    }

    @Test
    fun aTapOnTheBasketSectionSwitchesToTheBasketTab() {
        val activity = Robolectric.buildActivity(BrowserHostActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // A finger on the basket icon.
        touchCentreOf(activity.findViewById<View>(R.id.ib_section_basket))
        shadowOf(Looper.getMainLooper()).idle()
        // The pager's pages follow WebSection's order, so the basket tab sits at the enum's
        // ordinal.
        assertEquals(WebSection.BASKET.ordinal, activity.findViewById<ViewPager>(R.id.vp_tabs).currentItem)
    }

    @Test
    fun afterARecreateTheSectionsUrlGoesToItsShownPageThoughTheTabsHoldAnotherFragment() {
        val controller = Robolectric.buildActivity(BrowserHostActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Looked up on every call because recreate() replaces the activity and its whole fragment
        // tree.
        fun browser() = (controller.get().supportFragmentManager.findFragmentById(R.id.navigationBrowserHostFragment) as NavHostFragment)
            .childFragmentManager.fragments.single() as BrowserFragment
        // One fragment beside the pages when the state is saved, as when the terms sheet is up.
        browser().childFragmentManager.beginTransaction().add(Fragment(), "TermsFragment").commitNow()
        // recreate() saves the state, destroys the activity and builds a new one from that state.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        // After the recreate, the URL must load in the BASKET page fragment now in the tree.
        browser().switchSection(WebSection.BASKET, "https://shop.example/basket/4001")
        shadowOf(Looper.getMainLooper()).idle()
        val basket = browser().childFragmentManager.fragments.filterIsInstance<OtherPageFragment>().single { it.webSection == WebSection.BASKET }
        // single() fails unless exactly one restored page fragment belongs to BASKET.
        assertEquals("https://shop.example/basket/4001", basket.requireView().findViewById<WebView>(R.id.webView_other).url)
    }

    @Test
    @Config(shadows = [BrowsingHistoryWebView::class])
    fun aSecondTapOnTheSectionLeavesNoWayBackToThePageBefore() {
        // The section's default page is the signed-in customer's.
        val start = SignedInStart()
        try {
            // Signs in for the se market; the stop in finally runs even when an assertion fails.
            start.signIn("se", "sv-SE", "eva.svensson@example.se", "Losen789")
            val activity = Robolectric.buildActivity(BrowserHostActivity::class.java).setup().get()
            val products = activity.findViewById<View>(R.id.ib_section_products)
            touchCentreOf(products)
            val host = activity.supportFragmentManager.findFragmentById(R.id.navigationBrowserHostFragment) as NavHostFragment
            val tab = host.childFragmentManager.fragments.single().childFragmentManager.fragments
                .filterIsInstance<OtherPageFragment>().single { it.webSection == WebSection.PRODUCTS }
            val webView = tab.requireView().findViewById<WebView>(R.id.webView_other)
            // The tab loads its default page on its own; that URL is kept as the page a second tap
            // must return to.
            assertTrue(start.until { webView.url != null })
            val default = webView.url

            // A link on the section's page, then a second tap on the section: its default page loads.
            webView.loadUrl("https://shop.example/product/4001")
            touchCentreOf(products)
            // The second tap must load the default page again.
            assertTrue(start.until { webView.url == default })
            // Fires the finished callback for the default page as the web view would; afterwards
            // no entry may be left to go back to.
            shadowOf(webView).webViewClient.onPageFinished(webView, default)
            assertFalse(webView.canGoBack())
        } finally {
            start.stop()
        }
    }
}

/** A WebView whose history acts as a browser's: each loaded page is its newest entry, and clearing keeps the page shown. */
@Implements(WebView::class)
class BrowsingHistoryWebView : ShadowWebView() {
    /**
     * Adds each loaded URL as the newest history entry after the shadow's usual loadUrl handling.
     */
    @Implementation
    override fun loadUrl(url: String) {
        super.loadUrl(url)
        pushEntryToHistory(url)
    }

    @Implementation
    override fun clearHistory() {
        // The shown URL is read before clearing and pushed back afterwards, so the history holds
        // only the current page and canGoBack is false.
        val shown = url
        super.clearHistory()
        shown?.let(::pushEntryToHistory)
    }
}
