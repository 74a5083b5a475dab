/*
 * Builds the identity URL remote data source for Koin. It combines a dedicated Retrofit client
 * with the market selection repository.
 */
package cz.mitalor.app

import cz.mitalor.app.data.datasource.remote.IdentityUrlRemoteDataSource
import cz.mitalor.app.data.datasource.remote.IdentityUrlRemoteDataSourceImpl
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object IdentityUrlRemoteDataSourceFactory : Function2<Scope, ParametersHolder, IdentityUrlRemoteDataSource> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IdentityUrlRemoteDataSource {
        // The Retrofit client comes from the identity-specific qualifier, not the anonymous client
        // used for culture data. A client registered under any other name is not picked up. The
        // positional order must match the constructor.
        return IdentityUrlRemoteDataSourceImpl(
            scope.get<Retrofit>(named("GLOBAL_API_CLIENT_FOR_IDENTITY")),
            scope.get<MarketSelectionRepository>(),
        )
    }
}
