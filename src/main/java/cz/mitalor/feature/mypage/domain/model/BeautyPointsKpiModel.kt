/*
 * Raw personal and group point totals as doubles, before formatting for display.
 */
package cz.mitalor.feature.mypage.domain.model

data class BeautyPointsKpiModel(
    val personalBeautyPoints: Double,
    val groupBeautyPoints: Double
)
