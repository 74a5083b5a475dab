/*
 * Robolectric tests of push registration and the notification bell, each on a fresh PushTestGraph
 * whose Koin graph and server are stopped after the test. The registration job is run directly as
 * a service. Its results are read from the server's notification hub and push registrations, from
 * the tokens repository and from the refresh check. The bell test switches the graph's
 * useNewNotificationHub between reads, which takes effect because the graph rebuilds its settings
 * on every read.
 */
package cz.mitalor.feature.push

import android.app.job.JobScheduler
import android.content.Context
import cz.mitalor.app.domain.model.OldNotificationModel
import cz.mitalor.app.domain.usecase.HasUnReadNotificationUseCase
import cz.mitalor.feature.fcm.service.MarkNotificationAsShownByAppJobService
import cz.mitalor.feature.notificationlist.domain.repository.NotificationListRepository
import cz.mitalor.feature.oldnotificationlist.domain.repository.OldNotificationsRepository
import cz.mitalor.feature.push.domain.data.service.PushRegistrationService
import cz.mitalor.feature.push.domain.repository.PushTokensRepository
import cz.mitalor.feature.push.domain.usecase.ShouldRefreshFirebaseTokenUseCase
import cz.mitalor.feature.push.domain.usecase.StartPushRegistrationJobUseCase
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

/** Push registration from the job the app schedules after sign-in, and the bell's unread state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushRegistrationTest {
    private val graph = PushTestGraph()

    @After
    fun tearDown() = graph.stop()

    /**
     * Writes the token and its registration time to the tokens repository; the default of now
     * marks the token as freshly registered, and null is allowed.
     */
    private fun Koin.storeToken(token: String, registeredAt: Long? = System.currentTimeMillis()) = get<PushTokensRepository>().apply {
        fcmToken = token
        lastRegistrationTimestamp = registeredAt
    }

    /** Runs the registration job as JobScheduler would; true when it finished without asking for a retry. */
    private fun runRegistrationJob(): Boolean {
        val service = Robolectric.buildService(PushRegistrationService::class.java).create().get()
        // True from onStartJob means the work goes on asynchronously; the job reports its end
        // through jobFinished, which the shadow records.
        assertTrue(service.onStartJob(null))
        awaitThat("the registration job finished") { shadowOf(service).isJobFinished }
        // The shadow's reschedule flag comes from the jobFinished call, so false means the job
        // asked for no retry.
        return !shadowOf(service).isRescheduleNeeded
    }

    @Test
    fun signInSchedulesTheRegistrationJobBesideTheMarkJob() {
        val koin = graph.start()
        koin.get<StartPushRegistrationJobUseCase>().start()
        val scheduler = graph.context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // The mark job is scheduled here directly, so the set of two class names shows the
        // registration job pending beside it, not replaced by it.
        scheduler.schedule(MarkNotificationAsShownByAppJobService.build(graph.context))

        assertEquals(
            setOf(PushRegistrationService::class.java.name, MarkNotificationAsShownByAppJobService::class.java.name),
            scheduler.allPendingJobs.map { it.service.className }.toSet()
        )
    }

    @Test
    fun registrationJobRegistersTheStoredTokenWithTheNotificationHub() {
        val koin = graph.start()
        // A registration time of 1 s after the epoch makes the old token due for a refresh, which
        // the next assertion checks before the job runs.
        val tokens = koin.storeToken("fcm-token-1", registeredAt = 1_000L)
        assertTrue(koin.get<ShouldRefreshFirebaseTokenUseCase>().shouldRefreshOldToken())
        tokens.lastRegistrationTimestamp = System.currentTimeMillis()

        assertTrue(runRegistrationJob())
        // The hub holds exactly one installation for this customer, carrying the stored token.
        assertEquals(listOf(Triple("beautyapp", "fcm-token-1", "Gcm")), graph.server.notificationHub.installations[graph.customer.customerId])
        // The back-end library's notification centre is used in market "pt" only.
        assertTrue(graph.server.data.pushRegistrations.isEmpty())
        assertFalse(koin.get<ShouldRefreshFirebaseTokenUseCase>().shouldRefreshOldToken())
    }

    @Test
    fun inMarketPtTheNotificationCentreRegistersEvenWhenTheHubRefuses() {
        // Set before start, so the back-end library's base URL, built on its first lookup, points
        // at the pt paths.
        graph.marketId = "pt"
        val koin = graph.start()
        val before = System.currentTimeMillis()
        koin.storeToken("fcm-token-pt")

        assertTrue(runRegistrationJob())
        val registration = graph.server.data.pushRegistrations.values.single()
        assertEquals("fcm-token-pt", registration["DeviceToken"])
        assertEquals(listOf("locale:cs-CZ", "userId:${graph.customer.consultantNumber}"), registration["Tags"])
        // The hub answers 403 for a customer outside tenant "pt": that error alone does not fail the job.
        assertTrue(graph.server.notificationHub.installations.isEmpty())
        assertTrue(koin.get<PushTokensRepository>().lastRegistrationTimestamp!! >= before)
    }

    @Test
    fun theBellShowsUnreadNotificationsOfTheHubOrOfTheOldList() {
        val koin = graph.start()
        val hasUnread = koin.get<HasUnReadNotificationUseCase>()
        // skipWhile passes over early false values until the first true, so the check does not
        // depend on how soon the hub's data arrives; firstOnIo bounds the wait at 10 s.
        assertTrue(hasUnread.hasUnReadNotification().skipWhile { !it }.firstOnIo())
        graph.server.notificationHub.of(graph.customer).forEach { it.seen = true }
        koin.get<NotificationListRepository>().refreshNotifications().awaitOnIo()
        assertFalse(hasUnread.hasUnReadNotification().firstOnIo())

        // Takes effect on the next read, because the graph's settings repository builds its model
        // from this field on every call.
        graph.useNewNotificationHub = false
        val old = koin.get<OldNotificationsRepository>()
        assertFalse(hasUnread.hasUnReadNotification().firstOnIo())
        val push = OldNotificationModel(1L, "Akce", "Sleva", graph.server.url("cz/offers"), 1L, seen = false)
        old.addNotification(push).awaitOnIo()
        assertTrue(hasUnread.hasUnReadNotification().firstOnIo())
        old.updateNotification(push.copy(seen = true)).awaitOnIo()
        assertFalse(hasUnread.hasUnReadNotification().firstOnIo())
    }
}
