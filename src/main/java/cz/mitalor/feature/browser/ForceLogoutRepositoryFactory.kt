/*
 * Koin definition that builds a ForceLogoutRepositoryImpl backed by the MarketSettingsRepository
 * found in the calling scope, ignoring injection parameters.
 */
package cz.mitalor.feature.browser

import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.feature.browser.domain.repository.ForceLogoutRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ForceLogoutRepositoryFactory : (Scope, ParametersHolder) -> ForceLogoutRepositoryImpl {
    override fun invoke(scope: Scope, params: ParametersHolder) = ForceLogoutRepositoryImpl(
        scope.get<MarketSettingsRepository>()
    )
}
