/*
 * Chooses how the terms screen behaves from the first current market settings. If the terms banner
 * is enabled, the required-terms check decides; otherwise the result is the same as when no terms
 * are required. True yields OPTIONAL and false yields ONLY_VIEW.
 */
package cz.mitalor.feature.mypage.domain.usecase

import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.feature.terms.domain.usecase.CheckHasRequiredTermsUseCase
import cz.mitalor.feature.terms.presentation.ui.fragment.TermsFragment
import io.reactivex.rxjava3.core.Single

class GetTermsBehaviorUseCaseImpl(
    private val marketSettingsRepository: MarketSettingsRepository,
    private val checkHasRequiredTermsUseCase: CheckHasRequiredTermsUseCase
) : GetTermsBehaviorUseCase {

    override fun getBehavior(): Single<TermsFragment.TermsScreenBehavior> {
        return marketSettingsRepository.getCurrentMarketSettings()
            .firstOrError()
            .flatMap { marketSettings ->
                if (marketSettings.endCustomerTermsBannerEnabled) {
                    checkHasRequiredTermsUseCase.check()
                } else {
                    Single.just(false)
                }
            }
            .map { hasRequiredTerms ->
                if (hasRequiredTerms) {
                    TermsFragment.TermsScreenBehavior.OPTIONAL
                } else {
                    TermsFragment.TermsScreenBehavior.ONLY_VIEW
                }
            }
    }
}
