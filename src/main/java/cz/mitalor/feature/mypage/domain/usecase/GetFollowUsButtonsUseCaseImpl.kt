/*
 * Projects each current market settings emission onto one of its Follow Us parts, so both streams
 * emit whenever the repository's settings stream does.
 */
package cz.mitalor.feature.mypage.domain.usecase

import cz.mitalor.app.domain.model.FollowUsButtonsModel
import cz.mitalor.app.domain.model.FollowUsCustomProfileModel
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import io.reactivex.rxjava3.core.Observable

class GetFollowUsButtonsUseCaseImpl(
    private val marketSettingsRepository: MarketSettingsRepository
) : GetFollowUsButtonsUseCase {

    /**
     * Each call asks the repository for the settings stream and maps it; errors and completion
     * pass through unchanged.
     */
    override fun getFollowUsButtons(): Observable<FollowUsButtonsModel> =
        marketSettingsRepository.getCurrentMarketSettings().map { it.followUsButtonsModel }

    override fun getCustomProfile(): Observable<FollowUsCustomProfileModel> =
        marketSettingsRepository.getCurrentMarketSettings().map { it.followUsCustomProfileModel }
}
