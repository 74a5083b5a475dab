/*
 * Lets a lookup of RegisterPushToAzureUseCase find RegisterPushToAzureUseCaseImpl by appending the
 * interface to the bean's secondary types.
 */
package cz.mitalor.feature.push

import cz.mitalor.feature.push.domain.usecase.RegisterPushToAzureUseCase
import cz.mitalor.feature.push.domain.usecase.RegisterPushToAzureUseCaseImpl
import org.koin.core.definition.BeanDefinition

public object RegisterPushToAzureDefinition {
  public fun configure(definition: BeanDefinition<RegisterPushToAzureUseCaseImpl>) {
    definition.secondaryTypes = definition.secondaryTypes + RegisterPushToAzureUseCase::class
  }
}
