/*
 * Answers whether the terms link is visible on the screen named by the caller, using the first
 * emitted market settings. termsLinkEnabled must be true before the screen check matters; for
 * example, with it on and anonymous access off, LOGIN yields true and CHOOSE_MODE yields false.
 */
package cz.mitalor.feature.initial.screens.data.usecase

import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.feature.initial.screens.domain.usecase.IsTermsLinkEnabledUseCase

import io.reactivex.rxjava3.core.Single

class IsTermsLinkEnabledUseCaseImpl(
    private val marketSettingsRepository: MarketSettingsRepository,
) : IsTermsLinkEnabledUseCase {

    // The link is shown on the choose-mode screen for anonymous markets and on the login screen otherwise.
    override fun get(termsSeenFrom: IsTermsLinkEnabledUseCase.TermsSeenFrom): Single<Boolean> = marketSettingsRepository.getCurrentMarketSettings()
        .map { marketSettings ->
            marketSettings.termsLinkEnabled && (
                marketSettings.isAnonymousAccessEnabled && termsSeenFrom == IsTermsLinkEnabledUseCase.TermsSeenFrom.CHOOSE_MODE ||
                    !marketSettings.isAnonymousAccessEnabled && termsSeenFrom == IsTermsLinkEnabledUseCase.TermsSeenFrom.LOGIN
                )
        }
        .firstOrError()
}
