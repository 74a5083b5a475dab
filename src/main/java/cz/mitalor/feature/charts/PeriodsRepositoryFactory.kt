/*
 * Builds the single PeriodsRepositoryImpl from the periods remote source, the PeriodsDBDao local
 * store and MarketSelectionRepository. Because it is a single, the activity data sources all share
 * this instance.
 */
package cz.mitalor.feature.charts

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.mypage.domain.repository.PeriodsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PeriodsRepositoryFactory : (Scope, ParametersHolder) -> PeriodsRepository {
    /**
     * The remote source is a factory, but it is resolved only here, so in practice one instance
     * lives inside this repository.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PeriodsRepository =
        cz.mitalor.feature.mypage.domain.repository.PeriodsRepositoryImpl(
            remote = scope.get<cz.mitalor.feature.charts.data.datasource.remote.PeriodsRemoteDataSource>(
                null,
                null
            ),
            local = scope.get<cz.mitalor.feature.mypage.data.datasource.local.PeriodsDBDao>(null, null),
            marketSelectionRepository = scope.get<MarketSelectionRepository>(null, null)
        )
}
