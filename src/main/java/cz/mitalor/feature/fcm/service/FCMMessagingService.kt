/*
 * Receives Firebase Cloud Messaging pushes and token refreshes for the app. For each incoming
 * message, it reads the current market settings and the customer's VIP flag, then sends the
 * message to either the link handler or the url handler. Both handlers build the visible
 * notification through the shared use case and log analytics events split into VIP and non-VIP.
 * The url route also saves an old-style notification record, and that save is what completes the
 * whole chain; the link route queues the notification id on its own subscription. New tokens are
 * simply handed to the push tokens repository.
 */
package cz.mitalor.feature.fcm.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import cz.mitalor.app.domain.model.OldNotificationModel
import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.feature.analytics.domain.model.EventPushNotificationReceivedBp
import cz.mitalor.feature.analytics.domain.model.EventPushNotificationReceivedVip
import cz.mitalor.feature.analytics.domain.model.EventPushNotificationRecieved
import cz.mitalor.feature.notificationlist.domain.model.EventNotificationFirstSeenOa
import cz.mitalor.feature.oldnotificationlist.domain.repository.OldNotificationsRepository
import cz.mitalor.feature.push.domain.repository.NotificationIdsQueueRepository
import cz.mitalor.feature.push.domain.repository.PushTokensRepository
import cz.mitalor.feature.push.domain.usecase.CreatePushNotificationUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.joda.time.DateTime
import org.koin.android.ext.android.inject

class FCMMessagingService : FirebaseMessagingService() {

    /**
     * Koin delegates resolve each dependency lazily on first access, so none is looked up until a
     * message or token arrives.
     */
    private val oldNotificationsRepo: OldNotificationsRepository by inject()
    private val createPushNotificationUseCase: CreatePushNotificationUseCase by inject()
    private val notificationIdsQueueRepo: NotificationIdsQueueRepository by inject()
    private val pushTokensRepo: PushTokensRepository by inject()
    private val marketSettingsRepo: MarketSettingsRepository by inject()
    private val customerProfileRepo: CustomerProfileRepository by inject()

    override fun onMessageReceived(message: RemoteMessage) {
        val messageData = message.data

        // Handling runs asynchronously on the io scheduler, so this method returns before the
        // notification is created. A failed profile lookup counts as non-VIP, and only the first
        // settings and profile emissions are used. The link route needs both the new notification
        // hub and a non-empty "link"; anything else goes to the url route.
        marketSettingsRepo.getCurrentMarketSettings()
            .firstOrError()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { marketSettings ->
                customerProfileRepo.customerProfile
                    .firstOrError()
                    .map { it.isVipCustomer }
                    .onErrorReturnItem(false)
                    .flatMapCompletable { isVipCustomer ->
                        if (marketSettings.useNewNotificationHub &&
                            !messageData["link"].isNullOrEmpty()
                        ) {
                            handleLinkPush(messageData, isVipCustomer)
                        } else {
                            handleUrlPush(messageData, isVipCustomer)
                        }
                    }
            }
            .subscribeIgnoringError()

        // This event is logged synchronously for every message, before the asynchronous handling
        // finishes and regardless of which route runs or whether it fails.
        EventPushNotificationRecieved().log()
        super.onMessageReceived(message)
    }

    override fun onNewToken(recentToken: String) {
        super.onNewToken(recentToken)
        // Each refresh assigns the newest token to the repository property; no other work happens
        // here.
        pushTokensRepo.fcmToken = recentToken
    }

    /**
     * Reads the data keys title, body and notificationId, turning missing values into empty
     * strings, so the analytics events and the id queue can receive an empty id.
     */
    private fun handleLinkPush(
        messageData: Map<String, String>,
        isVipCustomer: Boolean
    ): Completable {
        val title = messageData["title"] ?: ""
        val body = messageData["body"] ?: ""
        val link = messageData["link"]
        val id = messageData["notificationId"] ?: ""

        // The caller already requires a non-empty link, so the else branch only guards against a
        // null map value.
        return if (link != null) {
            createPushNotificationUseCase.createNotification(
                notificationId = id,
                title = title,
                body = body,
                link = link,
            )
            EventNotificationFirstSeenOa(id, title).log()
            if (isVipCustomer) {
                EventPushNotificationReceivedVip(id, title).log()
            } else {
                EventPushNotificationReceivedBp(id, title).log()
            }
            // The id is queued on its own fire-and-forget subscription with errors dropped, and
            // the returned Completable completes at once without waiting for it.
            notificationIdsQueueRepo.addNotification(id)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribeIgnoringError()
            Completable.complete()
        } else {
            Completable.complete()
        }
    }

    /**
     * Handles pushes keyed by url; a message without a url produces no notification, record or
     * analytics event.
     */
    private fun handleUrlPush(
        messageData: Map<String, String>,
        isVipCustomer: Boolean
    ): Completable {
        val title = messageData["title"] ?: ""
        val body = messageData["body"] ?: ""
        val url = messageData["url"]

        return if (url != null) {
            // The current epoch milliseconds serve as both the record id and its received time;
            // for example, 1700000000000 becomes the id string "1700000000000" used for analytics
            // and the visible notification.
            val timestamp = DateTime.now().millis
            val notification = OldNotificationModel(
                id = timestamp,
                title = title,
                message = body,
                url = url,
                dateReceived = timestamp,
                seen = false,
            )
            if (isVipCustomer) {
                EventPushNotificationReceivedVip(notification.id.toString(), title).log()
            } else {
                EventPushNotificationReceivedBp(notification.id.toString(), title).log()
            }
            createPushNotificationUseCase.createNotification(
                notificationId = notification.id.toString(),
                title = notification.title,
                body = notification.message,
                link = notification.url,
            )
            // This save is the returned Completable, so the outer chain in onMessageReceived
            // finishes only once the record is stored, and any error from it is ignored there.
            oldNotificationsRepo.addNotification(notification)
        } else {
            Completable.complete()
        }
    }

    companion object
}
