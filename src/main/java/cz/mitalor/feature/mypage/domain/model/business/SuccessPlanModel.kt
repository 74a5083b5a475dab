/*
 * Pairs one ChartsPeriod with four integer counts for that period, including actives and group new
 * starters.
 */
package cz.mitalor.feature.mypage.domain.model.business

import cz.mitalor.feature.charts.domain.model.ChartsPeriod

data class SuccessPlanModel(
    val period: ChartsPeriod,
    val activesInPeriod: Int,
    val salesForce: Int,
    val groupNewStartersRecruits: Int,
    val groupNewStarters: Int,
)
