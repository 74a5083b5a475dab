/*
 * Koin definition that builds a GetWebContentsDebuggingEnabledUseCaseImpl from the
 * AppBuildRepository in the calling scope, ignoring injection parameters.
 */
package cz.mitalor.feature.browser

import cz.mitalor.app.domain.repository.AppBuildRepository
import cz.mitalor.feature.browser.domain.usecase.GetWebContentsDebuggingEnabledUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class WebContentsDebuggingEnabledFactory : (Scope, ParametersHolder) -> GetWebContentsDebuggingEnabledUseCaseImpl {
    /**
     * This uses the KClass overload of get, which looks up the same AppBuildRepository definition
     * as the reified form.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = GetWebContentsDebuggingEnabledUseCaseImpl(
            scope.get(AppBuildRepository::class),
    )
}
