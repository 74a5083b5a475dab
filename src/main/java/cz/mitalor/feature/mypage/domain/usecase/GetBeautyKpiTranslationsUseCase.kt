/*
 * Declares a synchronous lookup of beauty KPI labels for a given market type.
 */
package cz.mitalor.feature.mypage.domain.usecase

import cz.mitalor.app.domain.model.MarketTypeEnum
import cz.mitalor.feature.mypage.domain.model.BeautyKpiTranslationsModel

interface GetBeautyKpiTranslationsUseCase {

    fun get(marketType: MarketTypeEnum): BeautyKpiTranslationsModel
}
