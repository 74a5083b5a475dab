/*
 * Builds the model for switching to another app in two asynchronous steps. It first fetches the
 * base app suite container, then asks that container for its app items and labels. The result goes
 * to the mapping use case synchronously, inside map.
 */
package cz.mitalor.feature.charts.usecase

import cz.mitalor.feature.charts.domain.model.TransitionToOtherAppModel
import cz.mitalor.feature.charts.domain.usecase.GetTransitionModelUseCase
import cz.mitalor.feature.charts.domain.usecase.MapAppSuiteToTransitionModelUseCase
import cz.mitalor.feature.mypage.domain.usecase.GetAppSuiteContainer
import io.reactivex.rxjava3.core.Single

internal class GetTransitionModelUseCaseImpl(
    private val getAppSuiteContainer: GetAppSuiteContainer,
    private val mapAppSuiteToTransitionModelUseCase: MapAppSuiteToTransitionModelUseCase
) : GetTransitionModelUseCase {

    /**
     * flatMap is needed because the second lookup is itself a Single; plain map would emit a
     * nested Single instead of the model.
     */
    override fun get(): Single<TransitionToOtherAppModel> =
        getAppSuiteContainer.getBaseAppSuiteContainer().flatMap { container ->
            container.getAppItemsAndLabelsSingle().map { appSuiteContainer ->
                mapAppSuiteToTransitionModelUseCase.getModel(appSuiteContainer)
            }
        }
}
