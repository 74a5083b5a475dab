/*
 * Lets MapAppSuiteToTransitionModelUseCaseImpl be resolved by its interface.
 * PrefetchTransitionModelUseCaseFactory depends on this, because it requests
 * MapAppSuiteToTransitionModelUseCase.
 */
package cz.mitalor.feature.charts

import cz.mitalor.feature.charts.domain.usecase.MapAppSuiteToTransitionModelUseCase
import org.koin.core.definition.BeanDefinition

object MapAppSuiteSecondaryTypeBinder :
    (BeanDefinition<cz.mitalor.feature.charts.usecase.MapAppSuiteToTransitionModelUseCaseImpl>) -> Unit {
    override fun invoke(it: BeanDefinition<cz.mitalor.feature.charts.usecase.MapAppSuiteToTransitionModelUseCaseImpl>) {
        // Keeps previously added secondary types by appending to the list.
        it.secondaryTypes = it.secondaryTypes + MapAppSuiteToTransitionModelUseCase::class
    }
}
