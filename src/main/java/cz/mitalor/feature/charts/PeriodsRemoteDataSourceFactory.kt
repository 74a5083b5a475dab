/*
 * Builds a new PeriodsRemoteDataSourceImpl per lookup. It uses the Retrofit client named
 * "GLOBAL_API_CLIENT_USER", which is distinct from the business and bonuses clients, plus
 * MarketSelectionRepository.
 */
package cz.mitalor.feature.charts

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.charts.data.datasource.remote.PeriodsRemoteDataSource
import cz.mitalor.feature.charts.data.datasource.remote.PeriodsRemoteDataSourceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object PeriodsRemoteDataSourceFactory : (Scope, ParametersHolder) -> PeriodsRemoteDataSource {
    /**
     * Only PeriodsRepositoryFactory consumes this, and it runs once because the repository is a
     * single.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PeriodsRemoteDataSource =
        PeriodsRemoteDataSourceImpl(retrofit = scope.get<Retrofit>(
            qualifier = named("GLOBAL_API_CLIENT_USER"), null
        ), marketSelectionRepository = scope.get<MarketSelectionRepository>(null, null))
}
