/*
 * Follows a shared order from OrderRepository, where the share link leaves it, to the StubServer.
 * The browser opens and its opening checks run. A finished page with a signed-in cookie then
 * brings up the New order dialog, and its create button sends the order. Robolectric's WebView
 * evaluates no script, so the test runs the main looper one task at a time to catch the cookie
 * check's callback and answer it by hand.
 */
package cz.mitalor.feature.browser

import android.os.Looper
import android.view.View
import android.webkit.ValueCallback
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
        // The order is already in the repository before the activity is built, so the browser
        // finds it when it opens.
        val activity = Robolectric.buildActivity(BrowserHostActivity::class.java).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView_homepage)
        // The browser's checks on opening: the market's terms (a dialog, asked for through the same
        // event as the order's) and the orders seen so far.
        fun dialog(text: String) = ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && text in start.texts(it.window!!.decorView) }
        val seen = start.koin.get<LatestSeenOrderRepository>()
        // Waiting for both conditions lets the opening checks finish before the page event fires.
        assertTrue(start.until { dialog(activity.getString(R.string.lbl_agree_and_proceed)) != null && seen.getTimestamp() != null })

        // A site page finishes loading, and its cookies tell the customer is signed in.
        // The cookie check and the page's title lookup each evaluate a script on the main thread, in
        // either order, so the check's callback is taken as soon as its task has run.
        shadowOf(webView).webViewClient.onPageFinished(webView, start.server.url("se/"))
        val looper = shadowOf(Looper.getMainLooper())
        // Runs pending main-looper tasks one by one for up to 200 rounds, pausing 50 ms between
        // rounds for io work. It returns the callback as soon as the last evaluated script is the
        // cookie read, and null after about 10 s.
        fun cookieCheck(): ValueCallback<String>? {
            repeat(200) {
                while (!looper.isIdle) {
                    looper.runOneTask()
                    shadowOf(webView).takeIf { it.lastEvaluatedJavascript == "document.cookie" }?.let { return it.lastEvaluatedJavascriptCallback }
                }
                Thread.sleep(50)
            }
            return null
        }
        // The answer is a JSON string with its quotes included, the way evaluateJavascript hands
        // results back.
        cookieCheck()!!.onReceiveValue("\"BeautyAppLoggedIn=1\"")
        // The "New order" dialog offers to create it.
        val create = activity.getString(R.string.lbl_create_an_order)
        assertTrue(start.until { dialog(create) != null })
        // tap climbs from the button's text to its clickable view, as a finger on the button
        // would.
        start.tap(dialog(create)!!.window!!.decorView, create)

        // The web shop holds the order, and the check for new orders shows it on the profile tab.
        val eva = start.server.data.customers.first { it.customerId == 7001L }
        // The badge shows that the new-order check ran after the order was created.
        assertTrue(start.until { activity.findViewById<View>(R.id.iv_profile_badge).isShown })
        // The server keeps orders as JSON objects, so the first name is read from the FirstName
        // field.
        assertEquals(listOf("Jana"), eva.orders.map { it["FirstName"].asString })
    }
}
