/*
 * Lets GetTransitionModelUseCaseImpl, which is declared as a factory, be injected through the
 * GetTransitionModelUseCase interface.
 */
package cz.mitalor.feature.charts

import cz.mitalor.feature.charts.domain.usecase.GetTransitionModelUseCase
import org.koin.core.definition.BeanDefinition

internal object GetTransitionModelSecondaryTypeBinder :
    (BeanDefinition<cz.mitalor.feature.charts.usecase.GetTransitionModelUseCaseImpl>) -> Unit {
    override fun invoke(it: BeanDefinition<cz.mitalor.feature.charts.usecase.GetTransitionModelUseCaseImpl>) {
        // Keeps previously added secondary types by appending to the list.
        it.secondaryTypes = it.secondaryTypes + GetTransitionModelUseCase::class
    }
}
