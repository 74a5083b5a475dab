/*
 * Koin definition that builds a new IsLogoutUrlUseCaseImpl on each call, needing nothing from the
 * scope or parameters.
 */
package cz.mitalor.feature.browser

import cz.mitalor.feature.browser.domain.usecase.url.IsLogoutUrlUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LogoutUrlFactory : (Scope, ParametersHolder) -> IsLogoutUrlUseCaseImpl {
    override fun invoke(scope: Scope, params: ParametersHolder) = IsLogoutUrlUseCaseImpl()
}
