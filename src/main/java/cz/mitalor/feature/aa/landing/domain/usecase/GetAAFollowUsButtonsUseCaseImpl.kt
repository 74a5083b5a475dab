/*
 * Derives both follow-us streams from the marketSettings stream of AAMarketSettingsRepository,
 * mapping each settings emission to one of its parts. Each getter builds a new mapped Observable
 * on every access.
 */
package cz.mitalor.feature.aa.landing.domain.usecase

import cz.mitalor.app.domain.model.FollowUsButtonsModel
import cz.mitalor.app.domain.model.FollowUsCustomProfileModel
import cz.mitalor.app.domain.repository.AAMarketSettingsRepository
import io.reactivex.rxjava3.core.Observable

class GetAAFollowUsButtonsUseCaseImpl(
    private val marketSettingsRepository: AAMarketSettingsRepository,
) : GetAAFollowUsButtonsUseCase {

    override val followUsButtons: Observable<FollowUsButtonsModel>
        get() = marketSettingsRepository.marketSettings.map {
            // Keeps the buttons model only when facebookUrl or instagramUrl is set; if both are
            // null, takeIf gives null.
            it.followUsButtonsModel.takeIf {
                it.facebookUrl != null || it.instagramUrl != null
            }
        }

    override val customProfile: Observable<FollowUsCustomProfileModel>
        get() = marketSettingsRepository.marketSettings.map {
            it.followUsCustomProfileModel
        }
}
