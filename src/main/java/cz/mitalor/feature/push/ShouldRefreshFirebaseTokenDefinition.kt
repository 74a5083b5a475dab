/*
 * Lets Koin hand out ShouldRefreshFirebaseTokenUseCaseImpl for ShouldRefreshFirebaseTokenUseCase
 * by adding the interface to the bean's secondary types, keeping existing ones.
 */
package cz.mitalor.feature.push

import cz.mitalor.feature.push.domain.usecase.ShouldRefreshFirebaseTokenUseCase
import cz.mitalor.feature.push.domain.usecase.ShouldRefreshFirebaseTokenUseCaseImpl
import org.koin.core.definition.BeanDefinition

public object ShouldRefreshFirebaseTokenDefinition {
  public fun configure(definition: BeanDefinition<ShouldRefreshFirebaseTokenUseCaseImpl>) {
    definition.secondaryTypes = definition.secondaryTypes + ShouldRefreshFirebaseTokenUseCase::class
  }
}
