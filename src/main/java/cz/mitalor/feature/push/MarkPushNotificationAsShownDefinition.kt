/*
 * Appends MarkPushNotificationAsShownByAppUseCase to the secondary types of its implementation's
 * bean, so lookups by that interface return the implementation, and earlier types remain.
 */
package cz.mitalor.feature.push

import cz.mitalor.app.domain.usecase.MarkPushNotificationAsShownByAppUseCase
import cz.mitalor.feature.push.domain.usecase.MarkPushNotificationAsShownByAppUseCaseImpl
import org.koin.core.definition.BeanDefinition

public object MarkPushNotificationAsShownDefinition {
  public fun configure(definition: BeanDefinition<MarkPushNotificationAsShownByAppUseCaseImpl>) {
    definition.secondaryTypes = definition.secondaryTypes + MarkPushNotificationAsShownByAppUseCase::class
  }
}
