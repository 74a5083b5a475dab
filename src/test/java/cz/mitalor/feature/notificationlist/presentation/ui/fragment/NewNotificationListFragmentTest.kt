/*
 * Shows NewNotificationListFragment in a bare FragmentActivity, with the plain Application and a
 * tall screen so every row is laid out at once. PushTestGraph runs the server and Koin for one
 * customer. hub is that customer's list on the server, which changes as the app reports
 * notifications as seen, viewed or deleted. Rows are read back through their data bindings, keyed
 * by notification id with headers left out. awaitThat polls until the list or the server reaches
 * the expected state, and links the fragment opens are collected in opened.
 */
package cz.mitalor.feature.notificationlist.presentation.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cz.mitalor.feature.notificationlist.NotificationListFeatureModule
import cz.mitalor.feature.notificationlist.R
import cz.mitalor.feature.notificationlist.databinding.FragmentNotificationlistBinding
import cz.mitalor.feature.notificationlist.databinding.ItemNotificationGlobalBinding
import cz.mitalor.feature.push.PushTestGraph
import cz.mitalor.feature.push.awaitThat
import cz.mitalor.stubserver.InAppNotification
import cz.mitalor.stubserver.notificationHub
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The notification hub as the browser shows it, against the customer's hub on the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w360dp-h4000dp")
class NewNotificationListFragmentTest {
    private val graph = PushTestGraph()
    /**
     * This is a getter, so each read sees the hub on the server as it is now.
     */
    private val hub get() = graph.server.notificationHub.of(graph.customer)
    /**
     * Filled by the callback passed to newInstance with every URL the fragment asks to open.
     */
    private val opened = mutableListOf<String>()
    private lateinit var fragment: NewNotificationListFragment

    @Before
    fun setUp() {
        graph.start()
        // Loaded after graph.start, so its definitions go into the graph that start created.
        NotificationListFeatureModule().load()
    }

    @After
    fun tearDown() = graph.stop()

    private fun open() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so requireView works as soon as open returns.
        fragment = NewNotificationListFragment.newInstance { opened += it }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    private fun <T : View> view(id: Int): T = fragment.requireView().findViewById(id)

    /** The listed notifications (headers left out) by id, with their rows. */
    private fun rows(): Map<String, ItemNotificationGlobalBinding> {
        val list = view<RecyclerView>(R.id.rv_notif_fragment_list)
        // Only rows currently attached to the RecyclerView count, so a row scrolled out of the
        // 4000dp screen would be missing. The !! calls expect every non-header row to have a view
        // holder and a model, and associateBy keeps the last row for a repeated id.
        return (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ItemNotificationGlobalBinding>(list.getChildAt(it)) }
            .filter { it.viewHolder?.isHeader?.value == false }
            .associateBy { it.viewHolder!!.model.value!!.notification.notificationID }
    }

    @Test
    fun hubListsTheNotificationsAndOpensTheTappedOnesLink() {
        open()
        val ids = hub.map { it.id }.toSet()
        // The ids are compared as sets, so row order does not matter.
        awaitThat("the customer's notifications listed") { rows().keys == ids }
        assertEquals("Notifications", view<TextView>(R.id.tv_top_actionbar_title).text.toString())
        assertEquals("Denní krém", rows().getValue("5001-C100").tvNotificationTitle.text.toString())
        // Shown in the hub: seen on the server, first seen in the app for analytics.
        awaitThat("all seen") { hub.all { it.seen } }
        awaitThat("each first seen in the app") {
            // Each first-seen event carries its notification id under "id" in its bundle. The set
            // must equal the hub's ids, so a missing event or an event for another notification
            // fails.
            graph.events.filter { it.first == "notification_first_seen_oa" }.map { it.second.getString("id") }.toSet() == ids
        }

        rows().getValue("5001-C300").rlNotificationContainer.performClick()
        awaitThat("the link opened") { opened.isNotEmpty() }
        assertEquals(listOf(graph.server.url("cz/product/C300")), opened)
        awaitThat("viewed on the server") { hub.single { it.id == "5001-C300" }.viewed }
    }

    @Test
    fun deleteCanBeUndoneElseTheNotificationIsDeletedAfterTheDelay() {
        open()
        // Waits until four rows are listed.
        awaitThat("listed") { rows().size == 4 }
        rows().getValue("5001-C100").ibDeleteNotification.performClick()
        // The row leaves the list at once, but the server delete waits for the delay, so undo only
        // has to bring the row back.
        awaitThat("gone from the list at once") { "5001-C100" !in rows() }
        view<View>(R.id.btn_undo).performClick()
        awaitThat("back after undo") { "5001-C100" in rows() }

        rows().getValue("5001-C200-offer").ibDeleteNotification.performClick()
        // 8 s covers the delete delay and the request. Meanwhile the undone notification must
        // still be on the server, and the list must end up matching the hub.
        awaitThat("deleted on the server after the delay", timeoutMs = 8_000) { hub.none { it.id == "5001-C200-offer" } }
        assertTrue(hub.any { it.id == "5001-C100" })
        awaitThat("and left out of the list") { rows().keys == hub.map { it.id }.toSet() }
    }

    @Test
    fun emptyHubShowsTheEmptyLabelUntilARefreshBringsOne() {
        // Emptied before open, so the first load finds no notifications.
        hub.clear()
        open()
        val label = view<TextView>(R.id.tv_no_notifications_label)
        awaitThat("the empty label") { label.visibility == View.VISIBLE }
        assertEquals("No new notifications", label.text.toString())

        // The new notification is added only on the server, and the list is expected to show it
        // after the refresh below.
        hub += InAppNotification("5001-C400", graph.server.data.concept("C400")!!, false, DateTime.now())
        // refreshNotifications is called on the view model read from the fragment's root binding.
        // The new row, the hidden label and the nl_refreshed event are then awaited.
        DataBindingUtil.getBinding<FragmentNotificationlistBinding>(fragment.requireView())!!.viewModel!!.refreshNotifications()
        awaitThat("the new notification listed") { rows().keys == setOf("5001-C400") }
        assertEquals(View.GONE, label.visibility)
        awaitThat("the refresh logged") { graph.events.any { it.first == "nl_refreshed" } }
    }
}
