/*
 * Koin definition that builds a GetCustomerUserAgentSuffixUseCaseImpl from the AppBuild registered
 * in the calling scope, ignoring injection parameters.
 */
package cz.mitalor.feature.browser

import cz.mitalor.base.app.AppBuild
import cz.mitalor.feature.browser.domain.usecase.GetCustomerUserAgentSuffixUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CustomerUserAgentSuffixFactory : (Scope, ParametersHolder) -> GetCustomerUserAgentSuffixUseCaseImpl {
    override fun invoke(scope: Scope, params: ParametersHolder) = GetCustomerUserAgentSuffixUseCaseImpl(scope.get<AppBuild>())
}
