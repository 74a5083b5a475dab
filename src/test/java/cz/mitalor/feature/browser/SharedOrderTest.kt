package cz.mitalor.feature.browser

import android.view.View
import android.webkit.WebView
import cz.mitalor.app.domain.model.OrderModel
import cz.mitalor.app.domain.model.OrderProductModel
import cz.mitalor.app.domain.repository.LatestSeenOrderRepository
import cz.mitalor.app.domain.repository.OrderRepository
import cz.mitalor.feature.browser.presentation.ui.BrowserHostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A shared order reaches the signed-in customer of an e-commerce market, who creates it from the "New order" dialog. */
@RunWith(RobolectricTestRunner::class)
class SharedOrderTest {
    private val start = SignedInStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theNewOrderDialogCreatesTheSharedOrder() {
        start.signIn("se", "sv-SE", "eva.svensson@example.se", "Losen789")
        // As the share-order link left it in the splash.
        start.koin.get<OrderRepository>().order =
            OrderModel("Jana", "Nova", "jana@example.se", null, "Hej", listOf(OrderProductModel("4001", 2)), "90.00", null)
        val activity = Robolectric.buildActivity(BrowserHostActivity::class.java).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView_homepage)
        // The browser's checks on opening: the market's terms (a dialog) and the orders seen so far.
        val seen = start.koin.get<LatestSeenOrderRepository>()
        assertTrue(start.until { ShadowDialog.getLatestDialog()?.isShowing == true && seen.getTimestamp() != null })

        // A site page finishes loading, and its cookies tell the customer is signed in.
        shadowOf(webView).webViewClient.onPageFinished(webView, start.server.url("se/"))
        assertTrue(start.until { shadowOf(webView).lastEvaluatedJavascript == "document.cookie" })
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue("\"BeautyAppLoggedIn=1\"")
        // The "New order" dialog offers to create it.
        val create = activity.getString(R.string.lbl_create_an_order)
        fun dialog() = ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && create in start.texts(it.window!!.decorView) }
        assertTrue(start.until { dialog() != null })
        start.tap(dialog()!!.window!!.decorView, create)

        // The web shop holds the order, and the check for new orders shows it on the profile tab.
        val eva = start.server.data.customers.first { it.customerId == 7001L }
        assertTrue(start.until { activity.findViewById<View>(R.id.iv_profile_badge).isShown })
        assertEquals(listOf("Jana"), eva.orders.map { it["FirstName"].asString })
    }
}
