/*
 * Builds FCMMessagingService through Robolectric and feeds it two data messages, one before and
 * one after PushTestGraph's vipCustomer is set. The test checks the analytics events collected in
 * graph.events: a push_notification_received_bp event and then a _vip event, each carrying the
 * notificationId, the title and the Firebase installation id. One push_notification_recieved event
 * is also expected per push. awaitThat polls each condition, because the events arrive
 * asynchronously.
 */
package cz.mitalor.feature.analytics

import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.RemoteMessage
import cz.mitalor.feature.fcm.service.FCMMessagingService
import cz.mitalor.feature.push.PushTestGraph
import cz.mitalor.feature.push.awaitThat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The events of an incoming push reach the app's analytics call with their parameters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnalyticsProxyTest {
    private val graph = PushTestGraph()

    @After
    fun tearDown() = graph.stop()

    private fun receivePush(id: String) {
        // Each push gets a new service instance, and its data holds the title, a product link on
        // the graph's server and the notificationId that becomes the event's id.
        Robolectric.buildService(FCMMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("app@fcm").setData(mapOf("title" to "Rtěnka", "link" to graph.server.url("cz/product/C200"), "notificationId" to id)).build()
        )
    }

    @Test
    fun pushEventsCarryTheirParametersAndTheInstanceId() {
        graph.start()
        receivePush("5001-C200")
        awaitThat("the brand partner's push event") { graph.events.any { it.first == "push_notification_received_bp" } }
        // Setting vipCustomer before the second push changes the received event's name from _bp to
        // _vip.
        graph.vipCustomer = true
        receivePush("5001-C200-offer")
        awaitThat("the VIP's push event") { graph.events.any { it.first == "push_notification_received_vip" } }

        val instanceIdTask = FirebaseInstallations.getInstance().id
        awaitThat("the instance id") { instanceIdTask.isComplete }
        // result is read only after awaitThat has seen the task complete.
        val instanceId = instanceIdTask.result
        // Only the received events are kept, each reduced to name, id, title and instance_id, in
        // the order they were recorded.
        val received = graph.events.filter { it.first.startsWith("push_notification_received_") }.map { (name, bundle) ->
            listOf(name, bundle.getString("id"), bundle.getString("title"), bundle.getString("instance_id"))
        }
        assertEquals(
            listOf(
                listOf("push_notification_received_bp", "5001-C200", "Rtěnka", instanceId),
                listOf("push_notification_received_vip", "5001-C200-offer", "Rtěnka", instanceId),
            ),
            received
        )
        // The counting event is expected once per push, so 2 for the two pushes.
        awaitThat("every push counted") { graph.events.count { it.first == "push_notification_recieved" } == 2 }
    }
}
