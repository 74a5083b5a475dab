/*
 * Deprecated period record holding a code, start and end as Joda DateTime, and a count of days
 * left.
 */
package cz.mitalor.feature.mypage.domain.model

import org.joda.time.DateTime

@Deprecated(message = "Use PeriodModel")
data class CurrentPeriodModel(
    val periodCode: Int,
    val validFrom: DateTime,
    val validTo: DateTime,
    val daysLeftInPeriod: Long
)
