/*
 * Holds the settings the notification list reads: the API base URL, locale, customer and tenant,
 * an access token with an expiry callback, translations, an image resizing flag and an analytics
 * sink.
 */
package cz.mitalor.feature.notificationlist.utils.ext

import android.os.Bundle
import cz.mitalor.feature.notificationlist.presentation.model.NotificationListTranslations
import io.reactivex.rxjava3.core.Single

/**
 * Only userAccessToken is a var, so it is the only field that can change after construction; as a
 * data class it also gets value equality and copy.
 */
data class NotificationListConfiguration(
    val baseUrl: String,
    val locale: String,
    val customerId: Long,
    val tenant: String,
    var userAccessToken: String,
    val onTokenExpired: () -> Single<String>,
    val translation: NotificationListTranslations,
    val resizeNotificationImages: Boolean,
    val onAnalyticsEvent: (eventName: String, params: Bundle) -> Unit
)
