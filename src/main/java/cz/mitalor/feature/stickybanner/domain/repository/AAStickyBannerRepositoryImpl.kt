/*
 * Maps each market-settings emission from the injected repository into the sticky-banner labels
 * and the enabled flag, so both streams follow settings updates.
 */
package cz.mitalor.feature.stickybanner.domain.repository

import cz.mitalor.app.domain.model.StickyBannerLabelsModel
import cz.mitalor.app.domain.repository.AAMarketSettingsRepository
import io.reactivex.rxjava3.core.Observable

class AAStickyBannerRepositoryImpl(
    private val aaMarketSettingsRepository: AAMarketSettingsRepository
) : StickyBannerRepository {

    /**
     * Expects stickyBanner to be non-null in every emitted settings value.
     */
    override val labels: Observable<StickyBannerLabelsModel>
        get() = aaMarketSettingsRepository.marketSettings.map { it.stickyBanner!! }
    override val isEnabled: Observable<Boolean>
        get() = aaMarketSettingsRepository.marketSettings.map { it.showStickyBanner }

}
