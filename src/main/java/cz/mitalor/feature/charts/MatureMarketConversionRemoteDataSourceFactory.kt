/*
 * Builds a new MatureMarketConversionRemoteDataSourceImpl per lookup. It uses the Retrofit client
 * named "GLOBAL_API_CLIENT_USER_BUSINESS", the same client the VIPs and success-plan sources use,
 * together with the customer profile and market selection repositories.
 */
package cz.mitalor.feature.charts

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.charts.data.datasource.remote.business.MatureMarketConversionRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object MatureMarketConversionRemoteDataSourceFactory :
    (Scope, ParametersHolder) -> MatureMarketConversionRemoteDataSource {
    /**
     * Nothing is read from the ParametersHolder. If no Retrofit is bound under that exact
     * qualifier string, resolution throws instead of falling back to an unqualified client.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): MatureMarketConversionRemoteDataSource =
        cz.mitalor.feature.charts.data.datasource.remote.business.MatureMarketConversionRemoteDataSourceImpl(
            retrofit = scope.get<Retrofit>(
                qualifier = named("GLOBAL_API_CLIENT_USER_BUSINESS"),
                null
            ), customerProfileRepository = scope.get<CustomerProfileRepository>(
                null,
                null
            ), marketSelectionRepository = scope.get<MarketSelectionRepository>(null, null)
        )
}
