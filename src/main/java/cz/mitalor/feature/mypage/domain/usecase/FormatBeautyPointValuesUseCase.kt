/*
 * Declares the contract for turning a beauty points KPI model into a stream of formatted
 * presentation models.
 */
package cz.mitalor.feature.mypage.domain.usecase

import cz.mitalor.feature.mypage.domain.model.BeautyPointsKpiModel
import cz.mitalor.feature.mypage.domain.model.BeautyPointsKpiPresentationModel

import io.reactivex.rxjava3.core.Observable

interface FormatBeautyPointValuesUseCase {

    fun format(
        beautyPointsKpiModel: BeautyPointsKpiModel
    ): Observable<BeautyPointsKpiPresentationModel>
}
