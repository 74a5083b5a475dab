/*
 * Picks the first screen after market selection from the current market settings and the
 * onboarding-seen flag, using only the first settings value emitted.
 */
package cz.mitalor.feature.initial.screens.data.usecase

import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.feature.initial.onboarding.domain.repository.OnboardingSeenRepository
import cz.mitalor.feature.initial.screens.domain.model.MarketSelectionNavigationEvent
import cz.mitalor.feature.initial.screens.domain.usecase.GetMarketSelectionNavigationEventUseCase

import io.reactivex.rxjava3.core.Single

class GetMarketSelectionNavigationEventUseCaseImpl(
    private val onboardingSeenRepository: OnboardingSeenRepository,
    private val marketSettingsRepository: MarketSettingsRepository,
) : GetMarketSelectionNavigationEventUseCase {

    override fun get(): Single<MarketSelectionNavigationEvent> = marketSettingsRepository.getCurrentMarketSettings()
        .map { marketSettings ->
            when {
                // Anonymous access takes priority, so such markets go to choose-mode even when
                // onboarding was already seen.
                marketSettings.isAnonymousAccessEnabled -> MarketSelectionNavigationEvent.ChooseMode()
                // The seen flag is read when the settings arrive, not at subscription; if
                // onboarding was not seen, the onboarding screen follows.
                onboardingSeenRepository.seen -> MarketSelectionNavigationEvent.Login()
                else -> MarketSelectionNavigationEvent.Onboarding()
            }
        }
        .firstOrError()
}
