/*
 * Reads the notification list's labels from string resources through StringRepository and exposes
 * them together as one NotificationListTranslations value.
 */
package cz.mitalor.feature.notificationlist.data.repository

import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.feature.notificationlist.R
import cz.mitalor.feature.notificationlist.domain.repository.NotificationListTranslationsRepository
import cz.mitalor.feature.notificationlist.presentation.model.NotificationListTranslations

class NotificationListTranslationsRepositoryImpl(
    private val stringRepository: StringRepository
) : NotificationListTranslationsRepository {

    /**
     * The initializer runs once, when the object is built. Each resource is therefore looked up a
     * single time, and every read of translations returns the same object holding those strings.
     */
    override val translations = NotificationListTranslations(
        notifications = stringRepository.getStringById(R.string.lbl_nl_notifications),
        noNewNotifications = stringRepository.getStringById(R.string.lbl_nl_no_new_notifications),
        new = stringRepository.getStringById(R.string.lbl_nl_new),
        earlier = stringRepository.getStringById(R.string.lbl_nl_earlier),
        notificationDeleted = stringRepository.getStringById(R.string.lbl_nl_notification_deleted),
        secondsAbbreviation = stringRepository.getStringById(R.string.lbl_nl_seconds_abbreviation),
        minutesAbbreviation = stringRepository.getStringById(R.string.lbl_nl_minutes_abbreviation),
        hoursAbbreviation = stringRepository.getStringById(R.string.lbl_nl_hours_abbreviation),
        daysAbbreviation = stringRepository.getStringById(R.string.lbl_nl_days_abbreviation)
    )
}
