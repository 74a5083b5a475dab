/*
 * Creates EnabledMarketsRepositoryImpl for Koin from five scope lookups: the backend library as
 * remote source, the EnabledMarketsDBDao and EnabledMarketsFtsDao as local sources, the
 * FixMarketIdUseCase and the MarketDatabase.
 */
package cz.mitalor.app

import cz.mitalor.app.data.database.MarketDatabase
import cz.mitalor.app.data.datasource.local.EnabledMarketsDBDao
import cz.mitalor.app.data.datasource.local.EnabledMarketsFtsDao
import cz.mitalor.app.data.repository.EnabledMarketsRepositoryImpl
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.shared.FixMarketIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EnabledMarketsRepositoryProvider : Function2<Scope, ParametersHolder, Any> {
    /**
     * Named arguments tie each lookup to its parameter, so reordering these lines cannot swap the
     * two DAO sources; any missing definition makes get throw before construction.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        EnabledMarketsRepositoryImpl(
            remoteDataSource = scope.get<TallaviaBackendLibrary>(),
            localDataSource = scope.get<EnabledMarketsDBDao>(),
            localFtsDataSource = scope.get<EnabledMarketsFtsDao>(),
            fixMarketIdUseCase = scope.get<FixMarketIdUseCase>(),
            database = scope.get<MarketDatabase>(),
        )
}
