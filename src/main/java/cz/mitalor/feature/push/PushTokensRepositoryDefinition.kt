/*
 * Makes the PushTokensRepositoryImpl single resolvable as PushTokensRepository by appending that
 * interface to its bean's secondary types.
 */
package cz.mitalor.feature.push

import cz.mitalor.feature.push.domain.repository.PushTokensRepository
import cz.mitalor.feature.push.domain.repository.PushTokensRepositoryImpl
import org.koin.core.definition.BeanDefinition

public object PushTokensRepositoryDefinition {
  public fun configure(definition: BeanDefinition<PushTokensRepositoryImpl>) {
    definition.secondaryTypes = definition.secondaryTypes + PushTokensRepository::class
  }
}
