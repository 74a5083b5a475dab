/*
 * Koin definition that builds a new CheckCookieUseCaseImpl on every call, ignoring both the scope
 * and any injection parameters.
 */
package cz.mitalor.feature.browser

import cz.mitalor.feature.browser.domain.usecase.CheckCookieUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CheckCookieFactory: (Scope, ParametersHolder) -> CheckCookieUseCaseImpl {
    override fun invoke(scope: Scope, params: ParametersHolder) = CheckCookieUseCaseImpl()
}
