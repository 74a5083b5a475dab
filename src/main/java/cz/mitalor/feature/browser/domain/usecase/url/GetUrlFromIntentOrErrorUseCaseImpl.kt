/*
 * Turns a push-notification Intent into its deeplink string and performs the side effects of
 * opening that notification. The work runs in order: the notification is marked as viewed in the
 * new or old store, an analytics event for a VIP or a regular customer is logged, the Intent's
 * extras are wiped, and then the deeplink is emitted. The three extra keys below link this code to
 * whoever builds the Intent.
 */
package cz.mitalor.feature.browser.domain.usecase.url

import android.content.Intent
import android.os.Bundle
import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.usecase.ShouldUseNewNotificationHubUseCase
import cz.mitalor.feature.analytics.domain.model.EventPushNotificationOpenBp
import cz.mitalor.feature.analytics.domain.model.EventPushNotificationOpenVip
import cz.mitalor.feature.notificationlist.domain.repository.NotificationListRepository
import cz.mitalor.feature.oldnotificationlist.domain.repository.OldNotificationsRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.koin.core.component.KoinComponent

class GetUrlFromIntentOrErrorUseCaseImpl(
    private val notificationsRepository: NotificationListRepository,
    private val shouldUseNewNotificationHubUseCase: ShouldUseNewNotificationHubUseCase,
    private val oldNotificationsRepository: OldNotificationsRepository,
    private val customerProfileRepository: CustomerProfileRepository,
) : GetUrlFromIntentOrErrorUseCase, KoinComponent {
    override fun getUrl(intent: Intent?): Single<String> {
        val deeplink = intent?.getStringExtra(EXTRA_DEEPLINK)
        // Both the deeplink and the notification id extras are required. A missing deeplink or a
        // null intent ends up in the error on the elvis branch below.
        return if (intent != null && deeplink != null) {
            val id = intent.getStringExtra(EXTRA_NOTIFICATION_ID)
            if (id != null) {
                val title = intent.getStringExtra(EXTRA_NOTIFICATION_TITLE) ?: ""
                markNotificationAsViewed(id)
                    .andThen(logPushNotificationOpen(id, title))
                    .andThen(Completable.fromCallable { clearIntentExtras(intent) })
                    .andThen(Single.just(deeplink))
            } else {
                Single.error(NullPointerException("Link is null"))
            }
        } else {
            // This null exists only to reach the elvis operator. That makes the null-intent and
            // missing-deeplink cases fail the same way.
            null
        } ?: Single.error(NullPointerException("Url is null"))
    }

    private fun clearIntentExtras(intent: Intent) {
        intent.replaceExtras(null as Bundle?)
    }

    private fun logPushNotificationOpen(id: String, title: String): Completable {
        return customerProfileRepository.customerProfile
            .firstOrError()
            .map { customerProfile -> customerProfile.isVipCustomer }
            .onErrorReturnItem(false)
            .doOnSuccess {
                if (it) {
                    EventPushNotificationOpenVip(id, title).log()
                } else {
                    EventPushNotificationOpenBp(id, title).log()
                }
            }.ignoreElement()
    }

    private fun markNotificationAsViewed(id: String): Completable {
        // Errors from the hub flag itself are not swallowed and fail getUrl. Errors raised inside
        // either branch are swallowed by onErrorComplete.
        return shouldUseNewNotificationHubUseCase.get()
            .flatMapCompletable { newHubEnabled ->
                if (newHubEnabled) {
                    notificationsRepository.markNotificationAsViewed(id).onErrorComplete()
                } else {
                    oldNotificationsRepository.getNotifications()
                        .firstOrError()
                        .map { notifications -> notifications.firstOrNull { it.id == id.toLong() && !it.seen } }
                        .flatMapCompletable { notification ->
                            notification?.let {
                                oldNotificationsRepository.updateNotification(
                                    notification.copy(seen = true),
                                )
                            }
                        }
                        .onErrorComplete()
                }
            }
    }

    /**
     * Intent extra keys that the sender must use when it builds the notification Intent.
     */
    companion object {
        const val EXTRA_DEEPLINK = "extra_deeplink"
        const val EXTRA_NOTIFICATION_ID = "extra_notification_id"
        const val EXTRA_NOTIFICATION_TITLE = "extra_notification_title"
    }
}
