/*
 * Lets a Koin definition of LogOrderEventUseCaseImpl also be resolved as LogOrderEventUseCase;
 * invoke only forwards to addSecondaryType.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.usecase.LogOrderEventUseCase
import cz.mitalor.app.domain.usecase.LogOrderEventUseCaseImpl
import org.koin.core.definition.BeanDefinition

// Also binds the implementation to its use case interface.
public object LogOrderEventUseCaseBinding : (
  BeanDefinition<LogOrderEventUseCaseImpl>,
) -> Unit {
  public override fun invoke(definition: BeanDefinition<LogOrderEventUseCaseImpl>): Unit =
      addSecondaryType(definition)

  public fun addSecondaryType(definition: BeanDefinition<LogOrderEventUseCaseImpl>) {
    // Assigns a new list that keeps any earlier secondary types and adds the interface.
    definition.secondaryTypes = definition.secondaryTypes + LogOrderEventUseCase::class
  }
}
