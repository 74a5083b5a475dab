/*
 * Appends RefreshFirebaseTokensUseCase to the secondary types of its implementation's bean, so
 * Koin returns the implementation when asked for the interface.
 */
package cz.mitalor.feature.push

import cz.mitalor.feature.push.domain.usecase.RefreshFirebaseTokensUseCase
import cz.mitalor.feature.push.domain.usecase.RefreshFirebaseTokensUseCaseImpl
import org.koin.core.definition.BeanDefinition

public object RefreshFirebaseTokensDefinition {
  public fun configure(definition: BeanDefinition<RefreshFirebaseTokensUseCaseImpl>) {
    definition.secondaryTypes = definition.secondaryTypes + RefreshFirebaseTokensUseCase::class
  }
}
