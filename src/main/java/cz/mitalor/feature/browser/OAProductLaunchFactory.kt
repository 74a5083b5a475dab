/*
 * Koin definition that builds a GetOAProductLaunchUseCaseImpl from the MarketSettingsRepository in
 * the calling scope, ignoring injection parameters.
 */
package cz.mitalor.feature.browser

import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.feature.product.launch.domain.usecase.GetOAProductLaunchUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OAProductLaunchFactory : (Scope, ParametersHolder) -> GetOAProductLaunchUseCaseImpl {
    override fun invoke(scope: Scope, params: ParametersHolder) = GetOAProductLaunchUseCaseImpl(
        scope.get<MarketSettingsRepository>()
    )
}
