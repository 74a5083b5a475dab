/*
 * Runs the whole signed-in program against the StubServer through SignedInStart. Two notifications
 * are stored through OldNotificationsRepository and BrowserHostActivity opens, with the test
 * acting as the web view by reporting when each loaded page starts. The bell appears in the
 * container only after the dashboard page starts, and a touch on it loads the notifications page.
 * That list is checked for order and content, and a touch on its first row must then load that
 * notification's link.
 */
package cz.mitalor.feature.browser

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import cz.mitalor.app.domain.model.OldNotificationModel
import cz.mitalor.feature.browser.presentation.ui.BrowserHostActivity
import cz.mitalor.feature.oldnotificationlist.domain.repository.OldNotificationsRepository
import cz.mitalor.feature.push.awaitOnIo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The old notification list, as the bell on the signed-in home tab opens it in a market that keeps it (se). */
@RunWith(RobolectricTestRunner::class)
class OldNotificationListTest {
    private val start = SignedInStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theBellShowsTheStoredNotificationsAndATapOpensItsLink() {
        start.signIn("se", "sv-SE", "eva.svensson@example.se", "Losen789")
        val old = start.koin.get<OldNotificationsRepository>()
        // The two notifications differ in time (1000 and 2000) and in seen state, so newest-first
        // order puts the unseen one on top.
        old.addNotification(OldNotificationModel(1L, "Katalog", "Ny katalog", start.server.url("se/catalogue"), 1_000L, seen = true)).awaitOnIo()
        old.addNotification(OldNotificationModel(2L, "Kampanj", "Rabatt", start.server.url("se/offers"), 2_000L, seen = false)).awaitOnIo()
        val activity = Robolectric.buildActivity(BrowserHostActivity::class.java).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView_homepage)
        val container = activity.findViewById<View>(R.id.fragment_container)
        // The web view starts each page it is given, as Android's would: the home tab's dashboard, then the bell's list.
        fun startPage(name: String) {
            // Waits until the web view has been told to load the named page, then reports the
            // page's start to the client, because Robolectric's WebView starts no page itself.
            assertTrue(start.until { shadowOf(webView).lastLoadedUrl?.endsWith(name) == true })
            shadowOf(webView).webViewClient.onPageStarted(webView, shadowOf(webView).lastLoadedUrl, null)
        }
        startPage("internaldashboard.html")
        assertTrue(start.until { container.findViewById<View>(R.id.ib_notification_bell_icon)?.isShown == true })
        start.touch(container.findViewById(R.id.ib_notification_bell_icon))
        startPage("internalnotifications.html")

        // The list is the RecyclerView that sits beside the empty-list label, and it is null until
        // that label exists.
        fun list() = (container.findViewById<View>(R.id.tw_no_notifications_label)?.parent as ViewGroup?)?.children?.filterIsInstance<RecyclerView>()?.single()
        // A height above zero means the rows are laid out, not just attached.
        assertTrue(start.until { (list()?.childCount ?: 0) == 2 && list()!!.height > 0 })
        // Each row shows its title and text, the newest first.
        val texts = listOf("Kampanj", "Rabatt", "Katalog", "Ny katalog")
        // Only the expected strings are kept from each row, so other labels in a row don't affect
        // the comparison.
        assertEquals(listOf(texts.take(2), texts.drop(2)), list()!!.children.map { row -> start.texts(row).filter(texts::contains) }.toList())
        start.touch(list()!!.getChildAt(0))
        // The link must load in the same web view.
        assertTrue(start.until { shadowOf(webView).lastLoadedUrl == start.server.url("se/offers") })
    }
}
