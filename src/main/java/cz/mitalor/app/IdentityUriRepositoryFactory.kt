/*
 * Koin factory for IdentityUriRepositoryImpl. It wires in the identity URL remote data source, the
 * identity URL DAO of MarketDatabase and the market selection repository.
 */
package cz.mitalor.app

import cz.mitalor.app.data.database.MarketDatabase
import cz.mitalor.app.domain.repository.IdentityUriRepository
import cz.mitalor.app.domain.repository.IdentityUriRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IdentityUriRepositoryFactory : Function2<Scope, ParametersHolder, IdentityUriRepository> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IdentityUriRepository {
        // The arguments are named, so they do not depend on the constructor's parameter order. The
        // remote data source and the selection repository are resolved from their declared
        // parameter types.
        return IdentityUriRepositoryImpl(
            remoteDataSource = scope.get(),
            localDataSource = scope.get<MarketDatabase>().identityUrlDao(),
            marketSelectionRepository = scope.get(),
        )
    }
}
