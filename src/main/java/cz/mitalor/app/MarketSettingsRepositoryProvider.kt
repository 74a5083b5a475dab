/*
 * Creates MarketSettingsRepositoryImpl for Koin from four scope lookups: the backend library as
 * remote source, MarketSettingsDBDao as local source, and the enabled-markets and market-selection
 * repositories.
 */
package cz.mitalor.app

import cz.mitalor.app.data.datasource.local.MarketSettingsDBDao
import cz.mitalor.app.data.repository.MarketSettingsRepositoryImpl
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.initial.screens.domain.repository.EnabledMarketsRepository
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MarketSettingsRepositoryProvider : Function2<Scope, ParametersHolder, Any> {
    /**
     * Resolving this also resolves both market repositories, so their definitions and their own
     * dependencies must be reachable from the same scope or get throws.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        MarketSettingsRepositoryImpl(
            remoteDataSource = scope.get<TallaviaBackendLibrary>(),
            enabledMarketsRepository = scope.get<EnabledMarketsRepository>(),
            localDataSource = scope.get<MarketSettingsDBDao>(),
            marketSelectionRepository = scope.get<MarketSelectionRepository>(),
        )
}
