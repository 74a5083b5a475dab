/*
 * Formats the time elapsed since a date as one count plus a translated unit abbreviation, using
 * the largest unit whose count is at least one.
 */
package cz.mitalor.feature.notificationlist.domain.usecase

import cz.mitalor.feature.notificationlist.domain.repository.NotificationListTranslationsRepository
import org.joda.time.DateTime
import java.util.Date

class GetRelativeTimeUseCaseImpl(
    translationsRepository: NotificationListTranslationsRepository
) : GetRelativeTimeUseCase {

    private val translationsRepository = translationsRepository

    override fun getRelativeTime(date: DateTime): String {
        // Integer division truncates at each step. For example, 5400 s gives 90 minutes, 1 hour
        // and 0 days, so the result is 1 plus the hours abbreviation. A future date gives negative
        // counts and falls through to the seconds branch.
        val dateInSeconds = (Date().time - date.toDate().time) / 1000
        val dateInMinutes = dateInSeconds / 60
        val dateInHours = dateInMinutes / 60
        val dateInDays = dateInHours / 24
        return when {
            dateInDays > 0 -> dateInDays.toString() + translationsRepository.translations.daysAbbreviation
            dateInHours > 0 -> dateInHours.toString() + translationsRepository.translations.hoursAbbreviation
            dateInMinutes > 0 -> dateInMinutes.toString() + translationsRepository.translations.minutesAbbreviation
            else -> dateInSeconds.toString() + translationsRepository.translations.secondsAbbreviation
        }
    }
}
