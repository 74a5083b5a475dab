/*
 * Lets a Koin definition of LogoutUseCaseImpl also be resolved as LogoutUseCase; invoke only
 * forwards to addSecondaryType.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.usecase.LogoutUseCase
import cz.mitalor.app.domain.usecase.LogoutUseCaseImpl
import org.koin.core.definition.BeanDefinition

// Also binds the implementation to its use case interface.
internal object LogoutUseCaseBinding : (
  BeanDefinition<LogoutUseCaseImpl>,
) -> Unit {
  public override fun invoke(definition: BeanDefinition<LogoutUseCaseImpl>): Unit =
      addSecondaryType(definition)

  public fun addSecondaryType(definition: BeanDefinition<LogoutUseCaseImpl>) {
    // Assigns a new list: earlier secondary types stay, and the interface is added.
    definition.secondaryTypes = definition.secondaryTypes + LogoutUseCase::class
  }
}
