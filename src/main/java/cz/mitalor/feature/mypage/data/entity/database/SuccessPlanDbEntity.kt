/*
 * Room entity holding success-plan counts for one period.
 */
package cz.mitalor.feature.mypage.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The period string is the primary key, so each period has at most one row.
 */
@Entity
data class SuccessPlanDbEntity(
    @PrimaryKey val period: String,
    val activesInPeriod: Int,
    val salesForce: Int,
    val groupNewStartersRecruits: Int,
    val groupNewStarters: Int,
    val timestamp: Long
)
