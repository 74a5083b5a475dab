/*
 * Builds a new MatureMarketVIPsRemoteDataSourceImpl per lookup. It resolves the business-qualified
 * Retrofit client and the customer profile and market selection repositories from the scope.
 */
package cz.mitalor.feature.charts

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.charts.data.datasource.remote.business.MatureMarketVIPsRemoteDataSource
import cz.mitalor.feature.charts.data.datasource.remote.business.MatureMarketVIPsRemoteDataSourceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object MatureMarketVIPsRemoteDataSourceFactory : (Scope, ParametersHolder) -> MatureMarketVIPsRemoteDataSource {
    /**
     * Its dependencies match the conversion source's exactly. A change to the business client's
     * qualifier has to be made in every factory that repeats that string.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MatureMarketVIPsRemoteDataSource =
        MatureMarketVIPsRemoteDataSourceImpl(retrofit = scope.get<Retrofit>(
            qualifier = named("GLOBAL_API_CLIENT_USER_BUSINESS"), null
        ), customerProfileRepository = scope.get<CustomerProfileRepository>(
            null, null
        ), marketSelectionRepository = scope.get<MarketSelectionRepository>(null, null))
}
