/*
 * Koin definition that builds a ShouldOpenRequiredTermsUseCaseImpl from two scope-resolved
 * dependencies and ignores injection parameters.
 */
package cz.mitalor.feature.browser

import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.feature.browser.domain.usecase.ShouldOpenRequiredTermsUseCaseImpl
import cz.mitalor.feature.terms.domain.usecase.CheckHasRequiredTermsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OpenRequiredTermsFactory : (Scope, ParametersHolder) -> ShouldOpenRequiredTermsUseCaseImpl {
    /**
     * The two get calls supply the constructor arguments positionally, so their order must match
     * the constructor's parameter order.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = ShouldOpenRequiredTermsUseCaseImpl(
        scope.get<MarketSettingsRepository>(),
        scope.get<CheckHasRequiredTermsUseCase>(),
    )
}
