/*
 * Registers OpenBusinessAppUseCaseImpl under the OpenBusinessAppUseCase interface so consumers can
 * inject the interface.
 */
package cz.mitalor.feature.charts

import cz.mitalor.feature.charts.domain.usecase.OpenBusinessAppUseCase
import org.koin.core.definition.BeanDefinition

internal object OpenBusinessAppSecondaryTypeBinder :
    (BeanDefinition<cz.mitalor.feature.charts.usecase.OpenBusinessAppUseCaseImpl>) -> Unit {
    override fun invoke(it: BeanDefinition<cz.mitalor.feature.charts.usecase.OpenBusinessAppUseCaseImpl>) {
        // Appends rather than overwrites, keeping earlier secondary types.
        it.secondaryTypes = it.secondaryTypes + OpenBusinessAppUseCase::class
    }
}
