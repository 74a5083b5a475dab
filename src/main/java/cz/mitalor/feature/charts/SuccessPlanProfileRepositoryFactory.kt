/*
 * Builds the single SuccessPlanProfileRepositoryImpl from the profile remote source,
 * SuccessPlanDbDao and MarketSelectionRepository. It shares the SuccessPlanDbDao type with
 * SuccessPlanRepository, so both repositories read and write through whatever DAO the graph
 * provides for that type.
 */
package cz.mitalor.feature.charts

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SuccessPlanProfileRepositoryFactory :
    (Scope, ParametersHolder) -> cz.mitalor.feature.mypage.domain.repository.business.SuccessPlanProfileRepository {
    /**
     * The ParametersHolder is ignored, and all three dependencies are resolved unqualified by
     * type.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): cz.mitalor.feature.mypage.domain.repository.business.SuccessPlanProfileRepository =
        cz.mitalor.feature.mypage.domain.repository.business.SuccessPlanProfileRepositoryImpl(
            remote = scope.get<cz.mitalor.feature.charts.data.datasource.remote.business.SuccessPlanProfileRemoteDataSource>(
                null,
                null
            ),
            local = scope.get<cz.mitalor.feature.mypage.data.datasource.local.SuccessPlanDbDao>(null, null),
            marketSelectionRepository = scope.get<cz.mitalor.app.domain.repository.MarketSelectionRepository>(
                null,
                null
            )
        )
}
