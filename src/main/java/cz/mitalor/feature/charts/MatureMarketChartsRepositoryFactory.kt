/*
 * Builds the single MatureMarketChartsRepositoryImpl. It combines the activity, conversion and
 * VIPs remote sources with the MatureMarketChartsDbDao local store and LegacyStringRepository. The
 * repository is registered as a single, so this runs once. The three factory-scoped data sources
 * it resolves are therefore created once and kept for the repository's lifetime.
 */
package cz.mitalor.feature.charts

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MatureMarketChartsRepositoryFactory :
    (Scope, ParametersHolder) -> cz.mitalor.feature.mypage.domain.repository.business.MatureMarketChartsRepository {
    /**
     * The ParametersHolder is not read. Every argument is resolved by type alone with no
     * qualifier, so each type needs exactly one unqualified definition in the graph.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): cz.mitalor.feature.mypage.domain.repository.business.MatureMarketChartsRepository =
        cz.mitalor.feature.mypage.domain.repository.business.MatureMarketChartsRepositoryImpl(
            remoteActivityDataSource = scope.get<cz.mitalor.feature.charts.data.datasource.remote.business.MatureMarketActivityRemoteDataSource>(
                null,
                null
            ),
            remoteConversionDataSource = scope.get<cz.mitalor.feature.charts.data.datasource.remote.business.MatureMarketConversionRemoteDataSource>(
                null,
                null
            ),
            remoteVIPsRemoteDataSource = scope.get<cz.mitalor.feature.charts.data.datasource.remote.business.MatureMarketVIPsRemoteDataSource>(
                null,
                null
            ),
            local = scope.get<cz.mitalor.feature.mypage.data.datasource.local.MatureMarketChartsDbDao>(null, null),
            stringRepository = scope.get<cz.mitalor.app.domain.repository.LegacyStringRepository>(null, null)
        )
}
