/*
 * Lets a Koin definition of CreateShareOrderLinkUseCaseImpl also be resolved as
 * CreateShareOrderLinkUseCase; invoke forwards to addSecondaryType so the object can be passed as
 * the definition callback.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.usecase.CreateShareOrderLinkUseCase
import cz.mitalor.app.domain.usecase.CreateShareOrderLinkUseCaseImpl
import org.koin.core.definition.BeanDefinition

// Also binds the implementation to its use case interface.
public object CreateShareOrderLinkUseCaseBinding : (
  BeanDefinition<CreateShareOrderLinkUseCaseImpl>,
) -> Unit {
  public override
      fun invoke(definition: BeanDefinition<CreateShareOrderLinkUseCaseImpl>): Unit =
      addSecondaryType(definition)

  public fun addSecondaryType(definition: BeanDefinition<CreateShareOrderLinkUseCaseImpl>) {
    // Replaces the list with a copy that keeps the earlier entries.
    definition.secondaryTypes = definition.secondaryTypes + CreateShareOrderLinkUseCase::class
  }
}
