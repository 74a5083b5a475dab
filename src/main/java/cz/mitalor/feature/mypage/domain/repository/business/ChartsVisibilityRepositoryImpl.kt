package cz.mitalor.feature.mypage.domain.repository.business

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.feature.charts.domain.repository.ChartsVisibilityRepository

import io.reactivex.rxjava3.core.Observable

class ChartsVisibilityRepositoryImpl(
    private val profileRepository: CustomerProfileRepository,
    private val marketSettingsRepository: MarketSettingsRepository,
    private val successPlanProfileRepository: SuccessPlanProfileRepository,
 ) : ChartsVisibilityRepository {

    /**
     * Visibility is recomputed each time market settings emit. switchMap disposes the previous
     * inner stream when new settings arrive.
     */
    override fun isVisible(): Observable<Boolean> = marketSettingsRepository.getCurrentMarketSettings().switchMap {
            if (it.isMatureMarket) {
                // Charts are hidden for the title configured in the market settings
                profileRepository.customerProfile
                        .map { profile -> it.hideChartsForTitles != profile.titleCode }
            } else {
                // Outside mature markets, the profile title code and hideChartsForTitles are never
                // consulted.
                successPlanProfileRepository.isVisible()
            }

        }
}
