/*
 * Carries six chart counts: activity and VIP split into active and inactive, and conversion into
 * recruits and starters.
 */
package cz.mitalor.feature.mypage.domain.model.business

data class MatureMarketChartModel(
    val activityActive: Int,
    val activityInActive: Int,
    val conversionRecruits: Int,
    val conversionStarters: Int,
    val vipActive: Int,
    val vipInActive: Int
)
