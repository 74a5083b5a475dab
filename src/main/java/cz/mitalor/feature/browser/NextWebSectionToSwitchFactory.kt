/*
 * Koin definition that builds a GetNextWebSectionToSwitchOrErrorUseCaseImpl on each call and
 * ignores injection parameters.
 */
package cz.mitalor.feature.browser

import cz.mitalor.feature.browser.domain.repository.WebSectionUrlUseCase
import cz.mitalor.feature.browser.domain.usecase.url.GetNextWebSectionToSwitchOrErrorUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class NextWebSectionToSwitchFactory : (Scope, ParametersHolder) -> GetNextWebSectionToSwitchOrErrorUseCaseImpl {

    /**
     * Takes the same WebSectionUrlUseCase dependency as DefaultUrlForSectionFactory, resolved from
     * the calling scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = GetNextWebSectionToSwitchOrErrorUseCaseImpl(
        scope.get<WebSectionUrlUseCase>()
    )
}
