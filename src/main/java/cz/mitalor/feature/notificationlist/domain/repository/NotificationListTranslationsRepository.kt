/*
 * Exposes the notification list translations as a single read-only property.
 */
package cz.mitalor.feature.notificationlist.domain.repository

import cz.mitalor.feature.notificationlist.presentation.model.NotificationListTranslations

interface NotificationListTranslationsRepository {
    val translations: NotificationListTranslations
}
