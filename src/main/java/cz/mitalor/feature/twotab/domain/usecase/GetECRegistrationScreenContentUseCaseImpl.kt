/*
 * Builds the content of the EC registration screen. It waits for the first brand partner URL, the
 * current market settings and the customer profile, then combines them with localized strings into
 * a title and two buttons. Each source is read through firstOrError, so a source that completes
 * without emitting fails the whole Single with NoSuchElementException. Button visibility depends
 * only on whether the customer is VIP and on three market flags.
 */
package cz.mitalor.feature.twotab.domain.usecase

import cz.mitalor.app.domain.model.CustomerProfileModel
import cz.mitalor.app.domain.model.MarketSettingsModel
import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.feature.twotab.R
import cz.mitalor.feature.twotab.register.domain.repository.BrandPartnerUrlRepository
import cz.mitalor.feature.twotab.register.domain.usecase.GetECRegistrationScreenContentUseCase
import cz.mitalor.feature.twotab.register.presentation.model.ECRegistrationButtonInfo
import cz.mitalor.feature.twotab.register.presentation.model.ECRegistrationFragmentPresentationModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles

/**
 * The string repository supplies both titles and the become-consultant link. Each subscription to
 * the Single from get takes the first value from each of the other three repositories.
 */
class GetECRegistrationScreenContentUseCaseImpl(
    private val legacyStringRepository: LegacyStringRepository,
    private val brandPartnerUrlRepository: BrandPartnerUrlRepository,
    private val marketSettingsRepository: MarketSettingsRepository,
    private val customerProfileRepository: CustomerProfileRepository,
) : GetECRegistrationScreenContentUseCase {

    /**
     * Button 0 registers a new brand partner on the web, button 1 opens the become-a-brand-partner
     * link. VIP customers see the buttons the market enables for end customers; brand partners see
     * only the registration, when the market has two-tab registration on.
     */
    override fun get(): Single<ECRegistrationFragmentPresentationModel> =
        Singles.zip(
            brandPartnerUrlRepository.url.firstOrError(),
            marketSettingsRepository.getCurrentMarketSettings().firstOrError(),
            customerProfileRepository.customerProfile.firstOrError(),
        ) { brandPartnerUrl, marketSettings, customerProfile ->
            ECRegistrationFragmentPresentationModel(
                title = legacyStringRepository.getStringById(R.string.lbl_ec_registration_title),
                buttonsInfo = listOf(
                    ECRegistrationButtonInfo(
                        title = legacyStringRepository.getStringById(R.string.lbl_ec_registration_brand_partner),
                        url = brandPartnerUrl,
                        isVisible = isRegistrationVisible(customerProfile, marketSettings),
                    ),
                    ECRegistrationButtonInfo(
                        title = legacyStringRepository.getStringById(R.string.lbl_become_consultant),
                        url = legacyStringRepository.getStringById(R.string.link_become_consultant),
                        isVisible = customerProfile.isVipCustomer && marketSettings.endCustomerRegisterButton2Enabled,
                    ),
                ),
            )
        }

    /**
     * Worked case: a non-VIP profile in a market with twoTabRegistrationEnabled true and
     * endCustomerRegisterButton2Enabled true gets button 0 shown and button 1 hidden, because
     * button 1 also requires isVipCustomer. A VIP profile in the same market would need
     * endCustomerRegisterButton1Enabled for button 0.
     */
    private fun isRegistrationVisible(customerProfile: CustomerProfileModel, marketSettings: MarketSettingsModel) =
        if (customerProfile.isVipCustomer) {
            marketSettings.endCustomerRegisterButton1Enabled
        } else {
            marketSettings.twoTabRegistrationEnabled
        }
}
