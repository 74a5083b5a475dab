/*
 * Describes one period by id, code and Joda DateTime bounds, with an integer offset.
 */
package cz.mitalor.feature.mypage.domain.model

import org.joda.time.DateTime

data class PeriodModel(
    val periodId: Long,
    val periodCode: Int,
    val validFrom: DateTime,
    val validTo: DateTime,
    val offset: Int
)
