/*
 * Builds a new SuccessPlanProfileRemoteDataSourceImpl per lookup. It uses the business-qualified
 * Retrofit client with the customer profile and market selection repositories.
 */
package cz.mitalor.feature.charts

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.charts.data.datasource.remote.business.SuccessPlanProfileRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object SuccessPlanProfileRemoteDataSourceFactory : (Scope, ParametersHolder) -> SuccessPlanProfileRemoteDataSource {
    /**
     * Only SuccessPlanProfileRepositoryFactory resolves this, and that repository is a single, so
     * one instance ends up held for the app's lifetime.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SuccessPlanProfileRemoteDataSource =
        cz.mitalor.feature.charts.data.datasource.remote.business.SuccessPlanProfileRemoteDataSourceImpl(
            retrofit = scope.get<Retrofit>(
                qualifier = named("GLOBAL_API_CLIENT_USER_BUSINESS"), null
            ), customerProfileRepository = scope.get<CustomerProfileRepository>(
                null, null
            ), marketSelectionRepository = scope.get<MarketSelectionRepository>(null, null)
        )
}
