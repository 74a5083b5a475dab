/*
 * Pair of text strings for the personal and total labels of a KPI display.
 */
package cz.mitalor.feature.mypage.domain.model

data class BeautyKpiTranslationsModel(
    val personal: String,
    val total: String
)
