/*
 * Lets Koin resolve MarkNotificationAsViewedUseCase to its implementation by appending the
 * interface to the bean's secondary types, keeping any already there.
 */
package cz.mitalor.feature.push

import cz.mitalor.app.domain.usecase.MarkNotificationAsViewedUseCase
import cz.mitalor.feature.push.domain.usecase.MarkNotificationAsViewedUseCaseImpl
import org.koin.core.definition.BeanDefinition

public object MarkNotificationAsViewedDefinition {
  public fun configure(definition: BeanDefinition<MarkNotificationAsViewedUseCaseImpl>) {
    definition.secondaryTypes = definition.secondaryTypes + MarkNotificationAsViewedUseCase::class
  }
}
