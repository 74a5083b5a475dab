/*
 * Decides whether the become-consultant link is shown. The translator's flag gates it, and when
 * that flag is set the link is enabled only for markets without anonymous access.
 */
package cz.mitalor.feature.initial.screens.data.usecase

import cz.mitalor.app.domain.model.MarketSettingsModel
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.feature.initial.screens.domain.usecase.IsBecomeConsultantLinkEnabledUseCase
import cz.mitalor.translations.Translator

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class IsBecomeConsultantLinkEnabledUseCaseImpl(
    private val translator: Translator,
    private val marketSettingsRepository: MarketSettingsRepository,
) : IsBecomeConsultantLinkEnabledUseCase {

    /**
     * When the translator flag is off, the repository is never queried and false is emitted at
     * once.
     */
    override fun get(): Single<Boolean> = when {
        translator.isBecomeConsultantEnabled() -> marketSettingsRepository.getCurrentMarketSettings()
            .map(AnonymousAccessNegationMapper)
            .firstOrError()

        else -> Single.just(false)
    }

    /**
     * Negates isAnonymousAccessEnabled, so an anonymous market gives false and a non-anonymous
     * market gives true.
     */
    private object AnonymousAccessNegationMapper : Function<MarketSettingsModel, Boolean> {
        override fun apply(marketSettings: MarketSettingsModel) =
            !marketSettings.isAnonymousAccessEnabled
    }
}
