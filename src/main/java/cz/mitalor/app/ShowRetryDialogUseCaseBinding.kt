/*
 * Lets a Koin definition of ShowRetryDialogUseCaseImpl also be resolved as ShowRetryDialogUseCase;
 * invoke only forwards to addSecondaryType.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.usecase.ShowRetryDialogUseCase
import cz.mitalor.app.domain.usecase.ShowRetryDialogUseCaseImpl
import org.koin.core.definition.BeanDefinition

// Also binds the implementation to its use case interface.
public object ShowRetryDialogUseCaseBinding : (
  BeanDefinition<ShowRetryDialogUseCaseImpl>,
) -> Unit {
  public override fun invoke(definition: BeanDefinition<ShowRetryDialogUseCaseImpl>): Unit =
      addSecondaryType(definition)

  public fun addSecondaryType(definition: BeanDefinition<ShowRetryDialogUseCaseImpl>) {
    // Assigns a new list: earlier secondary types stay, and the interface is added at the end.
    definition.secondaryTypes = definition.secondaryTypes + ShowRetryDialogUseCase::class
  }
}
