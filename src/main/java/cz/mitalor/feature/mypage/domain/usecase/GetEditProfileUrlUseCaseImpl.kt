/*
 * Picks the edit profile URL matching the customer's VIP status from the current market settings.
 */
package cz.mitalor.feature.mypage.domain.usecase

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSettingsRepository

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables

class GetEditProfileUrlUseCaseImpl(
    private val marketSettingsRepository: MarketSettingsRepository,
    private val customerProfileRepository: CustomerProfileRepository
) : GetEditProfileUrlUseCase {

    override fun getUrl(): Observable<String> {
        // Emits nothing until both sources have emitted once, then re-emits whenever either
        // changes, so a settings or profile update yields a new URL.
        return Observables.combineLatest(
            marketSettingsRepository.getCurrentMarketSettings(),
            customerProfileRepository.customerProfile
        ).map { (marketSettings, customerProfile) ->
            if (customerProfile.isVipCustomer) {
                marketSettings.urlEditProfileEndCustomer
            } else {
                marketSettings.urlEditProfileBrandPartner
            }
        }
    }
}
