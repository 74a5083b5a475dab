/*
 * Pairs the display forms of personal and group points, each with its own text and color.
 */
package cz.mitalor.feature.mypage.domain.model

data class BeautyPointsKpiPresentationModel(
    val personalBeautyPoints: BeautyPointPresentationModel,
    val groupBeautyPoints: BeautyPointPresentationModel
)
