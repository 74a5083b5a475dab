/*
 * Derives the banner's visibility from the selected market's settings and the customer profile,
 * with the market choosing which settings are loaded.
 */
package cz.mitalor.feature.mypage.domain.usecase

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.repository.MarketSettingsRepository

import io.reactivex.rxjava3.core.Observable

class IsBPKpiBannerVisibleUseCaseImpl(
    private val marketSelectionRepository: MarketSelectionRepository,
    private val marketSettingsRepository: MarketSettingsRepository,
    private val customerProfileRepository: CustomerProfileRepository
) : IsBPKpiBannerVisibleUseCase {
    /**
     * Visible only for an e-commerce market and a non-VIP customer: e-commerce true with VIP false
     * gives true, while VIP true or e-commerce false gives false.
     */
    override fun isVisible(): Observable<Boolean> = marketSelectionRepository.getMarket()
        .flatMapObservable { marketSettingsRepository.get(it.marketId, it.locale) }
        .map { it.isEcommerce }
        .flatMap { isEcommerce ->
            customerProfileRepository.customerProfile.map { !it.isVipCustomer && isEcommerce }
        }
}
