/*
 * Builds the single SuccessPlanRepositoryImpl from the success-plan remote source,
 * SuccessPlanDbDao and LegacyStringRepository. Resolving the remote source here happens once,
 * since the repository is a single.
 */
package cz.mitalor.feature.charts

import cz.mitalor.feature.mypage.domain.repository.business.SuccessPlanRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SuccessPlanRepositoryFactory : (Scope, ParametersHolder) -> SuccessPlanRepository {
    /**
     * The ParametersHolder is unused. Every dependency is looked up by type with no qualifier.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SuccessPlanRepository =
        cz.mitalor.feature.mypage.domain.repository.business.SuccessPlanRepositoryImpl(
            remoteDataSource = scope.get<cz.mitalor.feature.charts.data.datasource.remote.business.SuccessPlanRemoteDataSource>(
                null,
                null
            ),
            dbDao = scope.get<cz.mitalor.feature.mypage.data.datasource.local.SuccessPlanDbDao>(null, null),
            stringRepository = scope.get<cz.mitalor.app.domain.repository.LegacyStringRepository>(null, null)
        )
}
