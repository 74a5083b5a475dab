/*
 * Adds HasUnReadNotificationUseCase as a secondary type of the implementation's bean, so get of
 * the interface resolves it; appending keeps types already set.
 */
package cz.mitalor.feature.push

import cz.mitalor.app.domain.usecase.HasUnReadNotificationUseCase
import cz.mitalor.app.domain.usecase.HasUnReadNotificationUseCaseImpl
import org.koin.core.definition.BeanDefinition

public object HasUnReadNotificationDefinition {
  public fun configure(definition: BeanDefinition<HasUnReadNotificationUseCaseImpl>) {
    definition.secondaryTypes = definition.secondaryTypes + HasUnReadNotificationUseCase::class
  }
}
