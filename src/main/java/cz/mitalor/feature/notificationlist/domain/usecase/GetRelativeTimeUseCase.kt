/*
 * Declares how a date is formatted as time elapsed until now.
 */
package cz.mitalor.feature.notificationlist.domain.usecase

import org.joda.time.DateTime

interface GetRelativeTimeUseCase {
    fun getRelativeTime(date: DateTime): String
}
