/*
 * Settings for the notification list; only userAccessToken is a var, so it can be replaced in
 * place while the other settings stay fixed.
 */
package cz.mitalor.feature.notificationlist.domain.model

import android.os.Bundle
import io.reactivex.rxjava3.core.Single

data class NotificationListConfiguration(
    val baseUrl: String,
    val locale: String,
    val customerId: Long,
    val tenant: String,
    var userAccessToken: String,
    val onTokenExpired: () -> Single<String>,
    val resizeNotificationImages: Boolean,
    val onAnalyticsEvent: (String, Bundle) -> Unit
)
