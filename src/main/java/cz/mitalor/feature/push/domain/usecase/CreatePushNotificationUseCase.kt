package cz.mitalor.feature.push.domain.usecase

/**
 * Contract for showing one push notification from its id, title, body and link.
 */
interface CreatePushNotificationUseCase {

    fun createNotification(
        notificationId: String,
        title: String,
        body: String,
        link: String
    )

}
