/*
 * Picks localized labels for the personal and total beauty KPI by market type, reading each from
 * the string repository on every call.
 */
package cz.mitalor.feature.mypage.domain.usecase

import cz.mitalor.app.domain.model.MarketTypeEnum
import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.feature.mypage.R
import cz.mitalor.feature.mypage.domain.model.BeautyKpiTranslationsModel

class GetBeautyKpiTranslationsUseCaseImpl(
    private val stringRepository: LegacyStringRepository
) : GetBeautyKpiTranslationsUseCase {
    override fun get(marketType: MarketTypeEnum): BeautyKpiTranslationsModel =
        when (marketType) {
            // Mature markets label the total as downline; the personal label is the same string
            // the other types use.
            MarketTypeEnum.MATURE_MARKET ->
                BeautyKpiTranslationsModel(
                    personal =
                    stringRepository.getStringById(R.string.lbl_personal_bp),
                    total =
                    stringRepository.getStringById(R.string.lbl_my_page_downline)
                )

            // Ecommerce and Orisales share the group BP label for the total.
            MarketTypeEnum.ECOMMERCE, MarketTypeEnum.ORISALES ->
                BeautyKpiTranslationsModel(
                    personal =
                    stringRepository.getStringById(R.string.lbl_personal_bp),
                    total =
                    stringRepository.getStringById(R.string.lbl_group_bp)
                )
        }
}
