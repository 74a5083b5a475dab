/*
 * Stores two pushes through OldNotificationsRepository and shows NotificationsListFragment in a
 * bare FragmentActivity. It checks that the list shows the newer push first, that tapping it hands
 * its URL to the callback's openUrl, and that both pushes end up seen. PushTestGraph is built with
 * useNewNotificationHub false and started inside the test, because start returns the Koin the
 * repository comes from. The callback ignores every action except openUrl.
 */
package cz.mitalor.feature.oldnotificationlist.presentation.ui.fragment

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cz.mitalor.app.domain.model.NativeFragmentsCallback
import cz.mitalor.app.domain.model.OldNotificationModel
import cz.mitalor.feature.oldnotificationlist.databinding.ItemNotificationBinding
import cz.mitalor.feature.oldnotificationlist.domain.repository.OldNotificationsRepository
import cz.mitalor.feature.push.PushTestGraph
import cz.mitalor.feature.push.awaitOnIo
import cz.mitalor.feature.push.awaitThat
import cz.mitalor.feature.push.firstOnIo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The list of stored pushes as the browser shows it, opening one's URL through the browser. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w360dp-h2000dp")
class NotificationsListFragmentTest {
    private val graph = PushTestGraph(useNewNotificationHub = false)

    @After
    fun tearDown() = graph.stop()

    @Test
    fun storedPushesAreListedNewFirstAndOpenThroughTheBrowser() {
        val koin: Koin = graph.start()
        val old = koin.get<OldNotificationsRepository>()
        // awaitOnIo blocks until each push is stored. The timestamps 1000 and 2000 set the order,
        // so "Akce" is expected before "Katalog". Push 1 is stored seen and push 2 unseen.
        old.addNotification(OldNotificationModel(1L, "Katalog", "Nový katalog", graph.server.url("cz/catalogue"), 1_000L, seen = true)).awaitOnIo()
        old.addNotification(OldNotificationModel(2L, "Akce", "Sleva", graph.server.url("cz/offers"), 2_000L, seen = false)).awaitOnIo()
        val opened = mutableListOf<String>()
        // Every method except openUrl does nothing, so a tap that went through any other action
        // would leave opened empty.
        val callback = object : NativeFragmentsCallback {
            override fun onLogout() {}
            override fun openNotificationList() {}
            override fun onBackClicked() {}
            override fun openDeleteAccount() {}
            override fun openIntent(url: String) {}
            override fun openPlayStore() {}
            override fun openExternalBrowser(url: String) {}
            override fun openUrl(url: String) {
                opened += url
            }
        }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = NotificationsListFragment.newInstance(callback)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The list is found by searching the view tree for the first RecyclerView rather than by
        // an id.
        val list = findList(fragment.requireView())!!
        // Reads the bindings of attached rows only; the 2000dp screen keeps both rows attached.
        fun rows() = (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ItemNotificationBinding>(list.getChildAt(it)) }
        awaitThat("both pushes listed") { rows().map { it.twNotificationTitle.text.toString() } == listOf("Akce", "Katalog") }

        // The first row is "Akce", the push stored unseen, and its URL is the offers page.
        rows().first().llNotificationRoot.performClick()
        awaitThat("opened through the browser") { opened.isNotEmpty() }
        assertEquals(listOf(graph.server.url("cz/offers")), opened)
        // Sorted by id so the check does not depend on the repository's order; push 2, stored
        // unseen, must now be seen too.
        assertEquals(listOf(true, true), old.getNotifications().firstOnIo().sortedBy { it.id }.map { it.seen })
    }

    /**
     * Returns the view itself if it is a RecyclerView; otherwise it returns the first one found
     * among its children, or null.
     */
    private fun findList(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findList(group.getChildAt(it)) } }
}
