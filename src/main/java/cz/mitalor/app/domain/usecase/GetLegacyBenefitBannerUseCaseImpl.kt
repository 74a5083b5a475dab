/*
 * Builds the benefit banner from the current market settings and localized strings. Each
 * market-settings emission is mapped to a model. The text and URL in that model come from either
 * the end-customer or the regular string resources, picked by the flag.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.app.domain.model.BenefitBannerModel
import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.presentation.R
import io.reactivex.rxjava3.core.Observable

class GetLegacyBenefitBannerUseCaseImpl(
    private val marketSettingsRepository: MarketSettingsRepository,
    private val stringRepository: LegacyStringRepository
) : GetLegacyBenefitBannerUseCase {

    override fun get(isEndCustomer: Boolean): Observable<BenefitBannerModel> {
        return marketSettingsRepository.getCurrentMarketSettings().map { marketSettings ->
            val benefitBannerText = if (isEndCustomer) {
                stringRepository.getStringById(R.string.ec_benefit_banner_text)
            } else {
                stringRepository.getStringById(R.string.benefit_banner_text)
            }
            val benefitBannerUrl = if (isEndCustomer) {
                stringRepository.getStringById(R.string.ec_benefit_banner_url)
            } else {
                stringRepository.getStringById(R.string.benefit_banner_url)
            }

            // The banner is on only if the matching market flag is enabled and both text and URL
            // are non-empty; e.g. an enabled flag with an empty URL string yields a model with the
            // banner off that still carries the text.
            val isBenefitBannerOn = (if (isEndCustomer) {
                marketSettings.endCustomerBenefitBannerEnabled
            } else {
                marketSettings.benefitBannerEnabled
            }) && benefitBannerText.isNotEmpty() && benefitBannerUrl.isNotEmpty()

            BenefitBannerModel(isBenefitBannerOn, benefitBannerText, benefitBannerUrl)
        }
    }
}
