/*
 * Creates MarketTypeRepositoryImpl for Koin, giving it the MarketSettingsRepository resolved from
 * the scope as its only dependency.
 */
package cz.mitalor.app

import cz.mitalor.app.data.repository.MarketTypeRepositoryImpl
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MarketTypeRepositoryProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        MarketTypeRepositoryImpl(
            marketSettings = scope.get<MarketSettingsRepository>(),
        )

}
