/*
 * Koin factory for the culture remote data source. It pulls three things from the scope: an
 * anonymous Retrofit client, the static API URL use case and the market selection repository.
 */
package cz.mitalor.app

import cz.mitalor.app.data.datasource.remote.CultureRemoteDataSource
import cz.mitalor.app.data.datasource.remote.CultureRemoteDataSourceImpl
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.usecase.GetStaticApiUrlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object CultureRemoteDataSourceFactory : Function2<Scope, ParametersHolder, CultureRemoteDataSource> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CultureRemoteDataSource {
        // The arguments are positional, so their order must match the CultureRemoteDataSourceImpl
        // constructor. The Retrofit lookup needs a client registered under that exact qualifier
        // name, and an unqualified Retrofit binding will not satisfy it.
        return CultureRemoteDataSourceImpl(
            scope.get<Retrofit>(named("GLOBAL_API_CLIENT_ANONYMOUS")),
            scope.get<GetStaticApiUrlUseCase>(),
            scope.get<MarketSelectionRepository>(),
        )
    }
}
