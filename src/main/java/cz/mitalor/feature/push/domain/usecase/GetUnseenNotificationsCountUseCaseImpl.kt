/*
 * Counts the notifications not marked as seen, after first registering the notification list
 * configuration. The repository is read only once that registration has completed, and only its
 * first emission is used.
 */
package cz.mitalor.feature.push.domain.usecase

import cz.mitalor.app.domain.usecase.GetUnseenNotificationsCountUseCase
import cz.mitalor.app.domain.usecase.RegisterNotificationListConfigurationUseCase
import cz.mitalor.base.cache.domain.model.Data
import cz.mitalor.base.cache.domain.model.data
import cz.mitalor.feature.notificationlist.domain.model.NotificationModel
import cz.mitalor.feature.notificationlist.domain.repository.NotificationListRepository
import io.reactivex.rxjava3.core.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetUnseenNotificationsCountUseCaseImpl(
    private val getRegisterNotificationListConfigurationUseCase: RegisterNotificationListConfigurationUseCase
) : GetUnseenNotificationsCountUseCase, KoinComponent {
    /**
     * Resolved lazily through Koin on first access, which happens inside the deferred block after
     * registration.
     */
    private val notificationRepository: NotificationListRepository by inject()

    override fun get(): Single<Int> {

        // Defer keeps getNotifications from being called while the chain is assembled, so it runs
        // only after register completes; a registration error ends the Single before the
        // repository is touched.
        return getRegisterNotificationListConfigurationUseCase.register().andThen(
            Single.defer {
                // take(1) keeps the first emission, and singleOrError turns a stream that
                // completes empty into an error.
                notificationRepository.getNotifications().take(1)
                    .singleOrError()
                    .map { extractNotificationList<List<NotificationModel>>(it) }
                    .map { countUnseen(it) }
            }
        )
    }

    /**
     * NoData holds no list: the cast then fails and the Single errors.
     */
    private fun <T> extractNotificationList(data: Data<T>): List<NotificationModel> = data.data as List<NotificationModel>

    /**
     * For example, three notifications with one seen give 2, and an empty list gives 0.
     */
    private fun countUnseen(notifications: List<NotificationModel>): Int =
        notifications.count { notification -> !notification.isSeen }
}
