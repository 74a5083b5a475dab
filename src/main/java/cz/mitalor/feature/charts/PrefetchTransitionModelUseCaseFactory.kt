/*
 * Builds a new PrefetchTransitionModelUseCaseImpl per lookup. It wires in a Context supplier, the
 * app suite container and the mapper use case. The mapper is found only through
 * MapAppSuiteSecondaryTypeBinder's interface binding.
 */
package cz.mitalor.feature.charts

import cz.mitalor.feature.charts.domain.usecase.MapAppSuiteToTransitionModelUseCase
import cz.mitalor.feature.charts.domain.usecase.PrefetchTransitionModelUseCase
import cz.mitalor.feature.mypage.domain.usecase.GetAppSuiteContainer
import cz.mitalor.feature.mypage.domain.usecase.PrefetchTransitionModelUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PrefetchTransitionModelUseCaseFactory : (Scope, ParametersHolder) -> PrefetchTransitionModelUseCase {
    /**
     * ContextProvider wraps the scope instead of passing a resolved Context, so the Context is
     * fetched each time the use case invokes getContext rather than at construction.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PrefetchTransitionModelUseCase =
        PrefetchTransitionModelUseCaseImpl(
            getContext = ContextProvider(scope),
            getAppSuiteContainer = scope.get<GetAppSuiteContainer>(
                null, null
            ),
            mapAppSuiteToTransitionModelUseCase = scope.get<MapAppSuiteToTransitionModelUseCase>(
                null, null
            )
        )
}
