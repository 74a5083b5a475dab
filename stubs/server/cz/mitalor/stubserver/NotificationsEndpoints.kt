// The global API's notification endpoints on the stand-in server (StubServer.kt): the push
// installations of feature/push (CustomersApi) and the in-app notifications of the notification
// hub (feature/notificationlist CustomersNotificationsApi). Each customer's hub starts with one
// notification per concept the market recommends or has on offer, in the language of the
// request's "locale" header; seen, viewed and deleted states are kept per server.
package cz.mitalor.stubserver

import java.util.Collections
import java.util.WeakHashMap
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/** One in-app notification of a customer's hub. */
class InAppNotification(val id: String, val concept: Concept, val onOffer: Boolean, val received: DateTime) {
    var seen = false
    var viewed = false
}

class NotificationHub(private val data: StubData, private val server: StubServer) {
    private val byCustomer = mutableMapOf<Long, MutableList<InAppNotification>>()

    /** Push installations by customer: (client application, device token, platform). */
    val installations: MutableMap<Long, MutableList<Triple<String, String, String>>> = mutableMapOf()

    @Synchronized
    fun of(customer: Customer): MutableList<InAppNotification> = byCustomer.getOrPut(customer.customerId) {
        val m = customer.market
        val concepts = (m.recommended.map { it to false } + m.onOffer.map { it to true })
            .mapNotNull { (code, offer) -> data.concept(code)?.let { it to offer } }
        val now = DateTime.now(DateTimeZone.UTC)
        concepts.mapIndexed { i, (concept, offer) ->
            InAppNotification("${customer.customerId}-${concept.code}${if (offer) "-offer" else ""}", concept, offer, now.minusHours(6 * (i + 1)))
        }.toMutableList()
    }

    fun json(n: InAppNotification, customer: Customer, locale: String): Map<String, Any?> = mapOf(
        "NotificationId" to n.id,
        "Title" to n.concept.name(locale),
        "Subtitle" to null,
        "Body" to n.concept.description,
        "Timestamp" to n.received.toString(),
        "IsViewed" to n.viewed,
        "IsSeen" to n.seen,
        "NotificationType" to "Message",
        "IsPopup" to false,
        "PopupExpirationDate" to null,
        "PopupImage" to null,
        "PopupBody" to null,
        "Image" to server.url("media/concepts/${n.concept.code}.jpg"),
        "Link" to server.url("${customer.market.id}/product/${n.concept.code}${if (n.onOffer) "?offer=true" else ""}"),
        "MessageType" to 0,
        "IconId" to if (n.onOffer) "discount" else "products"
    )
}

private val hubs: MutableMap<StubServer, NotificationHub> = Collections.synchronizedMap(WeakHashMap())

val StubServer.notificationHub: NotificationHub get() = hubs.getOrPut(this) { NotificationHub(data, this) }

internal fun StubServer.notificationsApi() {
    post("**/customers/{customerId}/pushNotifications/installations") { call ->
        val customer = call.hubCustomer()
        val body = call.json()
        val token = body.get("PnsHandle")?.takeIf { it.isJsonPrimitive }?.asString
        val platform = body.get("Platform")?.takeIf { it.isJsonPrimitive }?.asString
        if (token.isNullOrBlank() || platform.isNullOrBlank()) fail(400, "PnsHandle and Platform are required")
        val app = call.header("X-Client-Application")!!
        synchronized(notificationHub) {
            val list = notificationHub.installations.getOrPut(customer.customerId) { mutableListOf() }
            list.removeAll { it.first == app && it.second == token }
            list += Triple(app, token, platform)
        }
        json("$app-${customer.customerId}-${token.hashCode().toUInt()}")
    }

    get("**/customers/{customerId}/inAppNotifications") { call ->
        val customer = call.hubCustomer()
        val locale = call.header("locale") ?: customer.market.locales.first()
        val since = call.query("since")?.let { DateTime.parse(it) }
        val take = call.query("take")?.toInt()
        val all = synchronized(notificationHub) {
            notificationHub.of(customer).filter { since == null || it.received.isAfter(since) }
        }.let { list -> if (call.query("sortType") == "Ascending") list.sortedBy { it.received } else list.sortedByDescending { it.received } }
        val page = if (take != null) all.take(take) else all
        json(mapOf("Notifications" to page.map { notificationHub.json(it, customer, locale) }, "HasMoreResults" to (page.size < all.size)))
    }

    delete("**/customers/{customerId}/inAppNotifications/{notificationId}") { call ->
        val customer = call.hubCustomer()
        synchronized(notificationHub) {
            if (!notificationHub.of(customer).removeAll { it.id == call.param("notificationId") }) fail(404, "Notification not found")
        }
        Reply(204, null)
    }

    delete("**/customers/{customerId}/inAppNotifications") { call ->
        val customer = call.hubCustomer()
        val due = call.query("dueDate")?.let { DateTime.parse(it) }
        synchronized(notificationHub) { notificationHub.of(customer).removeAll { due == null || !it.received.isAfter(due) } }
        Reply(204, null)
    }

    post("**/customers/{customerId}/inAppNotifications/{notificationId}/seen") { call ->
        call.hubNotification().seen = true
        Reply(204, null)
    }

    post("**/customers/{customerId}/inAppNotifications/{notificationId}/viewed") { call ->
        call.hubNotification().viewed = true
        Reply(204, null)
    }

    post("**/customers/{customerId}/inAppNotifications/seen") { call ->
        val customer = call.hubCustomer()
        synchronized(notificationHub) { notificationHub.of(customer).forEach { it.seen = true } }
        Reply(204, null)
    }

    post("**/customers/{customerId}/inAppNotifications/viewed") { call ->
        val customer = call.hubCustomer()
        val due = call.query("dueDate")?.let { DateTime.parse(it) }
        synchronized(notificationHub) {
            notificationHub.of(customer).filter { due == null || !it.received.isAfter(due) }.forEach { it.viewed = true }
        }
        Reply(204, null)
    }
}

/**
 * The customer of the path, when the bearer token was issued to that customer, the tenant header
 * names the customer's market and the client application is named.
 */
private fun Call.hubCustomer(): Customer {
    val grant = bearer()
    val customer = grant.customer?.takeIf { it.customerId.toString() == param("customerId") }
        ?: fail(403, "The token does not belong to customer ${param("customerId")}")
    val tenant = header("x-tenant-context") ?: fail(400, "x-tenant-context is required")
    if (!tenant.equals(customer.market.id, true)) fail(403, "Customer ${customer.customerId} is not in tenant $tenant")
    if (header("X-Client-Application").isNullOrBlank()) fail(400, "X-Client-Application is required")
    return customer
}

private fun Call.hubNotification(): InAppNotification {
    val customer = hubCustomer()
    return synchronized(server.notificationHub) {
        server.notificationHub.of(customer).firstOrNull { it.id == param("notificationId") }
    } ?: fail(404, "Notification not found")
}
