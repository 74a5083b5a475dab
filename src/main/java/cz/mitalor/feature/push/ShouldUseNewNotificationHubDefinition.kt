/*
 * Adds ShouldUseNewNotificationHubUseCase to the secondary types of its implementation's bean, so
 * lookups by that interface resolve to the implementation.
 */
package cz.mitalor.feature.push

import cz.mitalor.app.domain.usecase.ShouldUseNewNotificationHubUseCase
import cz.mitalor.feature.push.domain.usecase.ShouldUseNewNotificationHubUseCaseImpl
import org.koin.core.definition.BeanDefinition

public object ShouldUseNewNotificationHubDefinition {
  public fun configure(definition: BeanDefinition<ShouldUseNewNotificationHubUseCaseImpl>) {
    definition.secondaryTypes = definition.secondaryTypes + ShouldUseNewNotificationHubUseCase::class
  }
}
