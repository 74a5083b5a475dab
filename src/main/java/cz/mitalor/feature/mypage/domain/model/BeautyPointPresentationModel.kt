/*
 * Display value for one point figure: ready-formatted text plus a color resource, which is
 * R.color.colorNeutralKpi when none is passed.
 */
package cz.mitalor.feature.mypage.domain.model

import androidx.annotation.ColorRes
import cz.mitalor.feature.mypage.R

data class BeautyPointPresentationModel(
    val formattedValue: String,
    @ColorRes val colorResId: Int = R.color.colorNeutralKpi
)
