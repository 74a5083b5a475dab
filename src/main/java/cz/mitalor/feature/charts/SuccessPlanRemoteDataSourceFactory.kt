/*
 * Builds a new SuccessPlanRemoteDataSourceImpl per lookup. It uses the business-qualified Retrofit
 * client and the market selection and customer profile repositories.
 */
package cz.mitalor.feature.charts

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.charts.data.datasource.remote.business.SuccessPlanRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object SuccessPlanRemoteDataSourceFactory : (Scope, ParametersHolder) -> SuccessPlanRemoteDataSource {
    /**
     * The arguments are named, so listing market selection before customer profile, unlike the
     * sibling factories, does not change which value each parameter receives.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SuccessPlanRemoteDataSource =
        cz.mitalor.feature.charts.data.datasource.remote.business.SuccessPlanRemoteDataSourceImpl(retrofit = scope.get<Retrofit>(
            qualifier = named("GLOBAL_API_CLIENT_USER_BUSINESS"), null
        ), marketSelectionRepository = scope.get<MarketSelectionRepository>(null, null), customerProfileRepository = scope.get<CustomerProfileRepository>(null, null))
}
