package cz.mitalor.feature.push.domain.usecase

import cz.mitalor.app.domain.usecase.MarkNotificationAsViewedUseCase
import cz.mitalor.feature.notificationlist.domain.repository.NotificationListRepository
import io.reactivex.rxjava3.core.Completable

/**
 * Marks a notification as viewed by handing its id straight to the notification list repository
 * and returning that repository's Completable as is.
 */
class MarkNotificationAsViewedUseCaseImpl(
    private val notificationListRepository: NotificationListRepository
) : MarkNotificationAsViewedUseCase {

    override fun mark(notificationID: String): Completable {
        return notificationListRepository.markNotificationAsViewed(notificationID)
    }
}
