/*
 * Builds a new MatureMarketActivityRemoteDataSourceImpl on each factory lookup. It takes no values
 * from the ParametersHolder. All four collaborators come from the scope. The Retrofit client is
 * the one named "GLOBAL_API_CLIENT_USER_BONUSES", unlike the conversion and VIPs sources, which
 * use the business client.
 */
package cz.mitalor.feature.charts

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.feature.charts.data.datasource.remote.business.MatureMarketActivityRemoteDataSource
import cz.mitalor.feature.globalapi.domain.usecase.GetBonusesApiUrlUseCase
import cz.mitalor.feature.mypage.domain.repository.PeriodsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object MatureMarketActivityRemoteDataSourceFactory : (Scope, ParametersHolder) -> MatureMarketActivityRemoteDataSource {
    /**
     * PeriodsRepository is a single, so every activity data source built here shares one periods
     * repository. Any missing definition or qualifier makes scope.get throw at construction time.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MatureMarketActivityRemoteDataSource =
        cz.mitalor.feature.charts.data.datasource.remote.business.MatureMarketActivityRemoteDataSourceImpl(
            retrofit = scope.get<Retrofit>(
                qualifier = named(
                    "GLOBAL_API_CLIENT_USER_BONUSES"
                ), null
            ),
            getBonusesApiUrlUseCase = scope.get<GetBonusesApiUrlUseCase>(null, null),
            customerProfileRepository = scope.get<CustomerProfileRepository>(null, null),
            periodsRepository = scope.get<PeriodsRepository>(null, null)
        )
}
