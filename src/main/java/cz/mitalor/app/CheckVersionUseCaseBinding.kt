/*
 * Lets a Koin definition of CheckVersionUseCaseImpl also be resolved as CheckVersionUseCase;
 * invoke only forwards to addSecondaryType.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.usecase.CheckVersionUseCase
import cz.mitalor.app.domain.usecase.CheckVersionUseCaseImpl
import org.koin.core.definition.BeanDefinition

// Also binds the implementation to its use case interface.
internal object CheckVersionUseCaseBinding : (
  BeanDefinition<CheckVersionUseCaseImpl>,
) -> Unit {
  public override fun invoke(definition: BeanDefinition<CheckVersionUseCaseImpl>): Unit =
      addSecondaryType(definition)

  public fun addSecondaryType(definition: BeanDefinition<CheckVersionUseCaseImpl>) {
    // Assigns a new list that keeps any earlier secondary types and adds the interface at the end.
    definition.secondaryTypes = definition.secondaryTypes + CheckVersionUseCase::class
  }
}
