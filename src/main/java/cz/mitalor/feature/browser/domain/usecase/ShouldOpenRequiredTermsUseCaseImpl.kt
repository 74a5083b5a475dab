/*
 * Decides whether the required terms screen should open. The check use case is consulted only when
 * the current market settings enable the terms check. Otherwise the answer is false.
 */
package cz.mitalor.feature.browser.domain.usecase

import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.feature.terms.domain.usecase.CheckHasRequiredTermsUseCase
import io.reactivex.rxjava3.core.Single

class ShouldOpenRequiredTermsUseCaseImpl(
    private val marketSettingsRepository: MarketSettingsRepository,
    private val checkHasRequiredTermsUseCase: CheckHasRequiredTermsUseCase
) : ShouldOpenRequiredTermsUseCase {

    override fun shouldOpenRequiredTerms(): Single<Boolean> {
        // firstOrError takes only the first settings emission, so later changes are ignored, and a
        // stream that completes empty fails with NoSuchElementException.
        return marketSettingsRepository.getCurrentMarketSettings()
            .map { marketSettings -> marketSettings.termsAndConditionsCheckEnabled }
            .firstOrError()
            .flatMap { termsAndConditionsCheckEnabled ->
                if (termsAndConditionsCheckEnabled) {
                    checkHasRequiredTermsUseCase.check()
                } else {
                    Single.just(false)
                }
            }
    }
}
