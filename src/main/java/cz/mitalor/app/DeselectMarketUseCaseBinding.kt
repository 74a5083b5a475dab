/*
 * Lets a Koin definition of DeselectMarketUseCaseImpl also be resolved as DeselectMarketUseCase;
 * invoke only forwards to addSecondaryType.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.usecase.DeselectMarketUseCase
import cz.mitalor.app.domain.usecase.DeselectMarketUseCaseImpl
import org.koin.core.definition.BeanDefinition

// Also binds the implementation to its use case interface.
public object DeselectMarketUseCaseBinding : (
  BeanDefinition<DeselectMarketUseCaseImpl>,
) -> Unit {
  public override fun invoke(definition: BeanDefinition<DeselectMarketUseCaseImpl>): Unit =
      addSecondaryType(definition)

  public fun addSecondaryType(definition: BeanDefinition<DeselectMarketUseCaseImpl>) {
    // Assigns a new list: earlier secondary types stay, and the interface is added at the end.
    definition.secondaryTypes = definition.secondaryTypes + DeselectMarketUseCase::class
  }
}
