/*
 * Tests web-view helpers in two hosts: the catalogue graph opened in the anonymous area and the
 * signed-in BrowserHostActivity. The tests drive the Robolectric WebView shadow, calling client
 * callbacks and the last evaluated script's callback by hand in place of the page. They then check
 * the intents, download requests, toast and badge text that result. setUp starts the area and
 * tearDown stops it around every test, including the one that only builds a use case.
 */
package cz.mitalor.feature.common.webview

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import cz.mitalor.feature.aa.PageRequest
import cz.mitalor.feature.aa.StandInAnonymousArea
import cz.mitalor.feature.aa.catalog.R
import cz.mitalor.feature.browser.domain.usecase.GetMetadataFromWebUseCaseImpl
import cz.mitalor.feature.browser.presentation.ui.BrowserHostActivity
import cz.mitalor.feature.common.webview.domain.ShoppingBagCountChangedHandler
import cz.mitalor.feature.common.webview.domain.ShoppingBagJavaScript
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The web-view helpers: share metadata and downloads on the catalogue page, the basket bridge on the browser's pages. */
@RunWith(RobolectricTestRunner::class)
class WebViewHelpersTest {
    /**
     * Holds the Koin context, the server and the fragment host for each test.
     */
    private val area = StandInAnonymousArea()

    @Before
    fun setUp() {
        area.start()
    }

    @After
    fun tearDown() = area.stop()

    @Test
    fun thePagesTitleIsSharedAndItsFilesAreDownloaded() {
        val host = area.open(R.xml.navgraph_aa_catalog)
        // Waits 1 s so the catalogue fragment has loaded its page into the web view.
        area.idle(1000)
        val webView = host.requireView().findViewById<WebView>(R.id.webview_catalog)
        // The URL the fragment loaded; the share intent must carry it as its text.
        val page = shadowOf(webView).lastLoadedUrl
        val client = shadowOf(webView).webViewClient

        // The loaded page answers the metadata script with its og:title, JSON-encoded, its quotes escaped.
        client.onPageFinished(webView, page)
        area.idle()
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue("\"Katalog \\\"1\\\"\"")
        area.idle()
        // The client takes over the sharing hook URL and opens a chooser around a share intent,
        // with the title as subject and the page URL as text.
        assertTrue(client.shouldOverrideUrlLoading(webView, PageRequest("http://localhost:57953/sharing")))
        area.idle()
        val chooser = shadowOf(host.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("Katalog \"1\"", page), listOf(share.getStringExtra(Intent.EXTRA_SUBJECT), share.getStringExtra(Intent.EXTRA_TEXT)))

        // A file link goes to the download manager once storage may be written.
        val application = RuntimeEnvironment.getApplication()
        // Write permission is granted first, so the download listener makes one DownloadManager
        // request.
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The disposition names a .ashx file while the MIME type is PDF, and the toast must end
        // with katalog.pdf, so the file name takes the extension of the MIME type.
        shadowOf(webView).downloadListener.onDownloadStart(
            area.server.url("cz/catalogue/download.ashx"), "", "attachment; filename=katalog.ashx", "application/pdf", 0
        )
        area.idle()
        val downloads = shadowOf(application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(" katalog.pdf"))
    }

    @Test
    fun theBrowsersMetadataHoldsTheTagsContentOrNothing() {
        // Each call uses a fresh WebView and subscribes before the callback is answered, so the
        // TestObserver captures the single emission.
        fun title(result: String): String {
            val webView = WebView(RuntimeEnvironment.getApplication())
            val metadata = GetMetadataFromWebUseCaseImpl().get(webView).test()
            shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue(result)
            return metadata.values().single().title
        }
        // An escaped JSON string decodes to the title; the result null gives an empty title rather
        // than the text null.
        assertEquals(listOf("Katalog \"Jaro\"", ""), listOf(title("\"Katalog \\\"Jaro\\\"\""), title("null")))
    }

    @Test
    fun theBrowsersPagesReportTheBasketThroughTheBridge() {
        val activity = Robolectric.buildActivity(BrowserHostActivity::class.java).setup().get()
        area.idle()
        // The web view of the browser's home page, found by the browser module's own id.
        val webView = activity.findViewById<WebView>(cz.mitalor.feature.browser.R.id.webView_homepage)

        // Each finished page gets the observer script, which calls the bridge the tab registered.
        shadowOf(webView).webViewClient.onPageFinished(webView, area.server.url("cz/"))
        // Each finished page must evaluate exactly the observer script, since the last evaluated
        // script is compared with it.
        assertEquals(ShoppingBagJavaScript.observeShoppingBagEvents, shadowOf(webView).lastEvaluatedJavascript)
        (shadowOf(webView).getJavascriptInterface("ShoppingBagCountChangedHandler") as ShoppingBagCountChangedHandler)
            .onAjaxResponseCaught("""{"BasketItemsCount": 3}""")
        // The bridge gets a basket count of 3 as JSON; after idling, the badge must show 3.
        area.idle()
        assertEquals("3", activity.findViewById<TextView>(cz.mitalor.feature.browser.R.id.tv_badge).text.toString())
    }
}
