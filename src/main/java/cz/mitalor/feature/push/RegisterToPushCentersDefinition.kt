/*
 * Appends RegisterToPushCentersUseCase to the implementation bean's secondary types, so Koin can
 * inject the implementation wherever that interface is requested.
 */
package cz.mitalor.feature.push

import cz.mitalor.feature.push.domain.usecase.RegisterToPushCentersUseCase
import cz.mitalor.feature.push.domain.usecase.RegisterToPushCentersUseCaseImpl
import org.koin.core.definition.BeanDefinition

public object RegisterToPushCentersDefinition {
  public fun configure(definition: BeanDefinition<RegisterToPushCentersUseCaseImpl>) {
    definition.secondaryTypes = definition.secondaryTypes + RegisterToPushCentersUseCase::class
  }
}
