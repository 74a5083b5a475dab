/*
 * Builds sticky-banner data from two sources. The labels come from three string resources wrapped
 * in a single-item Observable. The enabled flag maps the current market settings.
 */
package cz.mitalor.feature.stickybanner.domain.repository

import cz.mitalor.app.domain.model.StickyBannerLabelsModel
import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.feature.stickybanner.R
import io.reactivex.rxjava3.core.Observable

class OAStickyBannerRepositoryImpl(
    private val marketSettingsRepository: MarketSettingsRepository,
    private val stringRepository: LegacyStringRepository
) : StickyBannerRepository {

    /**
     * Each property read builds a new Observable and reads the strings immediately. It emits once
     * and completes, so later string changes need another read.
     */
    override val labels: Observable<StickyBannerLabelsModel>
        get() = Observable
            .just(
                StickyBannerLabelsModel(
                    stringRepository.getStringById(R.string.lbl_new_oriapp_header),
                    stringRepository.getStringById(R.string.lbl_new_oriapp_text),
                    stringRepository.getStringById(R.string.lbl_new_oriapp_button),
                )
            )
    override val isEnabled: Observable<Boolean>
        get() = marketSettingsRepository.getCurrentMarketSettings().map { it.showStickyBanner }
}
