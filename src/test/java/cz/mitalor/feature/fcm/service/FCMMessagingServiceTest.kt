/*
 * Feeds data messages to the messaging service as the platform would. It checks the system
 * notification, the browser intent that notification carries, and where the push is recorded.
 * Pushes through the new hub go to the id queue, while url pushes, or any push while the old hub
 * is in use, go to the old-notifications store. receive starts the Koin graph lazily, once per
 * test, so a second push shares it. The last test runs the mark job, which drains the queue, marks
 * the ids seen on the hub and flags the stored rows as shown by the app.
 */
package cz.mitalor.feature.fcm.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import cz.mitalor.feature.browser.domain.usecase.url.GetUrlFromIntentOrErrorUseCaseImpl
import cz.mitalor.feature.browser.presentation.ui.BrowserHostActivity
import cz.mitalor.feature.notificationlist.data.datasource.local.NotificationsDBDao
import cz.mitalor.feature.oldnotificationlist.domain.repository.OldNotificationsRepository
import cz.mitalor.feature.push.PushTestGraph
import cz.mitalor.feature.push.awaitOnIo
import cz.mitalor.feature.push.awaitThat
import cz.mitalor.feature.push.firstOnIo
import cz.mitalor.feature.push.getOnIo
import cz.mitalor.feature.push.domain.repository.NotificationIdsQueueRepository
import cz.mitalor.feature.push.domain.repository.PushTokensRepository
import cz.mitalor.stubserver.notificationHub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Incoming pushes as Android hands them to the messaging service, and the mark job. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FCMMessagingServiceTest {
    private val graph = PushTestGraph()
    /**
     * Set by receive or by the tests directly, so every koin.get reads the graph the service used.
     */
    private lateinit var koin: Koin

    @After
    fun tearDown() = graph.stop()

    private fun receive(vararg data: Pair<String, String>) {
        // Starting only once keeps what the first push stored visible to the checks after the
        // second push in the same test.
        koin = if (::koin.isInitialized) koin else graph.start()
        // A fresh service per push; create() runs its onCreate before the message arrives.
        val service = Robolectric.buildService(FCMMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(*data)).build())
    }

    /**
     * Read through the notification manager shadow on every access, so the count grows with each
     * push.
     */
    private val notifications: List<Notification>
        get() = shadowOf(graph.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun linkPushWithTheNewHubNotifiesOpensTheBrowserAndQueuesItsId() {
        // A link plus a notificationId while the new hub is in use make this a queued-id push.
        receive("title" to "Denní krém", "body" to "Nová péče", "link" to graph.server.url("cz/product/C100"), "notificationId" to "5001-C100")

        awaitThat("a system notification") { notifications.size == 1 }
        val notification = notifications.single()
        assertEquals("Denní krém", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("tallavia_beauty_channel", notification.channelId)
        // savedIntents holds what the pending intent would start: the browser host with the deep
        // link and the notification id as extras.
        val opens = shadowOf(notification.contentIntent).savedIntents.single()
        assertEquals(BrowserHostActivity::class.java.name, opens.component?.className)
        assertEquals(graph.server.url("cz/product/C100"), opens.getStringExtra(GetUrlFromIntentOrErrorUseCaseImpl.EXTRA_DEEPLINK))
        assertEquals("5001-C100", opens.getStringExtra(GetUrlFromIntentOrErrorUseCaseImpl.EXTRA_NOTIFICATION_ID))
        val queue = koin.get<NotificationIdsQueueRepository>()
        awaitThat("the id queued") { queue.getNotifications().getOnIo() == listOf("5001-C100") }
        // Such a push leaves the old-notifications store empty.
        assertTrue(koin.get<OldNotificationsRepository>().getNotifications().firstOnIo().isEmpty())
    }

    @Test
    fun urlPushOrTheOldHubStoresAnOldNotification() {
        // The first push goes through the old hub although it also has a link; the flag is
        // switched back before the second, which carries only a url.
        graph.useNewNotificationHub = false
        receive("title" to "Akce", "body" to "Sleva", "link" to graph.server.url("cz/offers"), "url" to graph.server.url("cz/offers"))
        val old = koin.get<OldNotificationsRepository>()
        awaitThat("the push of the old hub stored") { old.getNotifications().firstOnIo().size == 1 }
        graph.useNewNotificationHub = true
        receive("title" to "Katalog", "body" to "Nový katalog", "url" to graph.server.url("cz/catalogue"))
        awaitThat("the url push stored") { old.getNotifications().firstOnIo().size == 2 }

        // Sorted by receipt time, since the order the store returns is not asserted.
        val stored = old.getNotifications().firstOnIo().sortedBy { it.dateReceived }
        assertEquals(listOf("Akce", "Katalog"), stored.map { it.title })
        assertEquals(graph.server.url("cz/catalogue"), stored[1].url)
        // Both stored pushes start unseen, neither goes into the id queue, and both still show a
        // system notification.
        assertFalse(stored.any { it.seen })
        assertEquals(2, notifications.size)
        assertTrue(koin.get<NotificationIdsQueueRepository>().getNotifications().getOnIo().isEmpty())
    }

    @Test
    fun newTokenIsStored() {
        // Started directly because no push is received here.
        graph.start().also { koin = it }
        Robolectric.buildService(FCMMessagingService::class.java).create().get().onNewToken("fcm-token-2")
        assertEquals("fcm-token-2", koin.get<PushTokensRepository>().fcmToken)
    }

    @Test
    fun markJobMarksTheQueuedPushesShownAndSeen() {
        koin = graph.start()
        koin.get<NotificationIdsQueueRepository>().addNotification("5001-C200").awaitOnIo()
        val controller = Robolectric.buildService(MarkNotificationAsShownByAppJobService::class.java).create()
        // onStartJob returning true means the work goes on asynchronously; no job parameters are
        // passed.
        assertTrue(controller.get().onStartJob(null))

        val hub = graph.server.notificationHub.of(graph.customer)
        // The job must call jobFinished without asking for a reschedule once the hub has taken the
        // id.
        awaitThat("the job finished") { shadowOf(controller.get()).isJobFinished }
        assertFalse(shadowOf(controller.get()).isRescheduleNeeded)
        assertEquals(listOf("5001-C200"), hub.filter { it.seen }.map { it.id })
        assertTrue(koin.get<NotificationIdsQueueRepository>().getNotifications().getOnIo().isEmpty())
        val stored = koin.get<NotificationsDBDao>().getNotifications().firstOnIo()
        // The same id is flagged wasShownByApp in the local notifications table.
        assertEquals(listOf("5001-C200"), stored.filter { it.wasShownByApp }.map { it.notificationId })
    }
}
