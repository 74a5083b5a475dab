/*
 * Koin definition that builds an IsDefaultUrlForSectionUseCaseImpl on each call and ignores
 * injection parameters.
 */
package cz.mitalor.feature.browser

import cz.mitalor.feature.browser.domain.repository.WebSectionUrlUseCase
import cz.mitalor.feature.browser.domain.usecase.url.IsDefaultUrlForSectionUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DefaultUrlForSectionFactory : (Scope, ParametersHolder) -> IsDefaultUrlForSectionUseCaseImpl {

    /**
     * The WebSectionUrlUseCase is resolved from the calling scope, so it must be registered there
     * before this runs.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = IsDefaultUrlForSectionUseCaseImpl(
        scope.get<WebSectionUrlUseCase>()
    )
}
