/*
 * Koin factory that builds CultureRepositoryImpl. It combines the market selection repository, the
 * culture remote data source and the culture DAO taken from the shared MarketDatabase.
 */
package cz.mitalor.app

import cz.mitalor.app.data.database.MarketDatabase
import cz.mitalor.app.domain.repository.CultureRepository
import cz.mitalor.app.domain.repository.CultureRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CultureRepositoryFactory : Function2<Scope, ParametersHolder, CultureRepository> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CultureRepository {
        // The untyped get calls take their types from the constructor parameters. Only the DAO is
        // reached through the resolved database.
        return CultureRepositoryImpl(
            marketSelectionRepository = scope.get(),
            remoteDataSource = scope.get(),
            localDataSource = scope.get<MarketDatabase>().cultureDao(),
        )
    }
}
