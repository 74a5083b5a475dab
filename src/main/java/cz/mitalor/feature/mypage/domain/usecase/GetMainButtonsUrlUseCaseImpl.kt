/*
 * Pairs the latest market settings with the latest customer profile and picks one of the two URL
 * pairs held in the settings by the profile's VIP flag.
 */
package cz.mitalor.feature.mypage.domain.usecase

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.feature.mypage.domain.model.MyPageMainButtonsUrlModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables

class GetMainButtonsUrlUseCaseImpl(
    private val marketSettingsRepository: MarketSettingsRepository,
    private val customerProfileRepository: CustomerProfileRepository
) : GetMainButtonsUrlUseCase {

    /**
     * An error from either source ends the combined stream.
     */
    override fun getUrls(): Observable<MyPageMainButtonsUrlModel> {
        // combineLatest emits nothing until both sources have emitted once, then re-emits on every
        // update from either, so a profile that stops being VIP switches the URLs without new
        // settings.
        return Observables.combineLatest(
            marketSettingsRepository.getCurrentMarketSettings(),
            customerProfileRepository.customerProfile
        ).map { (marketSettings, customerProfile) ->
            // VIP customers get the end-customer URLs; everyone else gets the brand-partner URLs.
            if (customerProfile.isVipCustomer) {
                MyPageMainButtonsUrlModel(
                    marketSettings.urlOrderHistoryEndCustomer,
                    marketSettings.urlClaimsAndReturnsEndCustomer
                )
            } else {
                MyPageMainButtonsUrlModel(
                    marketSettings.urlOrderHistoryBrandPartner,
                    marketSettings.urlClaimsAndReturnsBrandPartner
                )
            }
        }
    }
}
